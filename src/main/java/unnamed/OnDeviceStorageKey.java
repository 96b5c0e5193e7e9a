/*
 * A value key made of a long id and an int event type, exposed through accessors a() and b().
 * equals compares against any zzebp through those accessors. So an instance equals another
 * implementation with the same pair.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzebp;

public final class OnDeviceStorageKey extends zzebp {
    public final long id;
    public final int eventType;

    public OnDeviceStorageKey(long id, int eventType) {
        this.id = id;
        this.eventType = eventType;
    }

    @Override // com.google.android.gms.internal.ads.zzebp
    public final long a() {
        return this.id;
    }

    @Override // com.google.android.gms.internal.ads.zzebp
    public final int b() {
        return this.eventType;
    }

    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof zzebp) {
                zzebp otherKey = (zzebp) other;
                if (this.id == otherKey.a() && this.eventType == otherKey.b()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the long into an int by xoring its high and low halves, xors with 1000003,
        // multiplies by 1000003 and xors the event type. For id 0 and eventType 2, 1000003*1000003
        // wraps to -721379959, and xor 2 gives -721379957.
        return ((((int) ((id >>> 32) ^ id)) ^ 1000003) * 1000003) ^ this.eventType;
    }

    public final String toString() {
        long id = this.id;
        int length = String.valueOf(id).length();
        int eventType = this.eventType;
        // 35 is the length of the fixed text: 22 for the id label, 12 for the event type label and
        // 1 for the closing brace. The builder is presized to that plus the digits of both
        // numbers.
        StringBuilder sb = new StringBuilder(length + 35 + String.valueOf(eventType).length());
        BoolEncoder.appendLabeledLong(sb, "OnDeviceStorageKey{id=", id, ", eventType=");
        return TextBuilders.appendAndBuild(eventType, "}", sb);
    }
}
