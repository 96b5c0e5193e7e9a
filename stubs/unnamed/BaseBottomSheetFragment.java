// Material's BottomSheetDialogFragment under the shrunk name of the consent screens' base: its
// dialog is a ThemeConfig, which their show listeners cast it to.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Material's version gives a BottomSheetDialog; this stub gives a ThemeConfig.
        return new ThemeConfig(requireContext(), getTheme());
    }
}
