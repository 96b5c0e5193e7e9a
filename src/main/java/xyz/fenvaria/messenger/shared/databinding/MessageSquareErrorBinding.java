/*
 * Wraps the message_square_error layout, giving typed access to its root plus its image, message,
 * message holder and timestamp views. Callers either inflate through the static inflate methods or
 * bind an existing root. Both paths end in bind, which requires all four children to be present
 * before it calls the private constructor.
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
 * View binding class for message_square_error.xml
 */
public final class MessageSquareErrorBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;

    public final ImageView image;

    public final EmojiableTextView message;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageSquareErrorBinding(LinearLayout rootView, ImageView image,
            EmojiableTextView message, LinearLayout messageHolder, TextView timestamp) {
        this.rootView = rootView;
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
     * Searches the root for four ids in the order image, message, message_holder, timestamp,
     * descending only while each result is non-null. Because id is reassigned just before each
     * search, the error path reports whichever child was missing first. For example, a missing
     * message_holder leaves id at R.id.message_holder.
     */
    public static MessageSquareErrorBinding bind(View view) {
        int id;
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
                        return new MessageSquareErrorBinding((LinearLayout) view, image, message, messageHolder, timestamp);
                    }
                }
            }
        }
        // Reports the missing view by its resource name. Control reaches this point only after a
        // failed lookup, and it never produces a binding with null fields.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false. The root stays
     * detached.
     */
    public static MessageSquareErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, with attach set to false. A true
     * attachToParent then adds the root manually, which needs a non-null parent.
     */
    public static MessageSquareErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_square_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
