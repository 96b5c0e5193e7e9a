/*
 * Sends a modal button click, with the stored fragment, button and clicked view, to one of three
 * static handlers on the fragment. Kind 0 goes to the primary handler, kind 1 to the single-button
 * handler and any other kind to the secondary one.
 */
package unnamed;

import android.view.View;

import io.torverel.marketing.promo.model.ModalButton;
import io.torverel.marketing.promo.ui.MarketingModalDialogFragment;

public final class ModalButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final MarketingModalDialogFragment fragment;
    public final ModalButton button;

    public ModalButtonClickListener(MarketingModalDialogFragment fragment, ModalButton button, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MarketingModalDialogFragment.onPrimaryButtonClick(this.fragment, this.button, view);
                return;
            case 1:
                MarketingModalDialogFragment.onSingleButtonClick(this.fragment, this.button, view);
                return;
            default:
                MarketingModalDialogFragment.onSecondaryButtonClick(this.fragment, this.button, view);
                return;
        }
    }
}
