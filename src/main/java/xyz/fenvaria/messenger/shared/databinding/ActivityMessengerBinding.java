package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.view.WhitableToolbar;

/**
 * View Binding class for activity_messenger layout.
 * 
 * This class provides typed access to the views in the messenger activity layout.
 * 
 * Provides:
 * - toolbar: The main toolbar (WhitableToolbar)
 * - searchView: Search view
 * - snackbarContainer: Container for snackbars
 * - navigationView: Navigation view
 * - content: Content container
 * - conversationListContainer: Container for conversation list
 * - messageListContainer: Container for message list
 * - navBarDivider: Navigation bar divider
 * - conversationSearchList: Container for search results
 * - conversationSearchView: Conversation search view
 * - fab: Floating action button
 * - appBarLayout: App bar layout container
 * - statusBar: Status bar view
 */
public final class ActivityMessengerBinding implements ViewBinding {

    /**
     * Kept privately; the layout root is expected to be a CoordinatorLayout, distinct from the
     * nested content view.
     */
    private final CoordinatorLayout rootView;

    /** App bar layout container */
    public final AppBarLayout appBarLayout;

    /** Content container */
    public final CoordinatorLayout content;

    /** Container for conversation list */
    public final FrameLayout conversationListContainer;

    /** Container for search results */
    public final FrameLayout conversationSearchList;

    /** Conversation search view */
    public final MaterialSearchView conversationSearchView;

    /** Floating action button */
    public final FloatingActionButton fab;

    /** Container for message list */
    public final FrameLayout messageListContainer;

    /** Navigation bar divider */
    public final View navBarDivider;

    /** Navigation view */
    public final NavigationView navigationView;

    /** Search view */
    public final MaterialSearchView searchView;

    /** Container for snackbars */
    public final FrameLayout snackbarContainer;

    /** Status bar view */
    public final View statusBar;

    /** Main toolbar */
    public final WhitableToolbar toolbar;

    /**
     * Private so only bind() builds instances, with every field non-null.
     */
    private ActivityMessengerBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            CoordinatorLayout content,
            FrameLayout conversationListContainer,
            FrameLayout conversationSearchList,
            MaterialSearchView conversationSearchView,
            FloatingActionButton fab,
            FrameLayout messageListContainer,
            View navBarDivider,
            NavigationView navigationView,
            MaterialSearchView searchView,
            FrameLayout snackbarContainer,
            View statusBar,
            WhitableToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.content = content;
        this.conversationListContainer = conversationListContainer;
        this.conversationSearchList = conversationSearchList;
        this.conversationSearchView = conversationSearchView;
        this.fab = fab;
        this.messageListContainer = messageListContainer;
        this.navBarDivider = navBarDivider;
        this.navigationView = navigationView;
        this.searchView = searchView;
        this.snackbarContainer = snackbarContainer;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
    }

    /**
     * The return type narrows the root to CoordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a binding instance.
     * 
     * @param inflater The LayoutInflater to use
     * @return A new ActivityMessengerBinding instance
     */
    public static ActivityMessengerBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent.
     * 
     * @param inflater The LayoutInflater to use
     * @param parent The parent ViewGroup (must not be null when attaching)
     * @param attachToParent Whether to attach to the parent
     * @return A new ActivityMessengerBinding instance
     */
    public static ActivityMessengerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params; attaching is done with addView below.
        View root = inflater.inflate(R.layout.activity_messenger, parent, false);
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
     * @return A new ActivityMessengerBinding instance, or null if a required view is missing
     */
    public static ActivityMessengerBinding bind(View rootView) {
        // One id variable is reused so each failure message names the id just looked up.
        int id;
        
        // Find all required views
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.content;
        // content is a nested CoordinatorLayout separate from the root returned by getRoot().
        CoordinatorLayout content = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.conversation_list_container;
        FrameLayout conversationListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (conversationListContainer == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.conversation_search_list;
        FrameLayout conversationSearchList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (conversationSearchList == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.conversation_search_view;
        // conversationSearchView and searchView share the MaterialSearchView type but are
        // different ids, so they must not be swapped.
        MaterialSearchView conversationSearchView = (MaterialSearchView) ViewBindings.findChildViewById(rootView, id);
        if (conversationSearchView == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.fab;
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (fab == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // This id has the same name as the one in the full conversation layout, but lookup is
        // scoped to this root.
        id = R.id.message_list_container;
        FrameLayout messageListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (messageListContainer == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.nav_bar_divider;
        // Bound as a plain View with no cast, so any view type satisfies it.
        View navBarDivider = ViewBindings.findChildViewById(rootView, id);
        if (navBarDivider == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.navigation_view;
        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
        if (navigationView == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.search_view;
        MaterialSearchView searchView = (MaterialSearchView) ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.snackbar_container;
        FrameLayout snackbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (snackbarContainer == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.status_bar;
        // Bound as a plain View like navBarDivider.
        View statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        id = R.id.toolbar;
        // The cast requires the layout to declare the toolbar as WhitableToolbar; a plain Toolbar
        // throws ClassCastException.
        WhitableToolbar toolbar = (WhitableToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
            return null;
        }
        
        // All views found, create binding instance
        return new ActivityMessengerBinding(
            (CoordinatorLayout) rootView,
            appBarLayout,
            content,
            conversationListContainer,
            conversationSearchList,
            conversationSearchView,
            fab,
            messageListContainer,
            navBarDivider,
            navigationView,
            searchView,
            snackbarContainer,
            statusBar,
            toolbar
        );
    }
}
