/*
 * Wraps an optional media-metrics session id together with a name and a fresh identity object.
 * Below API 31, the no-argument constructor leaves the id null and is guarded by a state check on
 * that level. From API 31, the id is wrapped in a SessionIdValue. Each instance gets its own
 * identity object, so equals holds only for the same instance, even when names and ids match.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import java.util.Objects;

public final class SessionIdHolder {
    public final String name;
    public final SessionIdValue sessionId;
    public final Object identity;

    static {
        if (Platform.sdkInt < 31) {
            new SessionIdHolder();
        } else {
            new SessionIdHolder(SessionIdValue.UNSET, "");
        }
    }

    public SessionIdHolder() {
        // Fails on API 31 and above, where a wrapped session id is expected instead.
        Preconditions3.checkState(Platform.sdkInt < 31);
        this.name = "";
        this.sessionId = null;
        this.identity = new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionIdHolder)) {
            return false;
        }
        SessionIdHolder other = (SessionIdHolder) obj;
        // sessionId is compared by reference, not with equals.
        return Objects.equals(this.name, other.name) && this.sessionId == other.sessionId && Objects.equals(this.identity, other.identity);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.name, this.sessionId, this.identity);
    }

    public SessionIdHolder(LogSessionId logSessionId, String str) {
        this(new SessionIdValue(logSessionId), str);
    }

    public SessionIdHolder(SessionIdValue sessionIdValue, String str) {
        this.sessionId = sessionIdValue;
        this.name = str;
        this.identity = new Object();
    }
}
