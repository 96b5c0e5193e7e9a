/*
 * Turns the activity_sms_debugger layout into typed references to its two floating buttons, the
 * json text field and the progress bar. Either inflate overload passes the inflated root to bind,
 * which requires all four children in order. Only then does bind build the binding through the
 * private constructor. The first missing id is reported through BindingErrors.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class ActivitySmsDebuggerBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final FloatingActionButton fabReload;
    public final FloatingActionButton fabShare;
    public final EditText json;
    public final ProgressBar progress;
    private ActivitySmsDebuggerBinding(CoordinatorLayout rootView,
                                       FloatingActionButton fabReload,
                                       FloatingActionButton fabShare, EditText json,
                                       ProgressBar progress) {
        this.rootView = rootView;
        this.fabReload = fabReload;
        this.fabShare = fabShare;
        this.json = json;
        this.progress = progress;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivitySmsDebuggerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added afterwards, so that bind always gets the layout
     * root and never the parent.
     */
    public static ActivitySmsDebuggerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sms_debugger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast only when the binding is built. A root that is not a CoordinatorLayout
     * therefore passes all four lookups and then throws ClassCastException.
     */
    public static ActivitySmsDebuggerBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fabReload;
            FloatingActionButton fabReload = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabReload == null) {
                break missingId;
            }

            id = R.id.fabShare;
            FloatingActionButton fabShare = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabShare == null) {
                break missingId;
            }

            id = R.id.json;
            // json is cast to EditText, so a plain TextView carrying this id throws
            // ClassCastException instead of being reported as missing.
            EditText json = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (json == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            return new ActivitySmsDebuggerBinding((CoordinatorLayout) rootView, fabReload, fabShare,
                    json, progress);
        }
        // Only the first missing id in the order fabReload, fabShare, json, progress appears in
        // the message. If throwMissingView returns normally, bind returns null.
        BindingErrors.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
