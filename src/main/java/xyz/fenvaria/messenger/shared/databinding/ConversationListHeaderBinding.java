/*
 * Wraps the conversation list header, a FrameLayout root that holds a header label, a container
 * and a card. The card has a picture, title, name, message, divider, a not-now icon and a try-it
 * label, and there is also a section-done button. bind resolves eleven children by id and reuses
 * the root itself as headerBackground, so the binding carries twelve view fields in addition to
 * the private root. inflate always ends in bind, and a missing child yields the report and a null
 * return instead of a partly filled binding.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.TextViewLight;

public final class ConversationListHeaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CircleImageView circleImageView;

  public final TextView header;

  public final FrameLayout headerBackground;

  public final ConstraintLayout headerCard;

  public final TextViewLight headerCardMessage;

  public final TextView headerCardName;

  public final TextView headerCardTitle;

  /**
   * Kept as a plain View because bind never casts it; any view type under that id is accepted.
   */
  public final View headerCardTopDivider;

  public final LinearLayout headerContainer;

  /**
   * Uses the fully qualified AppCompatImageView type, so a plain ImageView under not_now would
   * fail the cast in bind.
   */
  public final androidx.appcompat.widget.AppCompatImageView notNow;

  public final ImageButton sectionDone;

  public final TextView tryIt;

  private ConversationListHeaderBinding(FrameLayout rootView, CircleImageView circleImageView,
      TextView header, FrameLayout headerBackground, ConstraintLayout headerCard,
      TextViewLight headerCardMessage, TextView headerCardName, TextView headerCardTitle,
      View headerCardTopDivider, LinearLayout headerContainer,
      androidx.appcompat.widget.AppCompatImageView notNow, ImageButton sectionDone,
      TextView tryIt) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.header = header;
    this.headerBackground = headerBackground;
    this.headerCard = headerCard;
    this.headerCardMessage = headerCardMessage;
    this.headerCardName = headerCardName;
    this.headerCardTitle = headerCardTitle;
    this.headerCardTopDivider = headerCardTopDivider;
    this.headerContainer = headerContainer;
    this.notNow = notNow;
    this.sectionDone = sectionDone;
    this.tryIt = tryIt;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run from circleImageView through try_it, and the first missing id is reported. The
   * root is cast to FrameLayout twice: once as headerBackground and once as the stored root, both
   * the same object.
   */
  public static ConversationListHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // headerBackground is not looked up by id. The root itself serves this field, so no break is
      // possible here. The cast runs after circleImageView and header are found, so a
      // non-FrameLayout root throws ClassCastException here, and only when both of those lookups
      // succeed.
      FrameLayout headerBackground = (FrameLayout) rootView;

      id = R.id.header_card;
      ConstraintLayout headerCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.header_card_message;
      TextViewLight headerCardMessage = (TextViewLight) ViewBindings.findChildViewById(rootView, id);
      if (headerCardMessage == null) {
        break missingId;
      }

      id = R.id.header_card_name;
      TextView headerCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerCardName == null) {
        break missingId;
      }

      id = R.id.header_card_title;
      TextView headerCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerCardTitle == null) {
        break missingId;
      }

      id = R.id.header_card_top_divider;
      // No cast is applied, matching the plain View field; only the null check can send control to
      // the report.
      View headerCardTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerCardTopDivider == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.not_now;
      androidx.appcompat.widget.AppCompatImageView notNow =
          (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.section_done;
      ImageButton sectionDone = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sectionDone == null) {
        break missingId;
      }

      id = R.id.try_it;
      TextView tryIt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryIt == null) {
        break missingId;
      }

      return new ConversationListHeaderBinding((FrameLayout) rootView, circleImageView, header,
          headerBackground, headerCard, headerCardMessage, headerCardName, headerCardTitle,
          headerCardTopDivider, headerContainer, notNow, sectionDone, tryIt);
    }
    // id still holds the last value assigned before the break, which is never header_background
    // because that step sets no id.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static ConversationListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false and added by hand only on request, so bind
   * receives the header's FrameLayout, not the parent.
   */
  public static ConversationListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
