/*
 * Maps each AdSize constant's ordinal to a small case number: 1 for SIZE_300x250, 2 for
 * SIZE_728x90 and 0 for every other ordinal.
 */
package unnamed;

import com.smaato.sdk.ng.models.AdSize;

public abstract class AdSizeSwitchMap {
    public static final int[] $SwitchMap$com$smaato$sdk$ng$models$AdSize = new int[AdSize.values().length];

    static {
        // Each assignment has its own try block, so a constant missing from the runtime AdSize
        // enum (NoSuchFieldError) skips only its own entry.
        try {
            $SwitchMap$com$smaato$sdk$ng$models$AdSize[AdSize.SIZE_300x250.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$smaato$sdk$ng$models$AdSize[AdSize.SIZE_728x90.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
