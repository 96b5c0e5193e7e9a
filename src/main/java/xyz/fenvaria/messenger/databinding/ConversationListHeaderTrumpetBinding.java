/*
 * Binds the conversation_list_header_trumpet layout: a ConstraintLayout root with a
 * TrumpetCarouselView carousel, a plain divider View and a conversations title TextView. bind
 * resolves the three children by id in that order and either returns a binding holding them or
 * reports the first id it could not find; the inflate overloads inflate the layout and route its
 * root through bind.
 */
package xyz.fenvaria.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.R;

public final class ConversationListHeaderTrumpetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TrumpetCarouselView carousel;

  /**
   * Held as a plain View, so no cast is applied to it in bind.
   */
  public final View divider;

  public final TextView titleConversations;

  private ConversationListHeaderTrumpetBinding(final ConstraintLayout rootView,
      final TrumpetCarouselView carousel, final View divider,
      final TextView titleConversations) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.divider = divider;
    this.titleConversations = titleConversations;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ConversationListHeaderTrumpetBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run carousel, divider, titleConversations; if carousel and divider are both absent,
    // only carousel is reported.
    missingId: {
      id = R.id.carousel;
      TrumpetCarouselView carousel = (TrumpetCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider may be any View subclass, as its lookup result is not cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleConversations;
      TextView titleConversations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleConversations == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all three children are found.
      return new ConversationListHeaderTrumpetBinding((ConstraintLayout) rootView, carousel, divider, titleConversations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ConversationListHeaderTrumpetBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConversationListHeaderTrumpetBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; a true flag with a
    // null parent fails there.
    final View root = inflater.inflate(R.layout.conversation_list_header_trumpet, parent, false);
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
