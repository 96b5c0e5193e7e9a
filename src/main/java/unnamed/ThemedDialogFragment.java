/*
 * DialogFragment that builds its dialog as a CompatDialog with the fragment's theme. It applies
 * the window style itself for that type and leaves any other dialog to the base class.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new CompatDialog(getContext(), getTheme());
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {
    if (dialog instanceof CompatDialog) {
      CompatDialog compatDialog = (CompatDialog) dialog;

      // STYLE_NORMAL matches no case, so it leaves the dialog unchanged.
      switch (style) {

        case STYLE_NO_INPUT:
          // Dialogs with no input can neither take focus nor receive touches.
          dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
              | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          // falls through: no-input dialogs also drop the title

        case STYLE_NO_FRAME:
        case STYLE_NO_TITLE:
          // Feature 1 is Window.FEATURE_NO_TITLE, requested through the compat delegate rather
          // than the window.
          compatDialog.getDelegate().requestWindowFeature(1);
          break;
      }
    } else {
      super.setupDialog(dialog, style);
    }
  }
}
