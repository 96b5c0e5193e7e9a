// Stands in for the consent SDK's TV preference-centre screen-reader actions, by kind, doing what
// the same button does from the D-pad: 0 reject all (21), 1 confirm choices (22), 2 accept all
// (14), 3 continue without accepting, 4 close, 5 back (23).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import com.lansano.otpublishers.headless.cmp.ui.helper.TvViewHelper;
import com.lansano.otpublishers.headless.cmp.ui.tv.datautils.ConsentInteractionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TvAccessibilityAction implements Function0<Unit> {
    private static final int[] ACTIONS = {21, 22, 14, -1, -1, 23};

    public final PreferenceCenterTvFragment fragment;
    public final int kind;

    public TvAccessibilityAction(PreferenceCenterTvFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 3 || kind == 4) {
            TvViewHelper.handleDismissAction(fragment.getActivity(), fragment.getSdk(), fragment.getEventHandler(),
                    kind == 3 ? "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING" : "PREFERENCE_CENTER_CLOSE",
                    ConsentInteractionUtils.getInteractionData());
        } else if (kind >= 0 && kind < ACTIONS.length && fragment.getNavigationListener() != null) {
            fragment.getNavigationListener().onAction(ACTIONS[kind]);
        }
        return Unit.INSTANCE;
    }
}
