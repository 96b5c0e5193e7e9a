/*
 * Immutable pair of a value and a TimeSpan, with equality, hashing and string form based on both
 * fields.
 */
package unnamed

class TimedValue<T>(val value: T, val duration: TimeSpan) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedValue<*>) return false

        // Compares with ==, so two null values count as equal.
        if (value != other.value) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes as 0, so the result is then 31 × 0 plus the duration's hash.
        var result = value?.hashCode() ?: 0
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String = "TimedValue(value=$value, duration=$duration)"
}
