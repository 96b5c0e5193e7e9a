/*
 * Binds the subscription help layout: bind finds each view by id beneath a LinearLayout root and
 * stores it in a final field. inflate inflates the layout against the parent, attaches it only
 * when asked, and then calls bind. Both paths therefore give a complete binding or report the
 * first id not found.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * Holds the views of the fragment_subscription_help layout: the close button and the two cards.
 */
public final class FragmentSubscriptionHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cardContactUs;

  public final CardView cardLearnMore;

  public final ImageView close;

  private FragmentSubscriptionHelpBinding(LinearLayout rootView, CardView cardContactUs,
      CardView cardLearnMore, ImageView close) {
    this.rootView = rootView;
    this.cardContactUs = cardContactUs;
    this.cardLearnMore = cardLearnMore;
    this.close = close;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument inflate here; a null parent with attachToParent false inflates
   * without layout parameters from a container.
   */
  public static FragmentSubscriptionHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSubscriptionHelpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_contact_us;
      // findChildViewById is generic here, so the result takes the variable's type without a cast.
      CardView cardContactUs = ViewBindings.findChildViewById(rootView, id);
      if (cardContactUs == null) {
        break missingId;
      }

      id = R.id.card_learn_more;
      CardView cardLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (cardLearnMore == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new FragmentSubscriptionHelpBinding((LinearLayout) rootView, cardContactUs,
          cardLearnMore, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the first missing id through BindingErrors.missingView.
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    return null;
  }
}
