/*
 * Builds the rating page and handles its taps: createView sets the texts and listeners and starts
 * with every star empty, and each star tap goes to rate, which ends by finishing the activity.
 */
package rating.library.core.page;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import b.h.a.c.f.t.e_2;

import com.dramevo.rating.ui.PopupRatingPromptActivity;

import popup.library.core.page.PopupPage;
import rating.library.core.R;
import rating.library.core.settings.RatingState;
import xyz.fenvaria.messenger.shared.databinding.PageRateItBinding;

/**
 * The rating page: five stars under a question naming the app. A rating is stored as the answer;
 * four or five stars also open the app's store page. "No, thanks" declines.
 */
public final class RatingPromptPage extends PopupPage {
    private final PopupRatingPromptActivity activity;
    /**
     * Set by each createView call; fillStars reads it, so it must not run before the view is
     * created.
     */
    private ImageView[] stars;

    public RatingPromptPage(PopupRatingPromptActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the returned root is left for the caller of createView to
        // add.
        PageRateItBinding binding = PageRateItBinding.inflate(inflater, container, false);
        binding.topText.setText(activity.getString(R.string.rating_lib_prompt_title, activity.appName.getValue()));
        binding.bottomText1.setText(R.string.rating_lib_prompt_hint);
        binding.bottomText2.setText(R.string.rating_lib_prompt_no_thanks);
        binding.bottomText2.setOnClickListener(v -> {
            activity.denyRating();
            activity.finish();
        });

        stars = new ImageView[] {binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};
        for (int i = 0; i < stars.length; i++) {
            // Copied into a final variable on each pass so each star's listener keeps its own
            // value: star1 rates 1, star5 rates 5.
            final int rating = i + 1;
            stars[i].setImageResource(R.drawable.rating_lib_star);
            stars[i].setOnClickListener(v -> rate(rating));
            // Reveal delays step by 100 per star: 0 for star1, up to 400 for star5.
            PopupRatingPromptActivity.quickViewReveal(stars[i], 100L * i);
        }
        fillStars(0);
        return binding.getRoot();
    }

    private void fillStars(int rating) {
        int empty = activity.getResources().getColor(R.color.rating_lib_star_empty);
        for (int i = 0; i < stars.length; i++) {
            // The first rating stars take the accent color and the rest the empty one: 3 fills
            // star1 to star3, and 0 leaves all of them empty.
            stars[i].setColorFilter(i < rating ? activity.getAccentColor() : empty);
        }
    }

    private void rate(int rating) {
        fillStars(rating);
        // The event name appends the rating to the prefix, so three stars give actionPrefix
        // followed by RATING_GIVEN_3.
        e_2.Y(activity, activity.actionPrefix + "RATING_GIVEN_" + rating, null, 2);
        e_2.M(activity).setState(RatingState.RATED);
        // Four and five open the store; every rating, low or high, has already passed RATED to
        // setState and ends with finish.
        if (rating >= 4) {
            openStorePage();
        }
        activity.finish();
    }

    private void openStorePage() {
        String id = activity.getPackageName();
        try {
            // Tries the market: scheme first, then, on ActivityNotFoundException, the Play Store
            // web address; both are keyed by this app's package name.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
