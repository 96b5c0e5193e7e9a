package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

/**
 * View Binding class for activity_full_conversation layout.
 * 
 * This class provides typed access to the views in the full conversation activity layout.
 * 
 * Provides:
 * - messageListContainer: Message list container
 */
public final class ActivityFullConversationBinding implements ViewBinding {

    /**
     * Kept privately and returned by getRoot(); the layout root is expected to be a LinearLayout.
     */
    private final LinearLayout rootView;

    /** Message list container */
    public final FrameLayout messageListContainer;

    /**
     * Private so instances come only from bind(), after the container has been found.
     */
    private ActivityFullConversationBinding(
            LinearLayout rootView,
            FrameLayout messageListContainer) {
        this.rootView = rootView;
        this.messageListContainer = messageListContainer;
    }

    /**
     * The return type narrows the root to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a binding instance.
     * 
     * @param inflater The LayoutInflater to use
     * @return A new ActivityFullConversationBinding instance
     */
    public static ActivityFullConversationBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent.
     * 
     * @param inflater The LayoutInflater to use
     * @param parent The parent ViewGroup (must not be null when attaching)
     * @param attachToParent Whether to attach to the parent
     * @return A new ActivityFullConversationBinding instance
     */
    public static ActivityFullConversationBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is only used for layout params; attaching happens through addView below.
        View root = inflater.inflate(R.layout.activity_full_conversation, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds views from the provided root view.
     * 
     * @param rootView The root view containing all child views
     * @return A new ActivityFullConversationBinding instance, or null if a required view is missing
     */
    public static ActivityFullConversationBinding bind(View rootView) {
        // This single lookup is the only check; a missing container makes bind() return null.
        int id = R.id.message_list_container;
        FrameLayout messageListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (messageListContainer == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ActivityFullConversationBinding(
            (LinearLayout) rootView,
            messageListContainer
        );
    }
}
