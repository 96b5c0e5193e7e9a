/*
 * An activity whose content is one FrameLayout that shows the pages from getPages one at a time;
 * each call to showNextPage moves to the next page.
 */
package popup.library.core.page;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * A screen that shows its pages one after the other and closes after the last one.
 */
public abstract class PopupPageActivity extends AppCompatActivity {
    private FrameLayout container;
    private List<PopupPage> pages;
    /**
     * Starts at -1 so the first showNextPage, called from onCreate, moves to page 0. It is not
     * saved, so a recreated activity starts again at page 0.
     */
    private int current = -1;

    public abstract List<PopupPage> getPages();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        // getPages runs inside onCreate, before any code a subclass puts after its super.onCreate
        // call, and it must not return null. An empty list finishes the activity at once.
        pages = getPages();
        showNextPage();
    }

    /** Replaces the current page with the next one, or closes the screen after the last. */
    public final void showNextPage() {
        current++;
        if (current >= pages.size()) {
            finish();
            return;
        }
        container.removeAllViews();
        container.addView(pages.get(current).createView(getLayoutInflater(), container));
    }
}
