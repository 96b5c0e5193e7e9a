/*
 * Binds the message_square_received layout, the largest set of children in these message bindings:
 * contact, image, message, message holder and timestamp under a LinearLayout root. Either inflate
 * method creates the view tree and defers to bind, which finds all five children in order and
 * builds the binding only if none is missing.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.emoji.EmojiableTextView;

/**
 * View binding class for message_square_received.xml
 */
public final class MessageSquareReceivedBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView contact;

    public final ImageView image;

    public final EmojiableTextView message;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageSquareReceivedBinding(LinearLayout rootView, TextView contact, ImageView image,
            EmojiableTextView message, LinearLayout messageHolder, TextView timestamp) {
        this.rootView = rootView;
        this.contact = contact;
        this.image = image;
        this.message = message;
        this.messageHolder = messageHolder;
        this.timestamp = timestamp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Five nested lookups run in the order contact, image, message, message_holder, timestamp, and
     * each runs only after the previous one succeeds. id is updated before every lookup, so on
     * failure it identifies the first absent child. For example, if contact, image and message
     * exist but message_holder does not, the report names R.id.message_holder and timestamp is
     * never searched.
     */
    public static MessageSquareReceivedBinding bind(View view) {
        int id;
        id = R.id.contact;
        TextView contact = ViewBindings.findChildViewById(view, id);
        if (contact != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.message;
                EmojiableTextView message = ViewBindings.findChildViewById(view, id);
                if (message != null) {
                    id = R.id.message_holder;
                    LinearLayout messageHolder = ViewBindings.findChildViewById(view, id);
                    if (messageHolder != null) {
                        id = R.id.timestamp;
                        TextView timestamp = ViewBindings.findChildViewById(view, id);
                        if (timestamp != null) {
                            return new MessageSquareReceivedBinding((LinearLayout) view, contact, image, message, messageHolder, timestamp);
                        }
                    }
                }
            }
        }
        // Reports the missing view by resource name. A null return follows only if the reporting
        // call returns normally.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * No parent is given, so the root is not attached and gets no parent-derived layout params.
     */
    public static MessageSquareReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false lets parent supply layout params only. Manual attaching
     * then needs a non-null parent.
     */
    public static MessageSquareReceivedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_square_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
