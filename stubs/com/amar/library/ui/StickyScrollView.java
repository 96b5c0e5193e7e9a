// Stand-in for com.amar.library.ui.StickyScrollView (the StickyScrollView library, which no
// registry here serves): a plain ScrollView; it keeps no header or footer stuck.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {
    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
