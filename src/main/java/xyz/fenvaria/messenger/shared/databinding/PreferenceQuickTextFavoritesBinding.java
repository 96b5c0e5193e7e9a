/*
 * Binds the preference_quick_text_favorites layout. It holds three RecipientEditTextViews from the
 * com.android.ex.chips library, under the ids contact_one, contact_two and contact_three. inflate
 * builds the views from XML and hands the root to bind. bind finds each field below the
 * LinearLayout root and stores it. If any is missing, binding stops and the first missing id is
 * reported by name through BindingErrors.fail.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.ex.chips.RecipientEditTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class PreferenceQuickTextFavoritesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecipientEditTextView contactOne;

  public final RecipientEditTextView contactThree;

  public final RecipientEditTextView contactTwo;

  private PreferenceQuickTextFavoritesBinding(LinearLayout rootView,
      RecipientEditTextView contactOne, RecipientEditTextView contactThree,
      RecipientEditTextView contactTwo) {
    this.rootView = rootView;
    this.contactOne = contactOne;
    this.contactThree = contactThree;
    this.contactTwo = contactTwo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout parameters come from no container and the view is
   * left unattached.
   */
  public static PreferenceQuickTextFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. When attachToParent is true,
   * addView attaches the view afterwards, so a non-null parent is then required.
   */
  public static PreferenceQuickTextFavoritesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_quick_text_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in field-name order: one, three, two. With contact_two and contact_three
   * both missing, the report names contact_three because id still holds it when the block is left.
   */
  public static PreferenceQuickTextFavoritesBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.contact_one;
      // A view with this id of any other class fails the cast with ClassCastException rather than
      // being reported as missing.
      RecipientEditTextView contactOne =
          (RecipientEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactOne == null) {
        break missingId;
      }

      id = R.id.contact_three;
      RecipientEditTextView contactThree =
          (RecipientEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactThree == null) {
        break missingId;
      }

      id = R.id.contact_two;
      RecipientEditTextView contactTwo =
          (RecipientEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PreferenceQuickTextFavoritesBinding((LinearLayout) rootView, contactOne,
          contactThree, contactTwo);
    }
    // If BindingErrors.fail returns, null is returned to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
