/*
 * Binds the message_square_image_sent layout's image and timestamp, treating the LinearLayout root
 * itself as the message holder. bind is the single place where fields are resolved; the inflate
 * overloads only create the view tree and forward it to bind.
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
 * View binding class for message_square_image_sent.xml
 */
public final class MessageSquareImageSentBinding implements ViewBinding {
    /**
     * Identical to messageHolder, because bind passes the cast root view for both parameters.
     */
    private final LinearLayout rootView;

    public final ImageView image;

    public final LinearLayout messageHolder;

    public final TextView timestamp;

    private MessageSquareImageSentBinding(LinearLayout rootView, ImageView image,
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
     * Two ordered lookups, image then timestamp, where the second runs only if the first found a
     * view. The holder is the root cast to LinearLayout, which fails for any other root type. A
     * missing image leaves id at R.id.image for the report.
     */
    public static MessageSquareImageSentBinding bind(View view) {
        int id;
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            LinearLayout messageHolder = (LinearLayout) view;
            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(view, id);
            if (timestamp != null) {
                return new MessageSquareImageSentBinding(messageHolder, image, messageHolder, timestamp);
            }
        }
        // Names the missing child by resource name and returns null if the reporting call returns.
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static MessageSquareImageSentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a non-null parent is required because addView is called on it
     * after inflation.
     */
    public static MessageSquareImageSentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_square_image_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
