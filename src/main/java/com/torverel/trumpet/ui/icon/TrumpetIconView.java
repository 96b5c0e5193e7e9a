/*
 * Shows a clickable icon with a notification dot and keeps it refreshed while attached to a
 * window. onFinishInflate inflates the button layout into this view and keeps the icon and dot in
 * binding, after which the styling setters act on them; before that, or when a view is missing,
 * the setters do nothing. Attaching registers the view as a listener with the SDK for its context
 * and refreshes it, detaching unregisters it, and several listener callbacks and the badge setter
 * queue a RefreshTask on a shared executor.
 */
package com.torverel.trumpet.ui.icon;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.torverel.trumpet.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BindingErrors;
import unnamed.IconBinding;
import unnamed.IconClickListener;
import unnamed.RefreshTask;
import unnamed.TrumpetExecutors;
import unnamed.TrumpetListener;
import unnamed.TrumpetSdk;
import androidx.viewbinding.ViewBindings;

/**
 * Trumpet icon widget with an optional notification dot.
 */
public final class TrumpetIconView
	extends FrameLayout
	implements TrumpetListener
{
	/**
	 * Whether the notification badge is enabled.
	 */
	public boolean notificationBadgeEnabled = false;

	public String label = "";

	/**
	 * Null until onFinishInflate finds both required views, which is why each setter checks it
	 * first.
	 */
	public IconBinding binding;

	/**
	 * Create a TrumpetIconView.
	 */
	public TrumpetIconView(Context context)
	{
		this(context, null, 6);
	}

	/**
	 * Create a TrumpetIconView.
	 */
	public TrumpetIconView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 4);
	}

	/**
	 * Create a TrumpetIconView.
	 */
	public TrumpetIconView(Context context, AttributeSet attrs, int defaultsMask)
	{
		// Bit 2 of the mask means the attribute set was left at its default.
		super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
	}

	/**
	 * Registration is paired with the unregister call in onDetachedFromWindow, so the SDK only
	 * calls back while the view is on screen; the refresh brings the icon up to date after
	 * attaching.
	 */
	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		Context context = getContext();
		TrumpetSdk sdk = TrumpetSdk.INSTANCE.from(context);
		sdk.register(this);
		refresh();
	}

	@Override
	public final void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		Context context = getContext();
		TrumpetSdk sdk = TrumpetSdk.INSTANCE.from(context);
		sdk.unregister(this);
	}

	/**
	 * Android calls this only for views inflated from XML, so an instance built directly in code
	 * never gets a layout and its binding stays null.
	 */
	@Override
	public final void onFinishInflate()
	{
		super.onFinishInflate();
		LayoutInflater.from(this.getContext()).inflate(R.layout.view_trumpet_button, this);
		ImageView icon = (ImageView) ViewBindings.findChildViewById(this, R.id.icon);
		if (icon == null) {
			BindingErrors.missingView("Missing required view with ID: " + this.getResources().getResourceName(R.id.icon));
		} else {
			View dot = ViewBindings.findChildViewById(this, R.id.notification_dot);
			if (dot == null) {
				BindingErrors.missingView("Missing required view with ID: " + this.getResources().getResourceName(R.id.notification_dot));
			} else {
				this.binding = new IconBinding(this, icon, dot);
				// Resolves the theme's selectableItemBackground so the root shows the standard
				// touch feedback.
				TypedValue typedValue = new TypedValue();
				this.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
				IconBinding iconBinding = this.binding;
				if (iconBinding != null) {
					iconBinding.root.setBackgroundResource(typedValue.resourceId);
				}
				iconBinding = this.binding;
				if (iconBinding != null) {
					iconBinding.root.setOnClickListener(new IconClickListener(this, 21));
				}
			}
		}
	}

	/**
	 * Queues a RefreshTask on the shared executor and returns immediately, so the update happens
	 * asynchronously.
	 */
	public final void refresh()
	{
		TrumpetExecutors.EXECUTOR.execute(new RefreshTask(this, 13));
	}

	public final void setIconDrawable(@NonNull Drawable drawable)
	{
		IconBinding binding = this.binding;
		if (binding != null) {
			binding.icon.setImageDrawable(drawable);
		}

	}

	public final void setIconDrawableResource(int drawableId)
	{
		IconBinding binding = this.binding;
		if (binding != null) {
			binding.icon.setImageResource(drawableId);
		}
	}

	public final void setIconColor(@ColorInt int color)
	{
		IconBinding binding = this.binding;
		if (binding != null) {
			binding.icon.setColorFilter(color);
		}
	}

	public final void setIconStyle(@NonNull Function1<? super ImageView, Unit> block)
	{
		IconBinding binding = this.binding;
		if (binding != null) {
			block.invoke(binding.icon);
		}
	}

	public final boolean getNotificationBadgeEnabled()
	{
		return this.notificationBadgeEnabled;
	}

	/**
	 * Set displaying mode of notification badge and refresh the icon.
	 */
	public final void setNotificationBadgeEnabled(boolean notificationBadgeEnabled)
	{
		// The flag is stored before refreshing so the queued task can read the new value.
		this.notificationBadgeEnabled = notificationBadgeEnabled;
		this.refresh();
	}

	public final void setNotificationDotStyle(@NonNull Function1<? super View, Unit> block)
	{
		IconBinding binding = this.binding;
		if (binding != null) {
			block.invoke(binding.dot);
		}
	}

	/**
	 * Recolours the dot's existing background in place for shape, gradient and color drawables;
	 * any other background type, or no background, is left untouched.
	 */
	public final void setNotificationDotColor(@ColorInt int color)
	{
        Drawable drawable;
		if (this.binding != null) {
			drawable = this.binding.dot.getBackground();
		} else {
            drawable = null;
		}

		if (drawable != null) {
			if (drawable instanceof ShapeDrawable) {
				((ShapeDrawable)drawable).getPaint().setColor(color);
			} else if (drawable instanceof GradientDrawable) {
				((GradientDrawable)drawable).setColor(color);
			} else if (drawable instanceof ColorDrawable) {
				((ColorDrawable)drawable).setColor(color);
			}
		}
	}

	/**
	 * Replaces the dot's background, so later setNotificationDotColor calls act on this drawable.
	 */
	public final void setNotificationDotDrawable(@NonNull Drawable drawable)
	{
        View dot = null;
		if (this.binding != null) {
			dot = this.binding.dot;
		}

		if (dot == null) {
			return;
		}
		dot.setBackground(drawable);
	}

	@Override
	public void onCarouselDisplayed()
	{
	}

	@Override
	public void onCarouselEmptyState()
	{
	}

	@Override
	public void onExpandedScreenDismissed()
	{
	}

	@Override
	public void onExpandedScreenDisplayed()
	{
	}

	@Override
	public void onNewsfeedDismissed()
	{
	}

	/**
	 * The newsfeed-displayed, badge-displayed, badge-dismissed and promos-loaded callbacks each
	 * refresh the icon; the remaining callbacks have empty bodies.
	 */
	@Override
	public void onNewsfeedDisplayed()
	{
		this.refresh();
	}

	@Override
	public void onNewsfeedEmptyState()
	{
	}

	@Override
	public void onNotificationBadgeDismissed()
	{
		this.refresh();
	}

	@Override
	public void onNotificationBadgeDisplayed()
	{
		this.refresh();
	}

	@Override
	public void onPromosFailedToLoad()
	{
	}

	@Override
	public void onPromosLoaded()
	{
		this.refresh();
	}
}
