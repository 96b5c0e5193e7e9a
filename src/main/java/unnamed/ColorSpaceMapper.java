/*
 * Converts between Android ColorSpace objects and the ColorSpaceType values in ColorSpaces, and
 * creates bitmaps in a given type. fromColorSpace and toColorSpace walk the same sixteen named
 * spaces in the same order, and each falls back to sRGB. fromBitmap and createBitmap are built on
 * these two mappings. A space outside the sixteen comes back as sRGB after a round trip.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ColorSpaceMapper {
    public static final ColorSpaceType fromBitmap(Bitmap bitmap) {
        ColorSpace colorSpace;
        // getClass only serves to throw NullPointerException on a null argument; the same idiom
        // appears in every method here.
        bitmap.getClass();
        ColorSpaceType fromColorSpace;
        // A bitmap with no color space, or a null mapping, yields ColorSpaces.Srgb.
        return ((colorSpace = bitmap.getColorSpace()) == null || (fromColorSpace = fromColorSpace(colorSpace)) == null) ? ColorSpaces.Srgb : fromColorSpace;
    }

    public static final ColorSpaceType fromColorSpace(ColorSpace colorSpace) {
        colorSpace.getClass();
        // Each candidate is fetched with ColorSpace.get and compared with equals. The first match
        // wins, and no match gives Srgb.
        return colorSpace.equals(ColorSpace.get(ColorSpaceNames.srgb())) ? (ColorSpaceType)ColorSpaces.Srgb : colorSpace.equals(ColorSpace.get(ColorSpaceNames.aces())) ? (ColorSpaceType)ColorSpaces.Aces : colorSpace.equals(ColorSpace.get(ColorSpaceNames.acescg())) ? (ColorSpaceType)ColorSpaces.Acescg : colorSpace.equals(ColorSpace.get(ColorSpaceNames.adobeRgb())) ? (ColorSpaceType)ColorSpaces.AdobeRgb : colorSpace.equals(ColorSpace.get(ColorSpaceNames.bt2020())) ? (ColorSpaceType)ColorSpaces.Bt2020 : colorSpace.equals(ColorSpace.get(ColorSpaceNames.bt709())) ? (ColorSpaceType)ColorSpaces.Bt709 : colorSpace.equals(ColorSpace.get(ColorSpaceNames.cieLab())) ? (ColorSpaceType)ColorSpaces.CieLab : colorSpace.equals(ColorSpace.get(ColorSpaceNames.cieXyz())) ? (ColorSpaceType)ColorSpaces.CieXyz : colorSpace.equals(ColorSpace.get(ColorSpaceNames.dciP3())) ? (ColorSpaceType)ColorSpaces.DciP3 : colorSpace.equals(ColorSpace.get(ColorSpaceNames.displayP3())) ? (ColorSpaceType)ColorSpaces.DisplayP3 : colorSpace.equals(ColorSpace.get(ColorSpaceNames.extendedSrgb())) ? (ColorSpaceType)ColorSpaces.ExtendedSrgb : colorSpace.equals(ColorSpace.get(ColorSpaceNames.linearExtendedSrgb())) ? (ColorSpaceType)ColorSpaces.LinearExtendedSrgb : colorSpace.equals(ColorSpace.get(ColorSpaceNames.linearSrgb())) ? (ColorSpaceType)ColorSpaces.LinearSrgb : colorSpace.equals(ColorSpace.get(ColorSpaceNames.ntsc1953())) ? (ColorSpaceType)ColorSpaces.Ntsc1953 : colorSpace.equals(ColorSpace.get(ColorSpaceNames.proPhotoRgb())) ? (ColorSpaceType)ColorSpaces.ProPhotoRgb : colorSpace.equals(ColorSpace.get(ColorSpaceNames.smpteC())) ? (ColorSpaceType)ColorSpaces.SmpteC : ColorSpaces.Srgb;
    }

    public static final Bitmap createBitmap(int i, int i2, int i3, boolean z, ColorSpaceType colorSpaceType) {
        colorSpaceType.getClass();
        // The null first argument leaves DisplayMetrics unset. i and i2 are the width and height,
        // ConfigMapper turns i3 into a Bitmap.Config, and z is the hasAlpha flag.
        Bitmap bitmap = Bitmap.createBitmap(null, i, i2, ConfigMapper.toBitmapConfig(i3), z, toColorSpace(colorSpaceType));
        bitmap.getClass();
        return bitmap;
    }

    public static final ColorSpace toColorSpace(ColorSpaceType colorSpaceType) {
        colorSpaceType.getClass();
        // Mirrors fromColorSpace: the type is matched by equals in the same order, and an unknown
        // type maps to the sRGB name.
        ColorSpace colorSpace = ColorSpace.get(colorSpaceType.equals(ColorSpaces.Srgb) ? ColorSpaceNames.srgb() : colorSpaceType.equals(ColorSpaces.Aces) ? ColorSpaceNames.aces() : colorSpaceType.equals(ColorSpaces.Acescg) ? ColorSpaceNames.acescg() : colorSpaceType.equals(ColorSpaces.AdobeRgb) ? ColorSpaceNames.adobeRgb() : colorSpaceType.equals(ColorSpaces.Bt2020) ? ColorSpaceNames.bt2020() : colorSpaceType.equals(ColorSpaces.Bt709) ? ColorSpaceNames.bt709() : colorSpaceType.equals(ColorSpaces.CieLab) ? ColorSpaceNames.cieLab() : colorSpaceType.equals(ColorSpaces.CieXyz) ? ColorSpaceNames.cieXyz() : colorSpaceType.equals(ColorSpaces.DciP3) ? ColorSpaceNames.dciP3() : colorSpaceType.equals(ColorSpaces.DisplayP3) ? ColorSpaceNames.displayP3() : colorSpaceType.equals(ColorSpaces.ExtendedSrgb) ? ColorSpaceNames.extendedSrgb() : colorSpaceType.equals(ColorSpaces.LinearExtendedSrgb) ? ColorSpaceNames.linearExtendedSrgb() : colorSpaceType.equals(ColorSpaces.LinearSrgb) ? ColorSpaceNames.linearSrgb() : colorSpaceType.equals(ColorSpaces.Ntsc1953) ? ColorSpaceNames.ntsc1953() : colorSpaceType.equals(ColorSpaces.ProPhotoRgb) ? ColorSpaceNames.proPhotoRgb() : colorSpaceType.equals(ColorSpaces.SmpteC) ? ColorSpaceNames.smpteC() : ColorSpaceNames.srgb());
        colorSpace.getClass();
        return colorSpace;
    }
}
