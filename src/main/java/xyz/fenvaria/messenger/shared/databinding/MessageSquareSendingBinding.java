/*
 * Binds the message_square_sending layout's image, message, message holder and timestamp to typed
 * fields beside its LinearLayout root. inflate creates the view tree and calls bind. bind looks up
 * the four children in sequence and constructs the binding only when all are present, otherwise
 * reporting the first one missing.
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
 * View binding class for message_square_sending.xml
 */
public final class MessageSquareSendingBinding implements ViewBinding {
    /**
     * Holds the root given to bind after the LinearLayout cast.
     */
    private final LinearLayout rootView;

    public final ImageView image;

    public final EmojiableTextView message;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageSquareSendingBinding(LinearLayout rootView, ImageView image,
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
     * Order of lookups is image, message, message_holder, timestamp, and each later lookup is
     * skipped once one fails. Since id is set right before each lookup, a layout lacking message
     * but having image reports R.id.message. No binding with a null child is ever built.
     */
    public static MessageSquareSendingBinding bind(View view) {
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
                        return new MessageSquareSendingBinding((LinearLayout) view, image, message, messageHolder, timestamp);
                    }
                }
            }
        }
        // Reached only from a failed lookup. It names that id's resource and returns null if the
        // call returns.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static MessageSquareSendingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is not attached by the inflater. If attachToParent is true it is added via addView,
     * which requires a non-null parent.
     */
    public static MessageSquareSendingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_square_sending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
