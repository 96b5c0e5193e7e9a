/*
 * Binds the conversation_list_folder_tabs layout, whose root is a HorizontalScrollView wrapping a
 * LinearLayout of folder tabs. bind needs only one lookup, since the scroll view is the root
 * itself; inflate builds the layout and then calls bind.
 */
package xyz.fenvaria.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.R;

public final class ConversationListFolderTabsBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  public final LinearLayout folderTabs;

  /**
   * Refers to the same object as rootView.
   */
  public final HorizontalScrollView horizontalScroll;

  private ConversationListFolderTabsBinding(final HorizontalScrollView rootView,
      final LinearLayout folderTabs, final HorizontalScrollView horizontalScroll) {
    this.rootView = rootView;
    this.folderTabs = folderTabs;
    this.horizontalScroll = horizontalScroll;
  }

  public HorizontalScrollView getRootView() {
    return rootView;
  }

  public static ConversationListFolderTabsBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only folder_tabs is searched for, so id is set once before any break.
    missingId: {
      id = R.id.folder_tabs;
      LinearLayout folderTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (folderTabs == null) {
        break missingId;
      }

      // No lookup here: the root is reused, and a root of another type fails this cast with
      // ClassCastException before the constructor runs.
      HorizontalScrollView horizontalScroll = (HorizontalScrollView) rootView;
      return new ConversationListFolderTabsBinding((HorizontalScrollView) rootView, folderTabs,
          horizontalScroll);
    }
    // getResourceName yields a name of the form package:id/folder_tabs for the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ConversationListFolderTabsBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConversationListFolderTabsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.conversation_list_folder_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public View getRoot() {
    return getRootView();
  }
}
