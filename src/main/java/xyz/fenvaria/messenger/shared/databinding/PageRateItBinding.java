/*
 * Binds the rate-it page: a top TextView, two bottom TextViews and five ImageView stars. inflate
 * builds the layout and passes the root to bind. bind resolves all eight children in a fixed order
 * and reports the first missing one by resource name. The stars are separate fields, not a
 * collection, so code that handles them as a row must name all five.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class PageRateItBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomText1;

  @NonNull
  public final TextView bottomText2;

  /**
   * star1 to star5 are distinct fields, each filled from its own id, star_1 to star_5.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView topText;

  private PageRateItBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomText1,
      @NonNull TextView bottomText2, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRateItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRateItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching waits for the check below. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.page_rate_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRateItBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: the bottom texts, then stars one to five, then the top text. If
    // star_3 is absent, the block breaks with id still set to star_3. The message then names
    // star_3, and star_4, star_5 and top_text are never searched.
    missingId: {
      id = R.id.bottom_text_1;
      TextView bottomText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText1 == null) {
        break missingId;
      }

      id = R.id.bottom_text_2;
      TextView bottomText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText2 == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // passes the searches and then throws ClassCastException.
      return new PageRateItBinding((LinearLayout) rootView, bottomText1, bottomText2, star1, star2,
          star3, star4, star5, topText);
    }
    // Reached only by a break. The message uses the readable resource name of the child that was
    // not found, and null follows in case the fail call returns.
    Resources res = rootView.getResources();
    BindingErrors.fail("Missing required view with ID: ".concat(res.getResourceName(id)));
    return null;
  }
}
