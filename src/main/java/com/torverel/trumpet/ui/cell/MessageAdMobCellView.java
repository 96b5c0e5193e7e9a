/*
 * Hosts an AdMob native ad inside a card-shaped message cell that can take one of two sizes.
 * setSize records the size, clears the card and inflates the matching layout, collecting its child
 * views into smallViews or largeViews, and the private getters then read whichever set matches the
 * current size. bindNativeAd registers those views with a NativeAdView and fills them from a
 * NativeAd, while requestAdsConsent finds the current ad view and passes it, with the cell, to the
 * SDK's consent manager. The getters return null until setSize has built the binding for the
 * current size, so both entry points find no views before that call.
 */
package com.torverel.trumpet.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torverel.trumpet.R;

import unnamed.AdCellBinding;
import unnamed.BindingErrors;
import unnamed.CellSize;
import unnamed.ConsentCallback;
import unnamed.LayoutConfig;
import unnamed.LayoutType;
import unnamed.TrumpetSdk;
import unnamed.Unreachable;
import unnamed.VideoLifecycleListener;
import androidx.viewbinding.ViewBindings;

/**
 * Displays an AdMob native placement within a message cell.
 */
public final class MessageAdMobCellView
	extends CardView
{
	/**
	 * Chooses which binding the getters read; the constructor sets SMALL and setSize replaces it.
	 */
	public CellSize size;

	/**
	 * Views of the small layout; stays null until setSize with the first ordinal finds every
	 * required view.
	 */
	public AdCellBinding smallViews;

	/**
	 * Views of the large layout; stays null until setSize with the second ordinal finds every
	 * required view.
	 */
	public AdCellBinding largeViews;

	/**
	 * Create a MessageAdMobCellView.
	 */
	public MessageAdMobCellView(final @NonNull Context context)
	{
		// 6 has bit 2 set (6 & 2 = 2), so the superclass receives null attributes.
		this(context, null, 6);
	}

	/**
	 * Create a MessageAdMobCellView.
	 */
	public MessageAdMobCellView(final @NonNull Context context, final @Nullable AttributeSet attrs)
	{
		// 4 has bit 2 clear (4 & 2 = 0), so the given attributes reach the superclass.
		this(context, attrs, 4);
	}

	/**
	 * Create a MessageAdMobCellView.
	 */
	public MessageAdMobCellView(final @NonNull Context context, final @Nullable AttributeSet attrs, final int defaultsMask)
	{
		// Bit 2 of the mask means the attribute set was left at its default.
		super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
		// No layout is inflated here, so until setSize runs every getter returns null.
		size = CellSize.SMALL;
		LayoutConfig config = LayoutType.defaultConfig;
	}

	/**
	 * Resolves the ad view for the cell's current size; if it is null, the method logs an error
	 * and returns without asking for consent. Otherwise it gets the SDK for the cell's context and
	 * hands ensureAdsConsent a callback that carries the cell and the ad view, so the follow-up
	 * work after consent lives in ConsentCallback.
	 */
	public static void requestAdsConsent(final MessageAdMobCellView view, final LayoutType layoutType)
	{
		final NativeAdView adView = view.getNativeAdView();
		if (adView == null)
		{
			Log.e("Trumpet", "Native ad view is null");
			return;
		}
		final Context context = view.getContext();
		final var sdk = TrumpetSdk.INSTANCE.from(context);
		final var consentManager = sdk.getConsentManager();
		consentManager.ensureAdsConsent(new ConsentCallback(7, view, adView));
		return;
	}

	/**
	 * Returns the app icon from the binding that matches size, or null when that binding has not
	 * been built. The default arm reports an unmatched size through Unreachable and yields null if
	 * that call returns.
	 */
	private final ImageView getAdAppIcon() {
        return switch (size) {
            case SMALL -> {
                if(smallViews != null) {
                    yield smallViews.appIcon;
                }
                yield null;
            }
            case LARGE ->  {
                if(largeViews != null) {
                    yield  largeViews.appIcon;
                }
                yield null;
            }
            default -> {
                Unreachable.noWhenBranchMatched();
                yield null;
            }
        };
	}

	/**
	 * Same size-based lookup as getAdAppIcon, returning the call-to-action view cast to TextView.
	 */
	private final TextView getAdCallToAction() {
        return switch (size) {
            case SMALL -> {
                if(smallViews != null) {
                    yield (TextView) smallViews.callToAction;
                }
                yield null;
            }
            case LARGE -> {
                if(largeViews != null) {
                    yield (TextView) largeViews.callToAction;
                }
                yield null;
            }
            default -> {
                Unreachable.noWhenBranchMatched();
                yield null;
            }
        };
	}

	/**
	 * Same size-based lookup, returning the headline view.
	 */
	private TextView getAdHeadline() {
        return switch (size) {
            case SMALL -> {
                if(smallViews != null) {
                    yield (TextView) smallViews.headline;
                }
                yield null;
            }
            case LARGE -> {
                if(largeViews != null) {
                    yield (TextView) largeViews.headline;
                }
                yield null;
            }
            default -> {
                Unreachable.noWhenBranchMatched();
                yield null;
            }
        };
	}

	/**
	 * Same size-based lookup, returning the media view.
	 */
	private final MediaView getAdMedia() {
        return switch (this.size) {
            case SMALL -> {
                if(smallViews != null) {
                    yield (MediaView) smallViews.media;
                }
                yield null;
            }
            case LARGE -> {
                if(largeViews != null) {
                    yield (MediaView) largeViews.media;
                }
                yield null;
            }
            default -> {
                Unreachable.noWhenBranchMatched();
                yield null;
            }
        };
	}

	/**
	 * Same size-based lookup, returning the NativeAdView that wraps the layout.
	 */
	private final NativeAdView getNativeAdView() {
        return switch (this.size) {
            case SMALL -> {
                if(smallViews != null) {
                    yield (NativeAdView) smallViews.adView;
                }
                yield null;
            }
            case LARGE -> {
                if(largeViews != null) {
                    yield (NativeAdView) largeViews.adView;
                }
                yield null;
            }
            default -> {
                Unreachable.noWhenBranchMatched();
                yield null;
            }
        };
	}

	/**
	 * First registers each asset view with adView so the ad SDK knows which view shows which
	 * asset, then writes the headline, call-to-action and icon values. Each view whose getter
	 * returns null is skipped, so before setSize only the video step below can have an effect.
	 */
	public final void bindNativeAd(final NativeAdView adView, final NativeAd nativeAd) {
		MediaView media = this.getAdMedia();
		if (media != null) {
			adView.setMediaView(media);
		}

		TextView headline = this.getAdHeadline();
		if (headline != null) {
			adView.setHeadlineView(headline);
		}

		TextView callToAction = this.getAdCallToAction();
		if (callToAction != null) {
			adView.setCallToActionView(callToAction);
		}

		ImageView appIcon = this.getAdAppIcon();
		if (appIcon != null) {
			adView.setIconView(appIcon);
		}

		// The headline text is copied from the ad on every call, overwriting what a previous ad
		// left.
		TextView headline2 = this.getAdHeadline();
		if (headline2 != null) {
			headline2.setText((CharSequence)nativeAd.getHeadline());
		}

		// With no call-to-action text the button becomes INVISIBLE (4) and keeps its space in the
		// layout; otherwise it is made VISIBLE (0) and given the text.
		if (nativeAd.getCallToAction() == null) {
			View callToAction2 = this.getAdCallToAction();
			if (callToAction2 != null) {
				callToAction2.setVisibility(4);
			}
		} else {
			View callToAction2 = this.getAdCallToAction();
			if (callToAction2 != null) {
				callToAction2.setVisibility(0);
			}
			TextView callToAction3 = this.getAdCallToAction();
			if (callToAction3 != null) {
				callToAction3.setText((CharSequence)nativeAd.getCallToAction());
			}
		}

		// A missing icon hides the icon view with GONE (8), which also frees its space; otherwise
		// the drawable is set and the view made VISIBLE.
		NativeAd.Image image = nativeAd.getIcon();
		if (image == null) {
			ImageView iconView = this.getAdAppIcon();
			if (iconView != null) {
				iconView.setVisibility(8);
			}
		} else {
			ImageView iconView = this.getAdAppIcon();
			if (iconView != null) {
				NativeAd.Image icon = nativeAd.getIcon();
				// getIcon is read a second time here, and a null result clears the image instead
				// of failing.
				iconView.setImageDrawable((icon != null) ? icon.getDrawable() : null);
			}
			ImageView iconImageView = this.getAdAppIcon();
			if (iconImageView != null) {
				iconImageView.setVisibility(0);
			}
		}

        // Lifecycle callbacks are attached only when media content exists, has a controller and
        // reports video content, so image-only ads skip this step.
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController vc = (mediaContent != null) ? mediaContent.getVideoController() : null;

		if (vc != null && (mediaContent != null && mediaContent.hasVideoContent())) {
			vc.setVideoLifecycleCallbacks((VideoController.VideoLifecycleCallbacks)new VideoLifecycleListener());
		}
	}

	/**
	 * Sets the cell size and inflates the matching layout.
	 */
	public final void setSize(final @NonNull CellSize size)
	{
		// The size is stored before any layout work, so the getters use the new size even if a
		// missing view ends the method early.
		this.size = size;
		// A reused cell drops the layout of its previous size, so the lookups below find the new one.
		this.removeAllViews();
        // Ordinal 0 builds the small layout into smallViews and ordinal 1 the large layout into
        // largeViews, matching the SMALL and LARGE arms of the getters.
        switch (size.ordinal()) {
            case 0 -> {
                LayoutInflater.from(this.getContext()).inflate(R.layout.view_message_cell_ad_native, this);
                // Required views are looked up one at a time; the first missing one is reported
                // through BindingErrors and the method returns, leaving this size's binding unset
                // and the radius unchanged.
                ImageView appIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.ad_app_icon);
                if (appIcon == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_app_icon));
                    return;
                }
                TextView adCaption = (TextView) ViewBindings.findChildViewById(this, R.id.ad_caption);
                if (adCaption == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_caption));
                    return;
                }
                TextView adHeaderline = (TextView) ViewBindings.findChildViewById(this, R.id.ad_headline);
                if (adHeaderline == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_headline));
                    return;
                }

                MediaView adMedia = (MediaView) ViewBindings.findChildViewById(this, R.id.ad_media);
                if (adMedia == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_media));
                    return;
                }

                NativeAdView adView = (NativeAdView) ViewBindings.findChildViewById(this, R.id.ad_view);
                if (adView == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_view));
                    return;
                }

                View dot = ViewBindings.findChildViewById(this, R.id.dot);
                if (dot == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.dot));
                    return;
                }

                ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.root);
                if (root == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.root));
                    return;
                }

                // The binding is built only after all seven lookups succeed; the corner radius is
                // applied afterwards.
                this.smallViews = new AdCellBinding(this, appIcon, adCaption, adHeaderline, adMedia, adView, dot);
                this.setRadius(this.getResources().getDimension(R.dimen.msg_large_cell_radius));
            }
            case 1 -> {
                LayoutInflater.from(this.getContext()).inflate(R.layout.view_message_cell_ad, this);
                // The large layout uses its own IDs for the icon, caption and headline but the
                // same media, ad view, dot and root IDs as the small layout.
                ImageView appIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.ad_large_app_icon);
                if (appIcon == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_large_app_icon));
                    return;
                }

                TextView adCaption = (TextView) ViewBindings.findChildViewById(this, R.id.ad_large_caption);
                if (adCaption == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_large_caption));
                    return;
                }

                TextView adHeaderline = (TextView) ViewBindings.findChildViewById(this, R.id.ad_large_headline);
                if (adHeaderline == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_large_headline));
                    return;
                }

                MediaView adMedia = (MediaView) ViewBindings.findChildViewById(this, R.id.ad_media);
                if (adMedia == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_media));
                    return;
                }

                NativeAdView adView = (NativeAdView) ViewBindings.findChildViewById(this, R.id.ad_view);
                if (adView == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.ad_view));
                    return;
                }

                View dot = ViewBindings.findChildViewById(this, R.id.dot);
                if (dot == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.dot));
                    return;
                }

                ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.root);
                if (root == null) {
                    BindingErrors.missingView("Missing required view with ID: " + getResources().getResourceName(R.id.root));
                    return;
                }

                this.largeViews = new AdCellBinding(this, appIcon, adCaption, adHeaderline, adMedia, adView, dot);
                this.setRadius(this.getResources().getDimension(R.dimen.msg_large_cell_radius));
            }
            // Any further ordinal skips inflation, sets only the radius and leaves both bindings
            // as they were.
            default -> this.setRadius(this.getResources().getDimension(R.dimen.msg_large_cell_radius));
        }

	}

}
