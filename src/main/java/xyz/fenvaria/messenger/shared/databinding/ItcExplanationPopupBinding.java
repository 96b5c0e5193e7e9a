/*
 * Binds the itc_explanation_popup layout, a ConstraintLayout root holding a dismiss ImageButton
 * and two text views, to typed final fields. Both inflate overloads funnel into bind, which checks
 * buttonDismiss, text1 and textHowItWorks in that order. It constructs the binding only once all
 * three are found; a missing view ends in a report naming the first absent id rather than a partly
 * filled object.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class ItcExplanationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDismiss;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textHowItWorks;

  private ItcExplanationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDismiss, @NonNull TextView text1,
      @NonNull TextView textHowItWorks) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.text1 = text1;
    this.textHowItWorks = textHowItWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItcExplanationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; callers that need layout params from a
    // container use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItcExplanationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the popup root itself. When
    // attachToParent is true it is added to parent afterwards, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.itc_explanation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItcExplanationPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.buttonDismiss;
      ImageButton buttonDismiss = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textHowItWorks;
      TextView textHowItWorks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHowItWorks == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means the layout's root must be that type or a subclass.
      return new ItcExplanationPopupBinding((ConstraintLayout) rootView, buttonDismiss, text1,
          textHowItWorks);
    }
    // If, say, text1 is absent, id is R.id.text1 and the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
