// Stands in for the consent SDK's input field style (the vendor search box): colours, border
// and its text style (a linear.h whose d is the font).
package unnamed;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

public class InputStyle {
    public String backgroundColor;
    public String textColor;
    public String placeholderTextColor;
    public String iconColor;
    public String clearButtonColor;
    public String borderColor;
    public String borderWidth;
    public String borderRadius;
    public Object textStyle;

    public InputStyle(int kind) {
        h style = new h();
        style.d = new TextProperty();
        textStyle = style;
    }
}
