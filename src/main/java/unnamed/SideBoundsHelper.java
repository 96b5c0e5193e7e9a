/*
 * Holds side bounds. updateBounds maps start and end onto left and right according to isRtl,
 * treating Integer.MIN_VALUE as unset.
 */
package unnamed;

public final class SideBoundsHelper {
    public int end;
    public boolean isRelativeSet;
    public boolean isRtl;
    public int left;
    public int right;
    public int start;
    public int top;
    public int bottom;

    public final void updateBounds(int start, int end) {
        this.start = start;
        this.end = end;
        this.isRelativeSet = true;
        if (this.isRtl) {
            // Example: with isRtl true, start 10 and end MIN_VALUE, right becomes 10 and left
            // stays as it was. start and end are still stored as given, sentinel included.
            if (end != Integer.MIN_VALUE) {
                this.left = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.right = start;
            }
        } else {
            if (start != Integer.MIN_VALUE) {
                this.left = start;
            }
            if (end != Integer.MIN_VALUE) {
                this.right = end;
            }
        }
    }
}
