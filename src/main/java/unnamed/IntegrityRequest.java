/*
 * Holds a request hash and a set of verdict opt-outs as a value object, with equality, hashing and
 * the text form all derived from both fields.
 */
package unnamed;

import java.util.Set;

public final class IntegrityRequest {
    public final String requestHash;
    public final Set verdictOptOuts;

    public IntegrityRequest(String requestHash, Set verdictOptOut) {
        this.requestHash = requestHash;
        this.verdictOptOuts = verdictOptOut;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof IntegrityRequest)) {
            return false;
        } else {
            IntegrityRequest other = (IntegrityRequest)object;
            // requestHash may be null on either side, but verdictOptOuts is dereferenced, so a
            // null set throws NullPointerException.
            return (this.requestHash == null ? other.requestHash == null : this.requestHash.equals(other.requestHash)) && this.verdictOptOuts.equals(other.verdictOptOuts);
        }
    }

    @Override
    public final int hashCode() {
        String hash = this.requestHash;
        int result = 0;
        if (hash != null) {
            result = hash.hashCode();
        }

        // Multiplication binds tighter than XOR; with a null hash and an empty set this is (0 ^
        // 1000003) * 1000003, which overflows int to -721379959, then ^ 0 leaves it unchanged.
        return (result ^ 1000003) * 1000003 ^ this.verdictOptOuts.hashCode();
    }

    @Override
    public final String toString() {
        String optOuts = this.verdictOptOuts.toString();
        StringBuilder builder = new StringBuilder("StandardIntegrityTokenRequest{requestHash=");
        builder.append(this.requestHash);
        builder.append(", verdictOptOut=");
        builder.append(optOuts);
        builder.append("}");
        return builder.toString();
    }
}
