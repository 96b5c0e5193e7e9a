/*
 * Drives the caption row under a TextInputLayout. addIndicator and removeIndicator build the row
 * lazily and count its views: indices 0 and 1 stack in a weighted frame, and other indices follow
 * at their natural width. The shown caption is a state (1 is the error view, 2 the helper view,
 * other values none). refreshErrorState picks a target, and transitionIndicators reaches it either
 * at once or through a fade AnimatorSet kept in currentAnimator so cancelAnimations can stop it.
 * Theme-resolved durations and interpolators are fixed in the constructor.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class HelperTextIndicator {
    public final Context context;
    public final TextInputLayout inputLayout;
    public LinearLayout indicatorArea;
    /**
     * Views added and not yet removed; removeIndicator hides the row when it reaches zero.
     */
    public int indicatorCount;
    public FrameLayout errorFrame;
    public AnimatorSet currentAnimator;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final int translationDuration;
    /**
     * Pixel distance above rest from which an incoming caption slides down.
     */
    public final float captionTranslationY;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public final TimeInterpolator translationInterpolator;
    /**
     * Caption state currently shown; only the instant path of transitionIndicators writes it here.
     */
    public int selectedTab;
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public CharSequence errorDescription;
    public int errorTextAppearance;
    public ColorStateList errorColors;
    public boolean helperEnabled;
    public AppCompatTextView helperTextView;
    public CharSequence helperText;
    public int helperTextAppearance;
    public int helperTextAppearanceId;
    public ColorStateList helperColors;
    public Typeface typeface;
    /**
     * Target state that refreshErrorState hands to transitionIndicators.
     */
    public int errorHintTextEnabled;
    public CharSequence errorText;

    public HelperTextIndicator(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(2131165390);
        // Each duration is resolved from a theme attribute with 217 or 167 passed alongside;
        // setDuration later reads these values as milliseconds.
        this.translationDuration = ResultUtils.resolveInt(2130969808, 217, this.context);
        this.fadeInDuration = ResultUtils.resolveInt(2130969804, 167, this.context);
        this.fadeOutDuration = ResultUtils.resolveInt(2130969808, 167, this.context);
        this.translationInterpolator = InterpolatorResolver.resolve(this.context, 2130969813, AnimationInterpolators.TRANSLATE);
        this.fadeInInterpolator = InterpolatorResolver.resolve(this.context, 2130969813, AnimationInterpolators.LINEAR);
        this.fadeOutInterpolator = InterpolatorResolver.resolve(this.context, 2130969816, AnimationInterpolators.LINEAR);
    }

    public final void addIndicator(AppCompatTextView indicator, int index) {
        // Row and frame are created together on first use; padding syncs now only if the edit text
        // already exists.
        if (this.indicatorArea == null && this.errorFrame == null) {
            Context context = this.context;
            LinearLayout linearLayout = new LinearLayout(context);
            this.indicatorArea = linearLayout;
            linearLayout.setOrientation(0);
            TextInputLayout textInputLayout = this.inputLayout;
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            textInputLayout.addView(this.indicatorArea, -1, -2);
            this.errorFrame = new FrameLayout(context);
            // Zero width with weight 1 gives the frame whatever space the other indicators leave.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            this.indicatorArea.addView(this.errorFrame, layoutParams);
            if (textInputLayout.getEditText() != null) {
                this.updateIndicatorPadding();
            }
        }

        if (index == 0 || index == 1) {
            this.errorFrame.setVisibility(0);
            this.errorFrame.addView((View)indicator);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorArea.addView((View)indicator, params);
        }

        // Undoes the GONE set by removeIndicator when the count last reached zero.
        this.indicatorArea.setVisibility(0);
        ++this.indicatorCount;
    }

    public final void updateIndicatorPadding() {
        // Skipped until both the row and the edit text exist.
        if (this.indicatorArea != null) {
            TextInputLayout textInputLayout = this.inputLayout;
            if (textInputLayout.getEditText() != null) {
                Context context = this.context;
                boolean invertPadding = Preconditions2.isLargeLayout(context);
                View editText = textInputLayout.getEditText();
                // Large layouts use fixed dimension paddings instead of the edit text's own.
                int startPadding = invertPadding ? context.getResources().getDimensionPixelSize(2131166437) : editText.getPaddingStart();
                int defaultTopPadding = context.getResources().getDimensionPixelSize(2131166436);
                int topPadding = invertPadding ? context.getResources().getDimensionPixelSize(2131166438) : defaultTopPadding;
                int endPadding = invertPadding ? context.getResources().getDimensionPixelSize(2131166437) : editText.getPaddingEnd();
                // Bottom padding is always zero; outside large layouts the row aligns with the
                // edit text's own start and end padding.
                this.indicatorArea.setPaddingRelative(startPadding, topPadding, endPadding, 0);
            }
        }
    }

    public final void cancelAnimations() {
        AnimatorSet animatorSet = this.currentAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public final void refreshErrorState() {
        this.errorText = null;
        this.cancelAnimations();
        // The target changes only while the error is shown: it becomes the helper (2) if that is
        // enabled with non-empty text, else none (0); in any other state the previous target is
        // reused.
        if (this.selectedTab == 1) {
            if (this.helperEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.errorHintTextEnabled = 2;
            } else {
                this.errorHintTextEnabled = 0;
            }
        }
        // Checking the error view against empty text means any non-empty error text allows
        // animation, given a laid-out, enabled layout.
        this.transitionIndicators(this.selectedTab, this.errorHintTextEnabled, this.shouldAnimate(this.errorView, (CharSequence)""));
    }

    public final void removeIndicator(AppCompatTextView indicator, int index) {
        ViewGroup indicatorArea = this.indicatorArea;
        // Returns before touching indicatorCount if the row was never built.
        if (indicatorArea == null) {
            return;
        }
        // Mirrors addIndicator's placement so the view leaves the container that holds it.
        if ((index == 0 || index == 1) && this.errorFrame != null) {
            this.errorFrame.removeView((View)indicator);
        } else {
            indicatorArea.removeView((View)indicator);
        }

        int remaining = --this.indicatorCount;
        if (remaining == 0) {
            this.indicatorArea.setVisibility(8);
        }
    }

    public final boolean shouldAnimate(AppCompatTextView indicator, CharSequence newText) {
        TextInputLayout textInputLayout = this.inputLayout;
        // Never animates before layout or while disabled. Otherwise it is true if the state
        // differs, the view is null or its text differs; for example, the same state, view text
        // Foo and empty newText give true.
        return textInputLayout.isLaidOut() && textInputLayout.isEnabled()
                && (this.errorHintTextEnabled != this.selectedTab || indicator == null || !TextUtils.equals((CharSequence)indicator.getText(), newText));
    }

    /**
     * As transitionIndicators calls it, selectedTab is the state being entered and nextState the
     * state being left. The index matching the first fades to 1, and the index matching the second
     * fades to 0, each from its current alpha. A null view, a disabled indicator or an unrelated
     * index adds nothing.
     */
    public final void addFadeAnimators(ArrayList animators, boolean enabled, AppCompatTextView indicator, int index, int nextState, int selectedTab) {
        ObjectAnimator translationAnimator;
        int showing;
        if (indicator == null || !enabled) {
        } else if (index == selectedTab || index == nextState) {
            if (selectedTab == index) {
                showing = 1;
            } else {
                showing = 0;
            }

            Property viewAlphaProperty = View.ALPHA;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(indicator, viewAlphaProperty, (float[])new float[]{showing != 0 ? 1.0F : 0.0F});
            alphaAnimator.setDuration((long)(showing != 0 ? this.fadeInDuration : this.fadeOutDuration));
            alphaAnimator.setInterpolator(showing != 0 ? this.fadeInInterpolator : this.fadeOutInterpolator);
            int endOffset = 0;
            // The incoming caption waits fadeOutDuration, but only when some caption is leaving
            // (nextState not 0).
            if ((selectedTab == index) && nextState != 0) {
                alphaAnimator.setStartDelay(this.fadeOutDuration);
            }

            animators.add((Object)alphaAnimator);
            if ((selectedTab == index) && nextState != 0) {
                // Slides from captionTranslationY above rest down to 0, starting together with the
                // delayed fade-in.
                float startOffset = -this.captionTranslationY;
                int valueCount = 2;
                float[] translationValues = new float[valueCount];
                translationValues[0] = startOffset;
                translationValues[1] = endOffset;
                translationAnimator = ObjectAnimator.ofFloat(indicator, View.TRANSLATION_Y, (float[])translationValues);
                translationAnimator.setDuration((long)this.translationDuration);
                translationAnimator.setInterpolator(this.translationInterpolator);
                translationAnimator.setStartDelay(this.fadeOutDuration);
                animators.add((Object)translationAnimator);
            }
        }
    }

    /**
     * 1 maps to errorView, 2 to helperTextView, and anything else, including 0, to null.
     */
    public final TextView getIndicatorView(int index) {
        if (index != 1) {
            if (index != 2) {
                return null;
            }
            return this.helperTextView;
        }
        return this.errorView;
    }

    public final void transitionIndicators(int selectedTab, int state, boolean animate) {
        // Equal states return at once, which also skips the layout calls at the end.
        if (selectedTab == state) {
            return;
        }
        int errorIndex = 1;
        int helperIndex = 2;
        TextView textView = null;
        if (animate) {
            AnimatorSet set = new AnimatorSet();
            // Stored before start so cancelAnimations can reach this set.
            this.currentAnimator = set;
            ArrayList animators = new ArrayList();
            this.addFadeAnimators(animators, this.helperEnabled, this.helperTextView, helperIndex, selectedTab, state);
            this.addFadeAnimators(animators, this.errorEnabled, this.errorView, errorIndex, selectedTab, state);
            WorkSpecConverter.playTogether(set, animators);
            TextView outTextView = this.getIndicatorView(selectedTab);
            TextView inTextView = this.getIndicatorView(state);
            // The listener gets both views, which may be null for state 0, and both states;
            // selectedTab is not changed on this path.
            set.addListener(new IndicatorTransitionListener(this, state, outTextView, selectedTab, inTextView));
            set.start();
        } else if (selectedTab != state) {
            if (state != 0) {
                textView = this.getIndicatorView(state);
            }

            if (selectedTab != 0) {
                TextView outTextView = this.getIndicatorView(selectedTab);
                if (outTextView != null) {
                    outTextView.setVisibility(4);
                    if (selectedTab == errorIndex) {
                        outTextView.setText(null);
                    }
                }
            }

            if (textView != null) {
                textView.setVisibility(0);
                textView.setAlpha(1f);
            }

            this.selectedTab = state;
        }

        TextInputLayout textInputLayout = this.inputLayout;
        // Both paths end by calling t, then w with the animate flag, then z on the layout.
        textInputLayout.t();
        textInputLayout.w(animate, false);
        textInputLayout.z();
    }

}
