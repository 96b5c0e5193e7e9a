/*
 * Binds the message_square_image_sending layout, exposing its image and timestamp, with the
 * LinearLayout root also serving as the message holder. inflate produces the tree and calls bind,
 * which performs two id lookups and returns a binding only when both succeed.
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
 * View binding class for message_square_image_sending.xml
 */
public final class MessageSquareImageSendingBinding implements ViewBinding {
    /**
     * The same object as messageHolder, since bind passes the cast root for both.
     */
    private final LinearLayout rootView;

    public final ImageView image;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageSquareImageSendingBinding(LinearLayout rootView, ImageView image,
            LinearLayout messageHolder, TextView timestamp) {
        this.rootView = rootView;
        this.image = image;
        this.messageHolder = messageHolder;
        this.timestamp = timestamp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up image, then timestamp. The root, cast to LinearLayout, is used as the message
     * holder instead of being found by id. If image is present but timestamp is not, id ends at
     * R.id.timestamp and the report names it.
     */
    public static MessageSquareImageSendingBinding bind(View view) {
        int id;
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            LinearLayout messageHolder = (LinearLayout) view;
            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(view, id);
            if (timestamp != null) {
                return new MessageSquareImageSendingBinding(messageHolder, image, messageHolder, timestamp);
            }
        }
        // Runs only after one of the two lookups returned null.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static MessageSquareImageSendingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater, then attaches manually if asked. A true attachToParent
     * therefore requires a non-null parent.
     */
    public static MessageSquareImageSendingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_square_image_sending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
