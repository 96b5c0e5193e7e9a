/*
 * Binds the notification_view layout: a FrameLayout root holding a circular icon from the
 * CircleImageView library and a text view. inflate creates the tree and calls bind, which looks up
 * icon and then text and builds the binding only if both are found.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * View binding class for notification_view.xml
 */
public final class NotificationViewBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout root must be a FrameLayout.
     */
    private final FrameLayout rootView;

    public final CircleImageView icon;

    public final TextView text;

    private NotificationViewBinding(FrameLayout rootView, CircleImageView icon, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * icon is looked up first, then text. If icon exists but text does not, id stays at R.id.text
     * and the report names it.
     */
    public static NotificationViewBinding bind(View view) {
        int id;
        id = R.id.icon;
        CircleImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                return new NotificationViewBinding((FrameLayout) view, icon, text);
            }
        }
        BindingErrors.missingRequiredView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static NotificationViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater only takes layout params from parent. Attaching is done here with addView, so a
     * true attachToParent requires a non-null parent.
     */
    public static NotificationViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
