/*
 * Sets up a drag-to-dismiss screen inside its host activity after the base setup has run. If the
 * toolbar is shown and allowed to scroll, toolbar scrolling is linked to the content's scroll view
 * and to the elastic dismiss layout; otherwise the toolbar and status bar are painted flat in the
 * primary color. It then inflates the caller's content into a frame and, unless drawing under the
 * status bar is allowed, pushes that frame down by the status bar height. contentCreator must be
 * set before setupViews runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

import xyz.fenvaria.android.drag_dismiss.activity.AbstractDragDismissActivity;
import xyz.fenvaria.android.drag_dismiss.activity.DragDismissActivity;
import xyz.fenvaria.android.drag_dismiss.view.ElasticDragDismissFrameLayout;

public final class DragDismissFragment extends DragDismissScreen {

    public DragDismissFragment(AbstractDragDismissActivity abstractDragDismissActivity) {
        super(abstractDragDismissActivity);
    }

    @Override
    public final int getLayoutResId() {
        return 2131624070;
    }

    @Override
    public final void setupViews(Bundle bundle) {
        super.setupViews(bundle);
        boolean showToolbar = this.showToolbar;
        AbstractDragDismissActivity abstractDragDismissActivity = this.activity;
        // Scroll linking needs both a visible toolbar and scrolling enabled; if either is off, the
        // bars get the flat color instead.
        if (showToolbar && this.shouldScrollToolbar) {
            ToolbarScrollListener scrollListener = new ToolbarScrollListener(this.toolbar, this.statusBar, this.primaryColor);
            NestedScrollView nestedScrollView = (NestedScrollView) abstractDragDismissActivity.findViewById(2131427971);
            nestedScrollView.setOnScrollChangeListener(scrollListener);
            ElasticDragDismissFrameLayout elasticDragDismissFrameLayout = (ElasticDragDismissFrameLayout) abstractDragDismissActivity.findViewById(2131427968);
            ScrollDismissCallback dismissCallback = new ScrollDismissCallback(scrollListener, nestedScrollView);
            // The layout's callback list starts as null and is created on first use. Later
            // callbacks are appended to it, so callbacks added earlier are kept.
            ArrayList arrayList = elasticDragDismissFrameLayout.l;
            if (arrayList == null) {
                arrayList = new ArrayList();
                elasticDragDismissFrameLayout.l = arrayList;
            }
            arrayList.add(dismissCallback);
            // The insets listener is installed only when the helper reports window-inset support.
            if (MainHandlerHolder.supportsWindowInsets()) {
                this.contentRoot.setOnApplyInsetsListener(new ScrollInsetsListener(nestedScrollView));
            }
        } else {
            this.toolbar.setBackgroundColor(this.primaryColor);
            this.statusBar.setBackgroundColor(this.primaryColor);
        }
        FrameLayout frameLayout = (FrameLayout) abstractDragDismissActivity.findViewById(2131427967);
        View onCreateContent = this.contentCreator.onCreateContent(abstractDragDismissActivity.getLayoutInflater(), frameLayout, bundle);
        frameLayout.addView(onCreateContent);
        // The margin is written into the frame's current layout params, which must be FrameLayout
        // params or the cast throws.
        if (!this.drawUnderStatusBar) {
            ((FrameLayout.LayoutParams) frameLayout.getLayoutParams()).topMargin = ColorFilterHolder.getStatusBarHeight(abstractDragDismissActivity);
        }
    }

    public DragDismissActivity contentCreator;
}
