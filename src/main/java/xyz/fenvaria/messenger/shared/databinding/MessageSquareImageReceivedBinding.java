/*
 * Binds the message_square_image_received layout: a contact label, an image and a timestamp inside
 * a LinearLayout root that also serves as the message holder. Both inflate methods end in bind,
 * which requires every looked-up child to exist before it builds the binding.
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
 * View binding class for message_square_image_received.xml
 */
public final class MessageSquareImageReceivedBinding implements ViewBinding {
    /**
     * The same LinearLayout instance as messageHolder, because bind passes the cast root for both.
     */
    private final LinearLayout rootView;

    public final TextView contact;

    public final ImageView image;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageSquareImageReceivedBinding(LinearLayout rootView, TextView contact,
            ImageView image, LinearLayout messageHolder, TextView timestamp) {
        this.rootView = rootView;
        this.contact = contact;
        this.image = image;
        this.messageHolder = messageHolder;
        this.timestamp = timestamp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Searches in the order contact, image, timestamp, continuing only on success. messageHolder
     * is not looked up; the root view is cast and reused. If contact is missing, the first lookup
     * fails and id is still R.id.contact for the error message.
     */
    public static MessageSquareImageReceivedBinding bind(View view) {
        int id;
        id = R.id.contact;
        TextView contact = ViewBindings.findChildViewById(view, id);
        if (contact != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                LinearLayout messageHolder = (LinearLayout) view;
                id = R.id.timestamp;
                TextView timestamp = ViewBindings.findChildViewById(view, id);
                if (timestamp != null) {
                    return new MessageSquareImageReceivedBinding(messageHolder, contact, image, messageHolder, timestamp);
                }
            }
        }
        // The first failed lookup's resource name is reported here, and null is returned if the
        // reporting call returns.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static MessageSquareImageReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater only for layout params. Attaching, when requested, is done by
     * addView and requires a non-null parent.
     */
    public static MessageSquareImageReceivedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_square_image_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
