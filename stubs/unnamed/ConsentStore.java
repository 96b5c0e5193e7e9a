// Stands in for the consent SDK's vendor details UI property as the disclosure list reads it: the
// text block (textStyle, a ...render.linear.h) of the disclosure rows.
package unnamed;

public class ConsentStore {
    public Object textStyle = com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty.block();
}
