// Stands in for the shrinker-merged consent SDK callbacks (named com.moloco.sdk.acm.eventprocessing.c),
// picked by kind. Kind 18: the TV preference centre's data has loaded; its progress bar goes and
// the screen is drawn.
package com.moloco.sdk.acm.eventprocessing;

import android.view.View;

import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.PreferenceCenterTvFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public c(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        if (kind == 18) {
            PreferenceCenterTvFragment fragment = (PreferenceCenterTvFragment) first;
            if (fragment.isAdded() && fragment.getView() != null) {
                fragment.renderPreferenceCenter((View) second);
            }
        }
        return Unit.INSTANCE;
    }
}
