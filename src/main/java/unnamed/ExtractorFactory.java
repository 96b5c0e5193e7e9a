/*
 * Bundles unrelated small behaviors in one class: reflective lookup of optional FLAC and MIDI
 * extractor constructors, listener callbacks, a Crashlytics report transform, a source for the APS
 * external user id list, and static helpers for Insets, bitmap options and throwing exceptions
 * with built messages. The kind field is read by both createExtractorConstructor and invoke, so
 * one value selects a branch in each; kind 3, for example, marks a PlaybackEventListener in invoke
 * but reaches the media3 MIDI default in createExtractorConstructor.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.ApsExternalUserIdPayload;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ExtractorFactory implements ReportTransformer, ListenerEvent, ListenerFinishedEvent, MediaListenerEvent, MediaListenerFinishedEvent, ConstructorSupplier, ApsExternalUserIdPayload.ExternalIdsSource {

    public final int kind;
    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public List get() {
        return AdRegistration.getApsExternalUserIdList();
    }

    /**
     * Only the last argument is kept, as kind; the other five are ignored.
     */
    public ExtractorFactory(Object first, Object second, Object third, IOException exception, boolean flag, int i) {
        this.kind = i;
    }

    // Lets a checked exception escape without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T{
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged, and
        // T is inferred as RuntimeException at call sites. The declared return type lets callers
        // write throw rethrowUnchecked(...) so the compiler sees that path end.
        throw (T)e;
    }

    public static int insetLeft(Insets insets) {
        return insets.left;
    }

    public static void throwIllegalArgument(int number, int character, String s) {
        // The number and the character are appended after s with no separator; s "bad code ",
        // number 7 and character 'x' give "bad code 7x".
        throw new IllegalArgumentException(s + number + ((char)character));
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void throwIllegalState(Object value, String s) {
        throw new IllegalStateException((s + value).toString());
    }

    public static void throwIllegalStateWith(String s, Object first, Object second, Object third) {
        throw new IllegalStateException(s + first + second + third);
    }

    public static void throwIOException(String s, Throwable cause) {
        // Throws a checked IOException wrapping cause, though this method declares no throws
        // clause.
        throw rethrowUnchecked(new IOException(s, cause));
    }

    public static int insetTop(Insets insets) {
        return insets.top;
    }

    public static void throwAssertion(String s, Object first, Object second, Object third) {
        throw new AssertionError(s + first + second + third);
    }

    public static int insetRight(Insets insets) {
        return insets.right;
    }

    public static int insetBottom(Insets insets) {
        return insets.bottom;
    }

    @Override
    public void consumeFirst(Object listener, FlagSet flags) {

    }

    @Override
    public Object apply(Object report) {
        // An argument that is not a CrashlyticsReport fails the cast with ClassCastException
        // before a is reached.
        return DataTransportCrashlyticsReportSender.a(((CrashlyticsReport)report));
    }

    @Override
    public void consumeSecond(Object listener, MediaFlagSet flags) {

    }

    public Constructor createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = null;
        switch(this.kind) {
            case 7:
                // Boolean.TRUE.equals treats a false or null result from isAvailable alike: the
                // switch breaks and null is returned. Reflection errors, such as
                // ClassNotFoundException when the class is absent, propagate to the caller.
                if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    // The FLAC constructor takes one int; asSubclass throws ClassCastException if
                    // the loaded class does not extend ExoExtractor.
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(ExoExtractor.class).getConstructor(int.class);
                }
                break;
            case 8:
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Media3Extractor.class).getConstructor(int.class);
                }
                break;
            case 9:
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(ExoExtractor.class).getConstructor(new Class[0]);
            // Kinds 0 to 6 and any value outside 7 to 9 land here.
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Media3Extractor.class).getConstructor(new Class[0]);
        }

        return constructor;
    }

    @Override
    public void invoke(Object listener) {
        switch(this.kind) {
            case 1:
                return;
            case 2:
                return;
            case 3:
                ((PlaybackEventListener)((PlaybackListener)listener)).status = 1;
                return;
            default:
                ((MediaPlaybackEventListener)((MediaPlaybackListener)listener)).status = 1;
        }
    }
}
