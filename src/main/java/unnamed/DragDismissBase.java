/*
 * Sets up an activity that hosts a drag-to-dismiss frame, using options passed as intent extras.
 * initialize() reads the theme, toolbar, color and elasticity options, then picks a night mode and
 * inflates the subclass layout. It then binds views and configures the toolbar, status-bar
 * offsets, outside-tap handling, a dismiss callback and drag elasticity. Subclasses supply the
 * layout through getLayoutResId(). initialize must run before fields such as toolbar or
 * progressBar are read, since they stay null until then.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import xyz.fenvaria.android.drag_dismiss.activity.AbstractDragDismissActivity;
import xyz.fenvaria.android.drag_dismiss.view.ElasticDragDismissFrameLayout;
import xyz.fenvaria.android.drag_dismiss.view.TransparentStatusBarInsetLayout;

public abstract class DragDismissBase {
    public final AbstractDragDismissActivity activity;
    public String baseTheme;
    public int primaryColor;
    public Toolbar toolbar;
    public String toolbarTitle;
    public boolean drawUnderStatusBar;
    public boolean scrollToolbar;
    public boolean showToolbar;
    public boolean fullscreenTablets;
    public String dragElasticity;
    public ProgressBar progressBar;
    public AppBarLayout appBarLayout;
    public View statusBarSpacer;
    public TransparentStatusBarInsetLayout statusBarInset;

    public DragDismissBase(AbstractDragDismissActivity abstractDragDismissActivity) {
        this.activity = abstractDragDismissActivity;
    }

    /**
     * The layout must define progress_bar, toolbar, status_bar_spacer, draggable_frame,
     * toolbar_shadow, transparent and root, because these are dereferenced without null checks;
     * appbar may be absent.
     */
    public abstract int getLayoutResId();

    public void initialize(Bundle savedInstanceState) {
        this.dragElasticity = this.activity.getIntent().getStringExtra("extra_drag_elasticity");
        this.baseTheme = this.activity.getIntent().getStringExtra("extra_base_theme");

        // Theme name to night mode: LIGHT is off, DARK and BLACK are on, SYSTEM_DEFAULT follows
        // the system. Anything else, including a missing extra, uses auto-time.
        if ("LIGHT".equals(this.baseTheme)) {
            this.activity.getDelegate().n(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("DARK".equals(this.baseTheme)) {
            this.activity.getDelegate().n(AppCompatDelegate.MODE_NIGHT_YES);
        } else if ("BLACK".equals(this.baseTheme)) {
            this.activity.getDelegate().n(AppCompatDelegate.MODE_NIGHT_YES);
        } else if ("SYSTEM_DEFAULT".equals(this.baseTheme)) {
            this.activity.getDelegate().n(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            this.activity.getDelegate().n(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
        }

        // When extras are absent, the defaults are: no drawing under the status bar, no tablet
        // fullscreen, and a scrolling, visible toolbar.
        this.drawUnderStatusBar = this.activity.getIntent().getBooleanExtra("extra_draw_under_status_bar", false);
        this.fullscreenTablets = this.activity.getIntent().getBooleanExtra("extra_fullscreen_tablets", false);
        this.scrollToolbar = this.activity.getIntent().getBooleanExtra("extra_scroll_toolbar", true);
        this.showToolbar = this.activity.getIntent().getBooleanExtra("extra_show_toolbar", true);
        this.toolbarTitle = this.activity.getIntent().getStringExtra("extra_toolbar_title");
        // The fallback int is used directly as a color by the progress bar filter below.
        this.primaryColor = this.activity.getIntent().getIntExtra("extra_primary_color", 2131099840);

        // The content view must be set before the findViewById calls below, or they return null.
        this.activity.setContentView(getLayoutResId());

        this.progressBar = this.activity.findViewById(R.id.progress_bar);
        this.toolbar = this.activity.findViewById(R.id.toolbar);
        this.appBarLayout = this.activity.findViewById(R.id.appbar);
        this.statusBarSpacer = this.activity.findViewById(R.id.status_bar_spacer);
        this.statusBarInset = this.activity.findViewById(R.id.status_bar_inset);

        // The action bar exists only after setSupportActionBar, and it is still null-checked
        // before use.
        this.activity.setSupportActionBar(this.toolbar);

        if (this.activity.getSupportActionBar() != null) {
            this.activity.getSupportActionBar().o(true);
            this.activity.getSupportActionBar().r(2131231025);
            this.activity.getSupportActionBar().v(this.toolbarTitle);
        }

        if (!this.showToolbar) {
            this.toolbar.setVisibility(View.GONE);
        }

        // The same status-bar height sizes the spacer and becomes the top margin of the app bar,
        // or of the toolbar when the layout has no appbar view.
        int statusBarHeight = NodeListUtils.getStatusBarHeight(this.activity);
        this.statusBarSpacer.getLayoutParams().height = statusBarHeight;

        if (this.appBarLayout == null) {
            ((AnchoredLayoutParams) this.toolbar.getLayoutParams()).topMargin = statusBarHeight;
        } else {
            ((AnchoredLayoutParams) this.appBarLayout.getLayoutParams()).topMargin = statusBarHeight;
        }

        ElasticDragDismissFrameLayout elasticDragDismissFrameLayout = this.activity.findViewById(R.id.draggable_frame);
        // Fullscreen hides the shadow and transparent views and widens the frame to match its
        // parent. Otherwise one shared listener handles taps on both views.
        if (this.fullscreenTablets) {
            this.activity.findViewById(R.id.toolbar_shadow).setVisibility(View.GONE);
            this.activity.findViewById(R.id.transparent).setVisibility(View.GONE);
            elasticDragDismissFrameLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            elasticDragDismissFrameLayout.invalidate();
        } else {
            OnNavigationItemClickListener onClickBehind = new OnNavigationItemClickListener(this, 0);
            this.activity.findViewById(R.id.toolbar_shadow).setOnClickListener(onClickBehind);
            this.activity.findViewById(R.id.transparent).setOnClickListener(onClickBehind);
        }

        DismissListener dismissListener = new DismissListener(this);
        // The frame's callback list is created here if absent so the dismiss listener can be
        // added.
        ArrayList callbacks = elasticDragDismissFrameLayout.callbacks;
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            elasticDragDismissFrameLayout.callbacks = callbacks;
        }
        callbacks.add(dismissListener);

        // Elasticity presets: XXLARGE 1.75 and XLARGE 1.25, both also halving dismissDistance;
        // LARGE 0.9; any other value or none 0.5.
        if ("XXLARGE".equals(this.dragElasticity)) {
            elasticDragDismissFrameLayout.setDragElasticity(1.75f);
            elasticDragDismissFrameLayout.dismissDistance /= 2;
        } else if ("XLARGE".equals(this.dragElasticity)) {
            elasticDragDismissFrameLayout.setDragElasticity(1.25f);
            elasticDragDismissFrameLayout.dismissDistance /= 2;
        } else if ("LARGE".equals(this.dragElasticity)) {
            elasticDragDismissFrameLayout.setDragElasticity(0.9f);
        } else {
            elasticDragDismissFrameLayout.setDragElasticity(0.5f);
        }

        // SRC_IN keeps the spinner's shape and replaces its color with primaryColor.
        this.progressBar.getIndeterminateDrawable().setColorFilter(this.primaryColor, PorterDuff.Mode.SRC_IN);

        // Only BLACK gets a pure black root background; DARK keeps the layout's own.
        if ("BLACK".equals(this.baseTheme)) {
            this.activity.findViewById(R.id.root).setBackgroundColor(Color.BLACK);
        }

        // Lets the content lay out behind the status and navigation bars on newer platforms.
        if (MainHandlerHolder.isAtLeastLollipop()) {
            this.statusBarSpacer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
