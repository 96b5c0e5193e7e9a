// Stand-in for the view binding's outlined throw (androidx.viewbinding, not served), under the
// name the shrinker gave it: a required view is missing from the inflated layout.
package unnamed;

public final class p92 {
    private p92() {
    }

    public static void n(String message) {
        throw new NullPointerException(message);
    }
}
