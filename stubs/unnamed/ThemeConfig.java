// Material's BottomSheetDialog under the shrunk name that the consent screens use for their dialog.
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ThemeConfig extends BottomSheetDialog {
    public ThemeConfig(Context context) {
        super(context);
    }

    public ThemeConfig(Context context, int theme) {
        super(context, theme);
    }
}
