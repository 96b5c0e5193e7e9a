/*
 * Binds the message_square_sent layout, giving typed access to its LinearLayout root and to the
 * image, message, message holder and timestamp inside it. The static inflate methods build the
 * tree and call bind. bind checks each required id in turn and returns a binding only if all four
 * views are found.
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
 * View binding class for message_square_sent.xml
 */
public final class MessageSquareSentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, which requires that root type.
     */
    private final LinearLayout rootView;

    public final ImageView image;

    public final EmojiableTextView message;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageSquareSentBinding(LinearLayout rootView, ImageView image,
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
     * Checks image, message, message_holder and timestamp in that order, and each lookup depends
     * on the previous one succeeding. id always reflects the current lookup, so the failure path
     * names the first missing child. A layout without timestamp, for instance, reports
     * R.id.timestamp.
     */
    public static MessageSquareSentBinding bind(View view) {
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
                        return new MessageSquareSentBinding((LinearLayout) view, image, message, messageHolder, timestamp);
                    }
                }
            }
        }
        // Runs only when some lookup returned null, and returns null if the reporting call
        // returns.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static MessageSquareSentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only informs layout params during inflation. When attachToParent is true, parent must
     * be non-null for addView.
     */
    public static MessageSquareSentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_square_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
