/*
 * Menu popup window that forwards item callbacks to an optional delegate and builds its list view
 * with itself as the hover listener. A static block looks up PopupWindow.setTouchModal by
 * reflection once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class OverflowPopupWindow extends la3 implements uq3 {
    public static final Method setTouchModalMethod;
    public ar6 delegateCallback;

    @Override
    public final void c(nq3 menu, MenuItem item) {
        // With no delegate set, c() and h() do nothing.
        ar6 callback = this.delegateCallback;
        if (callback != null) {
            callback.c(menu, item);
        }
    }

    @Override
    public final void h(nq3 menu, vq3 itemData) {
        ar6 callback = this.delegateCallback;
        if (callback != null) {
            callback.h(menu, itemData);
        }
    }

    @Override
    public final ok1 p(Context context, boolean hoverListener) {
        fr3 menuDropDownListView = new fr3(context, hoverListener);
        // The list view reports hover to this window, which implements uq3.
        menuDropDownListView.setHoverListener(this);
        return menuDropDownListView;
    }

    public OverflowPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    static {
        Method method = null;
        try {
            // The lookup runs only on API level 28 and below. Above that level, or when the method
            // is absent, setTouchModalMethod stays null.
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException unused) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        setTouchModalMethod = method;
    }
}
