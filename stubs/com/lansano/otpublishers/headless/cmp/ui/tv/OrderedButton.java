// Stands in for the consent SDK's TV banner button in display order.
package com.lansano.otpublishers.headless.cmp.ui.tv;

import android.widget.Button;

public final class OrderedButton {
    public final int order;
    public final Button button;
    public final boolean last;

    public OrderedButton(int order, Button button, boolean last) {
        this.order = order;
        this.button = button;
        this.last = last;
    }
}
