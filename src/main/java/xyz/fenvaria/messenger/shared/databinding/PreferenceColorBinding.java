/*
 * Binds the preference_color layout, whose root view is itself the CircleImageView. No child
 * lookup happens: bind casts the root once and stores the same object twice, as rootView and as
 * the public color field. inflate builds the view from XML and passes it to bind.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import unnamed.BindingErrors;

import xyz.fenvaria.messenger.shared.R;

public final class PreferenceColorBinding implements ViewBinding {
  private final CircleImageView rootView;

  public final CircleImageView color;

  private PreferenceColorBinding(CircleImageView rootView, CircleImageView color) {
    this.rootView = rootView;
    this.color = color;
  }

  @Override
  public CircleImageView getRoot() {
    return rootView;
  }

  public static PreferenceColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the view with addView after inflation, so it needs a non-null
   * parent.
   */
  public static PreferenceColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is reported to BindingErrors.fail, and if that returns the caller gets null. A
   * non-null root of another class fails the cast.
   */
  public static PreferenceColorBinding bind(View rootView) {
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    CircleImageView color = (CircleImageView) rootView;

    return new PreferenceColorBinding((CircleImageView) rootView, color);
  }
}
