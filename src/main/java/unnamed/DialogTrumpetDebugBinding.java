/*
 * Binds the debug dialog's views. inflate builds the layout and hands it to bind, which looks up
 * each required child by id. It then either returns a binding holding all seven views or throws
 * with the resource name of the first view missing. The root is kept separately and returned by
 * getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.fenvaria.messenger.shared.R;

/**
 * Binding for the dialog_trumpet_debug layout: Trumpet's environment choice, an environment
 * check and the notification badge switch.
 */
public final class DialogTrumpetDebugBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup trumpetDebugEnvironmentRadioGroup;

  @NonNull
  public final RadioButton trumpetDebugEnvironmentProductionRadioButton;

  @NonNull
  public final RadioButton trumpetDebugEnvironmentStagingRadioButton;

  @NonNull
  public final RadioButton trumpetDebugEnvironmentTestRadioButton;

  @NonNull
  public final Button trumpetDebugFakePharmacyCheckButton;

  @NonNull
  public final TextView trumpetDebugFakePharmacyCheckboxId;

  @NonNull
  public final CheckBox trumpetDebugShowBadgeCheckbox;

  /**
   * Private, so bindings come only from bind or inflate, after every view was found.
   */
  private DialogTrumpetDebugBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup trumpetDebugEnvironmentRadioGroup,
      @NonNull RadioButton trumpetDebugEnvironmentProductionRadioButton,
      @NonNull RadioButton trumpetDebugEnvironmentStagingRadioButton,
      @NonNull RadioButton trumpetDebugEnvironmentTestRadioButton,
      @NonNull Button trumpetDebugFakePharmacyCheckButton,
      @NonNull TextView trumpetDebugFakePharmacyCheckboxId,
      @NonNull CheckBox trumpetDebugShowBadgeCheckbox) {
    this.rootView = rootView;
    this.trumpetDebugEnvironmentRadioGroup = trumpetDebugEnvironmentRadioGroup;
    this.trumpetDebugEnvironmentProductionRadioButton = trumpetDebugEnvironmentProductionRadioButton;
    this.trumpetDebugEnvironmentStagingRadioButton = trumpetDebugEnvironmentStagingRadioButton;
    this.trumpetDebugEnvironmentTestRadioButton = trumpetDebugEnvironmentTestRadioButton;
    this.trumpetDebugFakePharmacyCheckButton = trumpetDebugFakePharmacyCheckButton;
    this.trumpetDebugFakePharmacyCheckboxId = trumpetDebugFakePharmacyCheckboxId;
    this.trumpetDebugShowBadgeCheckbox = trumpetDebugShowBadgeCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrumpetDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand, so root is always the layout's
    // own root. With true, inflate would return the parent instead. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_trumpet_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrumpetDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findChildViewById searches the root's children, not the root itself. When all seven views
    // are found, the block returns and the throw below is not reached.
    missingId: {
      id = R.id.trumpet_debug_environment_radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.trumpet_debug_environment_production_radio_button;
      RadioButton production = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (production == null) {
        break missingId;
      }

      id = R.id.trumpet_debug_environment_staging_radio_button;
      RadioButton staging = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (staging == null) {
        break missingId;
      }

      id = R.id.trumpet_debug_environment_test_radio_button;
      RadioButton test = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.trumpet_debug_fake_pharmacy_check_button;
      Button checkButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.trumpet_debug_fake_pharmacy_checkbox_id;
      TextView checkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.trumpet_debug_show_badge_checkbox;
      CheckBox badge = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order; a swap between the three radio buttons
      // would still compile.
      return new DialogTrumpetDebugBinding((LinearLayout) rootView, radioGroup, production, staging,
          test, checkButton, checkText, badge);
    }
    // getResourceName gives the full resource name of the missing id, for example one ending in
    // trumpet_debug_show_badge_checkbox. BindingErrors.fail always throws a NullPointerException
    // carrying it.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Not reached, since fail always throws; it only lets the method compile.
    return null;
  }
}
