/*
 * Builds tables that map enum ordinals to small case numbers for switch statements; only the
 * ImageView.ScaleType table is stored in a field.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ImageScaleTypeMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] fourStateMap = new int[EnumSupport.valuesOf(4).length];
        fourStateMap[0] = 1;
        fourStateMap[1] = 2;
        fourStateMap[2] = 3;
        fourStateMap[3] = 4;
        // ordinal lookup for switch statements over ImageView.ScaleType
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        // Only these four scale types get case numbers 1 to 4. Every other type keeps 0, which
        // matches no case and reaches a switch's default.
        scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypeMap;
        int[] twoStateMap = new int[EnumSupport.valuesOf(2).length];
        twoStateMap[0] = 1;
        twoStateMap[1] = 2;
    }
}
