/*
 * Wraps the color preference dialog body: a ScrollView root with a GridView of colors, a
 * LobsterPicker wheel with a LobsterShadeSlider, and a LinearLayout named normalize. bind checks
 * all four children in order and builds the binding only when every one is present. Both inflate
 * overloads end in bind, so a caller gets either a full binding or the report followed by null.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class DialogColorPreferenceBinding implements ViewBinding {
  private final ScrollView rootView;

  public final GridView colorPicker;

  /**
   * Typed with the full library class name, so the view under lobsterpicker must be that class for
   * the cast in bind to pass.
   */
  public final com.larswerkman.lobsterpicker.LobsterPicker lobsterpicker;

  public final LinearLayout normalize;

  public final com.larswerkman.lobsterpicker.sliders.LobsterShadeSlider shadeslider;

  private DialogColorPreferenceBinding(ScrollView rootView, GridView colorPicker,
      com.larswerkman.lobsterpicker.LobsterPicker lobsterpicker, LinearLayout normalize,
      com.larswerkman.lobsterpicker.sliders.LobsterShadeSlider shadeslider) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.lobsterpicker = lobsterpicker;
    this.normalize = normalize;
    this.shadeslider = shadeslider;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups go color_picker, lobsterpicker, normalize, shadeslider. For example, if normalize is
   * missing, the picker checks have passed, id is R.id.normalize at the break, and shadeslider is
   * not searched. The root is cast to ScrollView only on the success path.
   */
  public static DialogColorPreferenceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.color_picker;
      GridView colorPicker = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.lobsterpicker;
      com.larswerkman.lobsterpicker.LobsterPicker lobsterpicker =
          (com.larswerkman.lobsterpicker.LobsterPicker) ViewBindings.findChildViewById(rootView, id);
      if (lobsterpicker == null) {
        break missingId;
      }

      id = R.id.normalize;
      LinearLayout normalize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalize == null) {
        break missingId;
      }

      id = R.id.shadeslider;
      com.larswerkman.lobsterpicker.sliders.LobsterShadeSlider shadeslider =
          (com.larswerkman.lobsterpicker.sliders.LobsterShadeSlider) ViewBindings.findChildViewById(rootView, id);
      if (shadeslider == null) {
        break missingId;
      }

      return new DialogColorPreferenceBinding((ScrollView) rootView, colorPicker, lobsterpicker,
          normalize, shadeslider);
    }
    // The resource name is taken from the root's resources, so the report shows the
    // package:id/entry form of the first missing id.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static DialogColorPreferenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so bind sees the ScrollView root. With attachToParent true it is then added
   * to parent, which must be non-null.
   */
  public static DialogColorPreferenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
