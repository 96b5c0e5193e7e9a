/*
 * Binds the drawer_header layout and keeps final, typed references to eighteen views found under
 * its LinearLayout root, some of them TextViewLight, TrumpetIconView and CircleImageView rather
 * than platform widgets. Callers reach it through inflate, which inflates the layout and passes
 * the root to bind, or by calling bind on an existing root. bind walks the ids in a fixed order,
 * casting each result, and constructs the object only after the last one, snooze, is found. A
 * failed lookup ends the walk at once and reports the id that was being searched for.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torverel.trumpet.ui.icon.TrumpetIconView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.TextViewLight;

public final class DrawerHeaderBinding implements ViewBinding {
  /**
   * The layout's top element, cast to LinearLayout in bind; header and headerReveal are separate
   * LinearLayout views located by id below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout found by the drawer_header id; it is a separate view from rootView even
   * though the layout shares that name.
   */
  @NonNull
  public final RelativeLayout drawerHeader;

  @NonNull
  public final ImageView drawerHeaderAppLogo;

  @NonNull
  public final TextView drawerHeaderAppName;

  /**
   * Declared with the app's TextViewLight type, so the view under drawer_header_email must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final TextViewLight drawerHeaderEmail;

  @NonNull
  public final TextView drawerHeaderMyName;

  @NonNull
  public final TextViewLight drawerHeaderMyPhoneNumber;

  /**
   * bind casts the lookup result to CircleImageView, so the layout must declare that class under
   * this id.
   */
  @NonNull
  public final CircleImageView drawerHeaderRevealImage;

  @NonNull
  public final TextView drawerHeaderRevealName;

  @NonNull
  public final TextViewLight drawerHeaderRevealPhoneNumber;

  @NonNull
  public final LinearLayout drawerHeaderTrumpet;

  /**
   * Non-platform icon view type; the same cast requirement holds as for the other non-platform
   * fields.
   */
  @NonNull
  public final TrumpetIconView drawerHeaderTrumpetIcon;

  @NonNull
  public final TextView drawerHeaderTrumpetText;

  @NonNull
  public final FrameLayout drawerHeaderUpgrade;

  @NonNull
  public final ImageView drawerHeaderUpgradeIcon;

  @NonNull
  public final TextView drawerHeaderUpgradeText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerReveal;

  /**
   * Last id checked in bind; finding it is the final condition before the object is built.
   */
  @NonNull
  public final ImageButton snooze;

  /**
   * Parameters follow the same order as the lookups in bind; each is stored unchanged, and bind is
   * the only caller.
   */
  private DrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout drawerHeader, @NonNull ImageView drawerHeaderAppLogo,
      @NonNull TextView drawerHeaderAppName, @NonNull TextViewLight drawerHeaderEmail,
      @NonNull TextView drawerHeaderMyName, @NonNull TextViewLight drawerHeaderMyPhoneNumber,
      @NonNull CircleImageView drawerHeaderRevealImage,
      @NonNull TextView drawerHeaderRevealName,
      @NonNull TextViewLight drawerHeaderRevealPhoneNumber,
      @NonNull LinearLayout drawerHeaderTrumpet, @NonNull TrumpetIconView drawerHeaderTrumpetIcon,
      @NonNull TextView drawerHeaderTrumpetText, @NonNull FrameLayout drawerHeaderUpgrade,
      @NonNull ImageView drawerHeaderUpgradeIcon, @NonNull TextView drawerHeaderUpgradeText,
      @NonNull LinearLayout header, @NonNull LinearLayout headerReveal,
      @NonNull ImageButton snooze) {
    this.rootView = rootView;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderAppLogo = drawerHeaderAppLogo;
    this.drawerHeaderAppName = drawerHeaderAppName;
    this.drawerHeaderEmail = drawerHeaderEmail;
    this.drawerHeaderMyName = drawerHeaderMyName;
    this.drawerHeaderMyPhoneNumber = drawerHeaderMyPhoneNumber;
    this.drawerHeaderRevealImage = drawerHeaderRevealImage;
    this.drawerHeaderRevealName = drawerHeaderRevealName;
    this.drawerHeaderRevealPhoneNumber = drawerHeaderRevealPhoneNumber;
    this.drawerHeaderTrumpet = drawerHeaderTrumpet;
    this.drawerHeaderTrumpetIcon = drawerHeaderTrumpetIcon;
    this.drawerHeaderTrumpetText = drawerHeaderTrumpetText;
    this.drawerHeaderUpgrade = drawerHeaderUpgrade;
    this.drawerHeaderUpgradeIcon = drawerHeaderUpgradeIcon;
    this.drawerHeaderUpgradeText = drawerHeaderUpgradeText;
    this.header = header;
    this.headerReveal = headerReveal;
    this.snooze = snooze;
  }

  /**
   * Narrows ViewBinding's root type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout_ attributes on the root are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the drawer header root instead of parent, and parent,
    // if given, only provides layout params; addView then attaches the root when asked, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the layout lacks drawer_header_trumpet_icon, the ten lookups before it succeed,
    // id is set to R.id.drawer_header_trumpet_icon, that lookup returns null, and the break skips
    // the remaining seven lookups and the constructor.
    missingId: {
      id = R.id.drawer_header;
      RelativeLayout drawerHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      id = R.id.drawer_header_app_logo;
      ImageView drawerHeaderAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderAppLogo == null) {
        break missingId;
      }

      id = R.id.drawer_header_app_name;
      TextView drawerHeaderAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderAppName == null) {
        break missingId;
      }

      id = R.id.drawer_header_email;
      // A view of another class under this id makes the cast throw ClassCastException rather than
      // take the missing-view path.
      TextViewLight drawerHeaderEmail = (TextViewLight) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderEmail == null) {
        break missingId;
      }

      id = R.id.drawer_header_my_name;
      TextView drawerHeaderMyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderMyName == null) {
        break missingId;
      }

      id = R.id.drawer_header_my_phone_number;
      TextViewLight drawerHeaderMyPhoneNumber =
          (TextViewLight) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderMyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.drawer_header_reveal_image;
      CircleImageView drawerHeaderRevealImage =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderRevealImage == null) {
        break missingId;
      }

      id = R.id.drawer_header_reveal_name;
      TextView drawerHeaderRevealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderRevealName == null) {
        break missingId;
      }

      id = R.id.drawer_header_reveal_phone_number;
      TextViewLight drawerHeaderRevealPhoneNumber =
          (TextViewLight) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderRevealPhoneNumber == null) {
        break missingId;
      }

      id = R.id.drawer_header_trumpet;
      LinearLayout drawerHeaderTrumpet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderTrumpet == null) {
        break missingId;
      }

      id = R.id.drawer_header_trumpet_icon;
      TrumpetIconView drawerHeaderTrumpetIcon =
          (TrumpetIconView) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderTrumpetIcon == null) {
        break missingId;
      }

      id = R.id.drawer_header_trumpet_text;
      TextView drawerHeaderTrumpetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderTrumpetText == null) {
        break missingId;
      }

      id = R.id.drawer_header_upgrade;
      FrameLayout drawerHeaderUpgrade = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderUpgrade == null) {
        break missingId;
      }

      id = R.id.drawer_header_upgrade_icon;
      ImageView drawerHeaderUpgradeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderUpgradeIcon == null) {
        break missingId;
      }

      id = R.id.drawer_header_upgrade_text;
      TextView drawerHeaderUpgradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderUpgradeText == null) {
        break missingId;
      }

      // header and header_reveal come after the fifteen drawer_header ids, so a missing one of
      // them is reported only when all of those are present.
      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_reveal;
      LinearLayout headerReveal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerReveal == null) {
        break missingId;
      }

      id = R.id.snooze;
      ImageButton snooze = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (snooze == null) {
        break missingId;
      }

      // The root is cast and the binding built only after all eighteen lookups succeed.
      return new DrawerHeaderBinding((LinearLayout) rootView, drawerHeader, drawerHeaderAppLogo,
          drawerHeaderAppName, drawerHeaderEmail, drawerHeaderMyName, drawerHeaderMyPhoneNumber,
          drawerHeaderRevealImage, drawerHeaderRevealName, drawerHeaderRevealPhoneNumber,
          drawerHeaderTrumpet, drawerHeaderTrumpetIcon, drawerHeaderTrumpetText,
          drawerHeaderUpgrade, drawerHeaderUpgradeIcon, drawerHeaderUpgradeText, header, headerReveal,
          snooze);
    }
    // id still holds the value from the failed step, so the resource name identifies exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.reportMissingView("Missing required view with ID: ".concat(missingId));
    // Returned only when reportMissingView does not throw.
    return null;
  }
}
