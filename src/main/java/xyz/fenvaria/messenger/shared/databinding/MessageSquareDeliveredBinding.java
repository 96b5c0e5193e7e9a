/*
 * Binds the message_square_delivered layout: a LinearLayout root holding an image, an
 * emoji-capable message text, a message holder and a timestamp. The inflate overloads create the
 * view tree and hand it to bind. bind finds each required child by id and returns a binding only
 * if all four exist; otherwise it reports the first missing id.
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
 * View binding class for message_square_delivered.xml
 */
public final class MessageSquareDeliveredBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a LinearLayout cast; a root of any other type fails
     * that cast.
     */
    private final LinearLayout rootView;

    public final ImageView image;

    public final EmojiableTextView message;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageSquareDeliveredBinding(LinearLayout rootView, ImageView image,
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
     * Each findChildViewById call is nested inside the success of the one before it, so the lookup
     * order is image, message, message_holder, timestamp. When one returns null, id still names
     * that child. For example, a layout without a timestamp reaches the error path with id equal
     * to R.id.timestamp.
     */
    public static MessageSquareDeliveredBinding bind(View view) {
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
                        return new MessageSquareDeliveredBinding((LinearLayout) view, image, message, messageHolder, timestamp);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. The
        // trailing null return only happens if the reporting call returns normally.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Delegates with a null parent and no attaching, so the caller must place the root in a
     * hierarchy itself.
     */
    public static MessageSquareDeliveredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. Attaching, when requested, happens through
     * parent.addView, so parent may be null only when attachToParent is false.
     */
    public static MessageSquareDeliveredBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_square_delivered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
