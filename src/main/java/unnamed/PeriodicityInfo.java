/*
 * Immutable pair of repeat and flex intervals in milliseconds with value-based equals, hashCode
 * and toString.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Requires the exact runtime class, not an instanceof match, before comparing both
        // intervals.
        if (object == null || !PeriodicityInfo.class.equals(object.getClass())) return false;
        PeriodicityInfo periodicityInfo = (PeriodicityInfo) object;
        return this.repeatIntervalMillis == periodicityInfo.repeatIntervalMillis && this.flexIntervalMillis == periodicityInfo.flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // Combines as hash(repeat) * 31 + hash(flex). For example, repeat 1 and flex 2 give 31 + 2
        // = 33, while repeat 2 and flex 1 give 62 + 1 = 63.
        int n = Long.hashCode(this.repeatIntervalMillis) * 31;
        return Long.hashCode(this.flexIntervalMillis) + n;
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", " + "flexIntervalMillis=" + this.flexIntervalMillis + '}';
    }
}
