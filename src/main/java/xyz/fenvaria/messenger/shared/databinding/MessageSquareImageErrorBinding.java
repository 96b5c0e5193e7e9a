/*
 * Binds the message_square_image_error layout, whose root LinearLayout doubles as the message
 * holder, together with a failed label, an image and a timestamp. inflate builds the tree and
 * calls bind. bind looks up three children and builds the binding only if all are found.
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

/**
 * View binding class for message_square_image_error.xml
 */
public final class MessageSquareImageErrorBinding implements ViewBinding {
    /**
     * Refers to the same object as messageHolder, since bind passes the cast root for both.
     */
    private final LinearLayout rootView;

    public final TextView failed;

    public final ImageView image;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageSquareImageErrorBinding(LinearLayout rootView, TextView failed, ImageView image,
            LinearLayout messageHolder, TextView timestamp) {
        this.rootView = rootView;
        this.failed = failed;
        this.image = image;
        this.messageHolder = messageHolder;
        this.timestamp = timestamp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order failed, image, timestamp. There is no message_holder lookup; the
     * root itself is cast to LinearLayout and used as the holder. id records the id being
     * searched, so if failed and image exist but timestamp does not, the report names
     * R.id.timestamp.
     */
    public static MessageSquareImageErrorBinding bind(View view) {
        int id;
        id = R.id.failed;
        TextView failed = ViewBindings.findChildViewById(view, id);
        if (failed != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                LinearLayout messageHolder = (LinearLayout) view;
                id = R.id.timestamp;
                TextView timestamp = ViewBindings.findChildViewById(view, id);
                if (timestamp != null) {
                    return new MessageSquareImageErrorBinding(messageHolder, failed, image, messageHolder, timestamp);
                }
            }
        }
        // Only reached after a null lookup. It names the first missing child and returns null if
        // the reporting call returns.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static MessageSquareImageErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that parent contributes only layout params. If attachToParent
     * is true, parent must be non-null for addView.
     */
    public static MessageSquareImageErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_square_image_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
