/*
 * Finishes one holder of a ViewHolderPair when its view's property animation ends. On end it
 * detaches itself, puts the view back to full alpha and zero translation, reports the change as
 * finished to the RecyclerAnimator, and lets that animator check whether all its work is done.
 * kind 0 finishes the old holder, and any other value finishes the new one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final RecyclerAnimator adapter;
    public final ViewHolderPair holder;
    public final ViewPropertyAnimator animator;
    public final View view;
    public final int kind;

    public AnimatorEndListener(RecyclerAnimator adapter, ViewHolderPair holder, ViewPropertyAnimator animator, View view, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Both branches only touch the adapter reference, so the start of the animation does no
        // work for either kind.
        if (this.kind != 0) {
            adapter.getClass();
        } else {
            adapter.getClass();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (kind != 0) {
            // The listener is detached first so this end callback does not fire again if the same
            // ViewPropertyAnimator runs another animation.
            this.animator.setListener(null);
            // Alpha and translations go back to their resting values so the view does not keep the
            // animated offsets.
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
            RecyclerAnimator recyclerAnimator = adapter;
            recyclerAnimator.dispatchChangeFinished(holder.newHolder);
            // The holder leaves pendingRemovals before dispatchFinishedWhenDone runs, so that
            // check no longer counts it as running.
            recyclerAnimator.pendingRemovals.remove(holder.newHolder);
            recyclerAnimator.dispatchFinishedWhenDone();
        } else {
            this.animator.setListener(null);
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
            RecyclerAnimator recyclerAnimator2 = adapter;
            recyclerAnimator2.dispatchChangeFinished(holder.oldHolder);
            recyclerAnimator2.pendingRemovals.remove(holder.oldHolder);
            recyclerAnimator2.dispatchFinishedWhenDone();
        }
    }
}
