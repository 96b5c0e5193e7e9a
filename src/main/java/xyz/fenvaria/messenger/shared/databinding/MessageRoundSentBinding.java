/*
 * Holds direct references to the message_round_sent layout's root and four required children
 * (image, message, message holder and timestamp), so callers skip repeated id lookups. A binding
 * comes either from one of the inflate methods, which inflate the layout and then pass it to bind,
 * or from calling bind on a root inflated elsewhere. bind resolves the children in a fixed order
 * and builds an instance only when every lookup succeeds.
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
 * View binding class for message_round_sent.xml
 */
public final class MessageRoundSentBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the view it is given to LinearLayout, so the layout's root
     * must be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView image;

    public final EmojiableTextView message;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageRoundSentBinding(LinearLayout rootView, ImageView image, EmojiableTextView message,
            LinearLayout messageHolder, TextView timestamp) {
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
     * Looks up image, message, message_holder and timestamp in that order, and each lookup runs
     * only if the previous one succeeded. id always holds the id being looked up, so the failure
     * path names the first missing child. For example, if image is found but message is absent, id
     * stays at R.id.message.
     */
    public static MessageRoundSentBinding bind(View view) {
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
                        return new MessageRoundSentBinding((LinearLayout) view, image, message, messageHolder, timestamp);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of the failing id goes
        // into the report, and null is returned if the reporting call comes back.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is not attached to
     * anything.
     */
    public static MessageRoundSentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that parent only supplies layout params, then adds the root
     * itself when asked. attachToParent set to true requires a non-null parent, because addView is
     * called on it.
     */
    public static MessageRoundSentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_round_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
