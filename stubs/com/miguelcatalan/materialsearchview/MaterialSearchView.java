// Stand-in for com.miguelcatalan:materialsearchview (no registry serves it): a hidden search
// field that the app's layouts place over the toolbar.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a bare EditText is added, where the library view inflates its own search bar
        // layout.
        addView(new EditText(context));
    }
}
