/*
 * Binds the fragment_folders_management layout, a ConstraintLayout holding a BannerAdView, two
 * divider Views, two LinearLayouts, a RecyclerView and three TextViews. bind looks up all nine
 * children by id in a fixed order, storing them with the root in final public fields; the first
 * lookup returning null stops the search and its id is reported through BindingErrors.fail. The
 * inflate overloads inflate the layout, optionally attach it to a parent and then run bind, so the
 * same checks apply to inflated and existing views.
 */
package xyz.fenvaria.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.R;
import xyz.fenvaria.messenger.shared.ads.BannerAdView;

public final class FragmentFoldersManagementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Cast from the lookup result, so the view with this id must be a BannerAdView or bind throws
   * ClassCastException.
   */
  public final BannerAdView bannerAdView;

  /**
   * div1 and div2 are kept as plain Views and are not cast.
   */
  public final View div1;

  public final View div2;

  public final LinearLayout layoutCreateFolder;

  public final LinearLayout layoutHeaderFolders;

  public final RecyclerView recyclerView;

  public final TextView textSummary;

  public final TextView textTitle;

  public final TextView titleFolders;

  private FragmentFoldersManagementBinding(final ConstraintLayout rootView,
      final BannerAdView bannerAdView, final View div1, final View div2,
      final LinearLayout layoutCreateFolder, final LinearLayout layoutHeaderFolders,
      final RecyclerView recyclerView, final TextView textSummary,
      final TextView textTitle, final TextView titleFolders) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.div1 = div1;
    this.div2 = div2;
    this.layoutCreateFolder = layoutCreateFolder;
    this.layoutHeaderFolders = layoutHeaderFolders;
    this.recyclerView = recyclerView;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.titleFolders = titleFolders;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentFoldersManagementBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is bannerAdView, div1, div2, layoutCreateFolder, layoutHeaderFolders,
      // recyclerView, text_summary, text_title, title_folders; for example, if div2 and
      // recyclerView are both absent, the reported id is div2 since the search breaks there first.
      id = R.id.bannerAdView;
      BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.layoutCreateFolder;
      LinearLayout layoutCreateFolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateFolder == null) {
        break missingId;
      }

      id = R.id.layoutHeaderFolders;
      LinearLayout layoutHeaderFolders = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderFolders == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_folders;
      TextView titleFolders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFolders == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast to ConstraintLayout is the final check.
      return new FragmentFoldersManagementBinding((ConstraintLayout) rootView, bannerAdView, div1, div2, layoutCreateFolder, layoutHeaderFolders, recyclerView, textSummary, textTitle, titleFolders);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Delegates with no parent, so the layout is inflated detached and gets no layout params from a
   * container.
   */
  public static FragmentFoldersManagementBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFoldersManagementBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below handles it and needs a
    // non-null parent.
    final View root = inflater.inflate(R.layout.fragment_folders_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same object as getRootView, typed as View for the ViewBinding interface.
   */
  @Override
  public View getRoot() {
    return getRootView();
  }
}
