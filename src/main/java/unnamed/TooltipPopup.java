/*
 * Builds a PopupWindow from a TooltipBuilder. Its content is a LinearLayout holding the caller's
 * content view and an arrow image, ordered and oriented by position. The constructor only
 * assembles the window and does not show it. Closing can start from dismiss() or from the window
 * itself. Either way, onDismiss runs as the dismiss listener: it stops the animator, removes the
 * overlay view from the root group, unregisters from TooltipManager and detaches the five
 * TooltipListener instances. Both paths share the dismissed flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import xyz.fenvaria.messenger.shared.delay.TooltipManager;

/**
 * Popup tooltip with an arrow, anchored to a view.
 */
public final class TooltipPopup implements PopupWindow.OnDismissListener {

    public static final int DEFAULT_FLAG = 0;

    public final float cornerRadius;

    public final int position;

    public final Context context;

    public final View anchorView;

    public final float padding;

    public boolean dismissed;

    public final TooltipHideHandler hideHandler;

    public final float iconSize;

    public final TooltipListener globalLayoutListener;
    public final TooltipListener preDrawListener;
    public final TooltipListener scrollListener;
    public final TooltipListener touchListener;
    public final TooltipListener attachListener;

    public final boolean clickable;

    public PopupWindow popup;

    public ViewGroup rootGroup;

    public final View contentView;

    public final ImageView arrowView;

    public final boolean isBelow;

    public final int anchorId;

    public final boolean focusable;

    public final int maxWidth;

    public final LinearLayout container;

    public View overlayView;

    public AnimatorSet animatorSet;

    public ProgressDispatcher tooltipInfo;

    /**
     * Guarded by dismissed, so repeat calls do nothing, and so do calls after the window has
     * closed on its own and onDismiss has set the flag.
     */
    public final void dismiss() {
        if (!dismissed) {
            dismissed = true;
            if (popup != null) {
                popup.dismiss();
            }
        }
    }

    @Override
    public final void onDismiss() {
        // Set here as well because the window can close without dismiss(), for example through an
        // outside touch, and later dismiss() calls must then do nothing.
        dismissed = true;
        Animator animator = this.animatorSet;
        if (animator != null) {
            // Listeners are removed before end(), so ending the animation fires no callbacks into
            // this closing tooltip.
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
            animatorSet = null;
        }
        ViewGroup viewGroup = this.rootGroup;
        if (viewGroup != null) {
            View view = this.overlayView;
            if (view != null) {
                viewGroup.removeView(view);
            }
        }
        rootGroup = null;
        overlayView = null;
        if (tooltipInfo != null) {
            TooltipManager.removeTooltip((View) tooltipInfo.target, this);
        }
        tooltipInfo = null;
        // These removals reach the content view through popup, so they must run before popup is
        // cleared below.
        ResultUtils.removeListener(popup.getContentView(), globalLayoutListener);
        ResultUtils.removeListener(popup.getContentView(), preDrawListener);
        ResultUtils.removeListener(popup.getContentView(), scrollListener);
        ResultUtils.removeListener(popup.getContentView(), touchListener);
        ResultUtils.removeListener(popup.getContentView(), attachListener);
        popup = null;
    }

