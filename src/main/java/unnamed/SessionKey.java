/*
 * Value key pairing two lists with a session UUID, all held in final fields and exposed through
 * the inherited accessors a, b and c.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzww;

import java.util.UUID;

public final class SessionKey extends zzww {
    public final EmptyList2 primaryKey;
    public final EmptyList2 secondaryKey;
    public final UUID sessionId;

    public SessionKey(EmptyList2 primaryKey, EmptyList2 secondaryKey, UUID sessionId) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.sessionId = sessionId;
    }

    @Override
    public final ValueList a() {
        return this.primaryKey;
    }

    @Override
    public final ValueList b() {
        return this.secondaryKey;
    }

    @Override
    public final UUID c() {
        return this.sessionId;
    }

    /**
     * This key always reports -1 here, and equals requires the other key to report -1 too.
     */
    @Override
    public final long d() {
        return -1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzww) {
            zzww other = (zzww) obj;
            // Compares against any zzww through its accessors, so a different subclass holding
            // equal values also counts as equal.
            if (this.primaryKey.equals(other.a()) && this.secondaryKey.equals(other.b()) && this.sessionId.equals(other.c()) && -1 == other.d()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003, folding
        // the primary list, secondary list and UUID in that order.
        int i = (this.primaryKey.hashCode() ^ 1000003) * 1000003;
        int hashCode = (this.secondaryKey.hashCode() ^ i) * 1000003;
        return (hashCode ^ this.sessionId.hashCode()) * 1000003;
    }
}
