/*
 * Forwards awaitRange and awaitTime to an optional delegate. While no delegate is set, both calls
 * return at once with a PackedLong built from PackedLong.DEFAULT.
 */
package unnamed

import kotlin.jvm.functions.Function0

class DelayController {
    var timeSource: TimeSource? = null
    var delegate: DelayDelegate? = null
    var timeoutAction: Function0<*> = BoundAction(this, 24)
    suspend fun awaitRange(start: Long, end: Long): PackedLong {
        val c = delegate ?: return PackedLong(PackedLong.DEFAULT)
        return c.awaitRange(start, end)
    }
    suspend fun awaitTime(time: Long): PackedLong {
        val c = delegate ?: return PackedLong(PackedLong.DEFAULT)
        return c.awaitTime(time)
    }
}