    public TooltipPopup(TooltipBuilder builder) {

        this.dismissed = false;
        this.hideHandler = new TooltipHideHandler(this);
        this.globalLayoutListener = new TooltipListener(this, 1);
        this.preDrawListener = new TooltipListener(this, 2);
        this.scrollListener = new TooltipListener(this, 3);
        this.touchListener = new TooltipListener(this, 4);
        this.attachListener = new TooltipListener(this, 0);
        this.context = builder.context;
        this.anchorId = builder.anchorId;
        this.maxWidth = builder.maxWidth;
        this.position = builder.position;
        this.clickable = builder.clickable;
        this.contentView = builder.contentView;
        int contentView = builder.textViewId;
        String contentText = builder.text;
        this.anchorView = builder.anchorView;
        this.isBelow = builder.isBelow;
        this.padding = builder.padding;
        float iconWidth = builder.iconWidth;
        float iconHeight = builder.iconHeight;
        IconDrawable iconDrawable = builder.iconDrawable;
        this.cornerRadius = builder.cornerRadius;
        float contentPadding = builder.contentPadding;
        this.tooltipInfo = builder.tooltipInfo;
        boolean focusable = builder.focusable;
        this.focusable = focusable;


        // If the root holds exactly one child and it is a FrameLayout, that child is used instead;
        // rootGroup is where onDismiss later removes overlayView.
        ViewGroup rootView = (ViewGroup)this.anchorView.getRootView();
        if (rootView.getChildCount() == 1 && rootView.getChildAt(0) instanceof FrameLayout) {
            rootView = (ViewGroup)rootView.getChildAt(0);
        }
        this.rootGroup = rootView;

        this.iconSize = builder.iconSize;
        this.popup = new PopupWindow(this.context, null, android.R.attr.popupWindowStyle);
        this.popup.setOnDismissListener(this);
        this.popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // DEFAULT_FLAG 0 makes a fully transparent color, so the window adds no visible background
        // of its own.
        this.popup.setBackgroundDrawable(new ColorDrawable(TooltipPopup.DEFAULT_FLAG));
        this.popup.setOutsideTouchable(true);
        this.popup.setTouchable(true);
        this.popup.setTouchInterceptor(new TouchInterceptor(this, 2));
        // With clipping off, the window can extend past the screen edges instead of being pushed
        // inside them.
        this.popup.setClippingEnabled(false);
        this.popup.setFocusable(focusable);
        // The text goes into the content view itself when that view is a TextView, otherwise into
        // its child with the builder's textViewId; if no such child exists, the text is not set.
        if (this.contentView instanceof TextView) {
            ((TextView)this.contentView).setText((CharSequence)contentText);
        } else {
            TextView textView = (TextView)this.contentView.findViewById(contentView);
            if (textView != null) {
                textView.setText((CharSequence)contentText);
            }
        }

        this.contentView.setPadding((int)contentPadding, (int)contentPadding, (int)contentPadding, (int)contentPadding);
        LinearLayout container = new LinearLayout(this.context);
        // -2 is the WRAP_CONTENT value, so the container sizes itself to the arrow and the
        // content.
        container.setLayoutParams((new ViewGroup.LayoutParams(-2, -2)));
        // Positions 0 and 2 put the arrow beside the content, the others above or below it
        int orientation = this.position == 0 || this.position == 2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
        container.setOrientation(orientation);
        container.setPadding(TooltipPopup.DEFAULT_FLAG, TooltipPopup.DEFAULT_FLAG, TooltipPopup.DEFAULT_FLAG, TooltipPopup.DEFAULT_FLAG);
        this.arrowView = new ImageView(this.context);
        this.arrowView.setImageDrawable(iconDrawable);
        LinearLayout.LayoutParams arrowLayoutParams;
        // Positions 1 and 3 use iconWidth by iconHeight, and the others swap them: with iconWidth
        // 24 and iconHeight 12, position 1 gives a 24 by 12 arrow and position 0 a 12 by 24 one.
        if (this.position == 1 || this.position == 3) {
            arrowLayoutParams = new LinearLayout.LayoutParams((int)iconWidth, (int)iconHeight, 0.0F);
        } else {
            arrowLayoutParams = new LinearLayout.LayoutParams((int)iconHeight, (int)iconWidth, 0.0F);
        }

        arrowLayoutParams.gravity = 17;
        arrowView.setLayoutParams((ViewGroup.LayoutParams)arrowLayoutParams);
        // Positions 2 and 3 put the content first and the arrow after it, to its right or below
        // it; the other positions put the arrow first.
        if (this.position != 3 && this.position != 2) {
            container.addView((View)this.arrowView);
            container.addView((View)this.contentView);
        } else {
            container.addView((View)this.contentView);
            container.addView((View)this.arrowView);
        }

        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(-2, -2, 0.0F);
        containerLayoutParams.gravity = 17;
        this.contentView.setLayoutParams((ViewGroup.LayoutParams)containerLayoutParams);
        this.container = container;
        // INVISIBLE keeps the container measured and laid out but not drawn; nothing in this
        // constructor makes it visible.
        this.container.setVisibility(View.INVISIBLE);
        // The key listener is attached only when focusable is set, matching the setFocusable call
        // on the window above.
        if (this.focusable) {
            this.container.setFocusableInTouchMode(true);
            this.container.setOnKeyListener(new KeyDispatcher(this, 1));
        }

        this.popup.setContentView((View)this.container);
    }

}
