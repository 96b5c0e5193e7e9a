/*
 * A deferred action bound to a TutorialDialogFragment. Selector 0 returns findBannerAdView for the
 * fragment, and any other value returns the result of invokeActionButtonClicked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.tutorial.TutorialDialogFragment;

public final class TutorialDialogAction implements Function0 {
    public final int selector;
    public final TutorialDialogFragment fragment;

    public TutorialDialogAction(TutorialDialogFragment tutorialDialogFragment, int selector) {
        this.selector = selector;
        this.fragment = tutorialDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector other than 0, not only 1, takes the default branch.
        switch (this.selector) {
            case 0:
                return TutorialDialogFragment.findBannerAdView(this.fragment);
            default:
                return TutorialDialogFragment.invokeActionButtonClicked(this.fragment);
        }
    }
}
