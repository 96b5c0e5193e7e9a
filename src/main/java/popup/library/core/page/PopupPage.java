/*
 * Base class for one page of PopupPageActivity, which calls createView each time the page becomes
 * current and adds the returned view itself.
 */
package popup.library.core.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of a {@link PopupPageActivity}: the view it shows while it is the current page.
 */
public abstract class PopupPage {

    public abstract View createView(LayoutInflater inflater, ViewGroup container);
}
