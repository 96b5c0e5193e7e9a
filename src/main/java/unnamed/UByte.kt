/*
 * Wraps a Byte as an unsigned value, comparing and printing it in the range 0 to 255.
 */
package unnamed

@JvmInline
value class UByte(val data: Byte) : Comparable<UByte> {
    override operator fun compareTo(other: UByte): Int = data.toUInt().compareTo(other.data.toUInt())
    override fun toString(): String =
        data.toUByte().toString()

    companion object
}
