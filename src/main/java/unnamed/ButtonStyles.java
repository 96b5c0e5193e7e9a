/*
 * Shared button style constants: one ripple factory built on the default value factory and three
 * sets of relative insets.
 */
package unnamed;

public abstract class ButtonStyles {
    public static final RippleFactory ripple = new RippleFactory(DefaultValueFactory.DEFAULT);
    /**
     * Each large value is twice the matching medium value; small differs from medium only in its
     * last value.
     */
    public static final RelativeInsets largeDimens = new RelativeInsets(0.16f, 0.24f, 0.08f, 0.24f);
    public static final RelativeInsets mediumDimens = new RelativeInsets(0.08f, 0.12f, 0.04f, 0.12f);
    public static final RelativeInsets smallDimens = new RelativeInsets(0.08f, 0.12f, 0.04f, 0.1f);
}
