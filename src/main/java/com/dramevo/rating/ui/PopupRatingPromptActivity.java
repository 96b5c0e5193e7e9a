/*
 * Shows the rating prompt as a popup page and records each showing in the rating preferences.
 * Intent extras give the app name, accent colour and dark-theme flag. On creation the activity
 * bumps a stored prompt counter, uses the old count to choose how far ahead the next prompt may
 * appear, stores that time and reports a RATING_REQUESTED action. Pressing back reports
 * RATING_REQUEST_DENIED and sets the stored state to DENY_RATING.
 */
package com.dramevo.rating.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import b.h.a.c.f.t.e_2;

import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import popup.library.core.page.PopupPage;
import popup.library.core.page.PopupPageActivity;
import rating.library.core.R;
import rating.library.core.page.RatingPromptPage;
import rating.library.core.settings.RatingPreferences;
import rating.library.core.settings.RatingState;

public class PopupRatingPromptActivity extends PopupPageActivity {
    public final Lazy accentColor;
    public final Lazy darkTheme;
    public final Lazy appName;
    public final String actionPrefix = "";

      public PopupRatingPromptActivity() {
          // The lambda throws IllegalArgumentException when the "extra_app_name" extra is absent,
          // so callers must always supply a name.
          this.appName = d.a.r.c_2.E(() -> {
              String name = getIntent().getStringExtra("extra_app_name");
              if (name == null) {
                  throw new IllegalArgumentException("You must provide the name of the app.");
              }
              return name;
          });
          // Without an "extra_accent_color" extra, the colour falls back to the library's prompt
          // dialog accent resource.
          this.accentColor = d.a.r.c_2.E(() -> getIntent().getIntExtra("extra_accent_color",
                  getResources().getColor(R.color.rating_lib_prompt_dialog_accent)));
          this.darkTheme = d.a.r.c_2.E(() -> getIntent().getBooleanExtra("extra_dark_theme", false));
      }

    /**
     * Unboxes the stored Number; the status bar in onCreate uses the same colour.
     */
    public final int getAccentColor() {
        return ((Number) this.accentColor.getValue()).intValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getAccentColor());
        RatingPreferences preferences = e_2.M(this);
        // The count is read before it is incremented, so the first showing sees 0 and stores 1.
        int promptCount = preferences.sharedPreferences.getInt("rating-prompt-number-of-prompts", 0);
        preferences = e_2.M(this);
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        editor.putInt("rating-prompt-number-of-prompts", promptCount + 1);
        editor.commit();
        // The more often the prompt has been shown, the longer until it may show again.
        long delay;
        // The count picks a delay in milliseconds: 0 to 9 gives 259200000 (3 days), 10 to 19 gives
        // 518400000 (6 days), and 20 or more gives 864000000 (10 days).
        if (promptCount < 10) {
            delay = 259200000L;
        } else if (promptCount < 20) {
            delay = 518400000L;
        } else {
            delay = 864000000L;
        }

        preferences = e_2.M(this);
        long now = (new Date()).getTime();
        editor = preferences.sharedPreferences.edit();
        // The stored value is an absolute epoch time in milliseconds, the current time plus the
        // chosen delay.
        editor.putLong("rating-prompt-should-show-at-timestamp", now + delay);
        editor.commit();
        e_2.Y(this, actionPrefix + "RATING_REQUESTED", null, 2);
    }

    @Override
    public void onBackPressed() {
        // Leaving with back counts as declining, so the denial is recorded after the default back
        // handling.
        super.onBackPressed();
        this.denyRating();
    }

    public final void denyRating() {
        e_2.Y(this, actionPrefix + "RATING_REQUEST_DENIED", null, 2);
        // The denial is saved as the DENY_RATING state on the RatingPreferences that e_2.M returns
        // for this activity.
        e_2.M(this).setState(RatingState.DENY_RATING);
    }

    @Override
    public List<PopupPage> getPages() {
    return d.a.r.c_2.F(new RatingPromptPage(this));
    }


    public static final void quickViewReveal(View view, long startDelay) {
        Context context = view.getContext();
        Resources resources = context.getResources();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 16 dp is turned into pixels and cut to a whole
        // number.
        float offset = (float)((int)TypedValue.applyDimension(1, 16.0F, resources.getDisplayMetrics()));
        view.setTranslationX(-1.0F * offset);
        view.setAlpha(0.0F);
        // Visibility 0 is View.VISIBLE; the view starts transparent and shifted left by the
        // offset, then slides right into place and fades in after startDelay milliseconds.
        view.setVisibility(0);
        view.animate().translationX(0.0F).alpha(1.0F).setStartDelay(startDelay).start();
    }

}
