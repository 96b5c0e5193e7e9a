/*
 * Binds the views of the notification reply layout into one object that has a typed field for each
 * view. inflate turns the layout resource into a view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The first lookup that returns null ends the search, and the id recorded at that moment
 * is turned into a resource name for the missing-view message.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.p92;

import xyz.fenvaria.messenger.shared.R;

/**
 * Holds the root FrameLayout plus twelve child views, all final and assigned once in the private
 * constructor.
 */
public final class ActivityNotificationReplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView conversationIndicator;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final EditText messageEntry;

  @NonNull
  public final LinearLayout messagesInitial;

  @NonNull
  public final LinearLayout messagesInitialHolder;

  @NonNull
  public final LinearLayout messagesMore;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View scrollviewFiller;

  @NonNull
  public final LinearLayout sendBar;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ProgressBar sendProgress;

  /**
   * Private, so instances come only from bind, which calls it only after every view was found.
   */
  private ActivityNotificationReplyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView conversationIndicator, @NonNull View dimBackground,
      @NonNull CircleImageView image, @NonNull EditText messageEntry,
      @NonNull LinearLayout messagesInitial, @NonNull LinearLayout messagesInitialHolder,
      @NonNull LinearLayout messagesMore, @NonNull ScrollView scrollView,
      @NonNull View scrollviewFiller, @NonNull LinearLayout sendBar,
      @NonNull ImageButton sendButton, @NonNull ProgressBar sendProgress) {
    this.rootView = rootView;
    this.conversationIndicator = conversationIndicator;
    this.dimBackground = dimBackground;
    this.image = image;
    this.messageEntry = messageEntry;
    this.messagesInitial = messagesInitial;
    this.messagesInitialHolder = messagesInitialHolder;
    this.messagesMore = messagesMore;
    this.scrollView = scrollView;
    this.scrollviewFiller = scrollviewFiller;
    this.sendBar = sendBar;
    this.sendButton = sendButton;
    this.sendProgress = sendProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not placed in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root itself
    // rather than the parent. A given parent only supplies layout parameters, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_notification_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path while id still holds the failing lookup's resource id. For example, if
    // send_bar is absent, the first nine lookups succeed and id equals R.id.send_bar at the break.
    missingId: {
      id = R.id.conversation_indicator;
      // findChildViewById searches the children of rootView, so an id set on the root itself would
      // not match.
      TextView conversationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (conversationIndicator == null) {
        break missingId;
      }

      id = R.id.dim_background;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_entry;
      EditText messageEntry = ViewBindings.findChildViewById(rootView, id);
      if (messageEntry == null) {
        break missingId;
      }

      id = R.id.messages_initial;
      LinearLayout messagesInitial = ViewBindings.findChildViewById(rootView, id);
      if (messagesInitial == null) {
        break missingId;
      }

      id = R.id.messages_initial_holder;
      LinearLayout messagesInitialHolder = ViewBindings.findChildViewById(rootView, id);
      if (messagesInitialHolder == null) {
        break missingId;
      }

      id = R.id.messages_more;
      LinearLayout messagesMore = ViewBindings.findChildViewById(rootView, id);
      if (messagesMore == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollview_filler;
      View scrollviewFiller = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewFiller == null) {
        break missingId;
      }

      id = R.id.send_bar;
      LinearLayout sendBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBar == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      // The cast relies on the layout root being a FrameLayout. Any other root type would throw
      // ClassCastException here, even after all twelve lookups passed.
      return new ActivityNotificationReplyBinding((FrameLayout) rootView, conversationIndicator,
          dimBackground, image, messageEntry, messagesInitial, messagesInitialHolder, messagesMore,
          scrollView, scrollviewFiller, sendBar, sendButton, sendProgress);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    p92.n("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
