/*
 * EncodedKeySpec for raw key bytes. getFormat reports "raw" for every value of type, so the stored
 * type does not change the format.
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class RawKeySpec extends EncodedKeySpec {

    /**
     * Kept by the constructor, but every branch of getFormat returns the same value whatever it
     * holds.
     */
    public final int type;

    public RawKeySpec(byte[] key, int type) {
        super(key);
        this.type = type;
    }

    @Override
    public final String getFormat() {
        int type = this.type;
        switch (type) {
            case 0:
                return "raw";
            case 1:
                return "raw";
            case 2:
                return "raw";
            case 3:
                return "raw";
            default:
                return "raw";
        }
    }
}
