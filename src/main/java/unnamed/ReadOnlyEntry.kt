/*
 * An immutable key-value pair whose equality and hash follow the Map.Entry rules, so it equals any
 * entry with an equal key and value. A null key or value hashes as 0.
 */
package unnamed

/**
 * A [Map.Entry] implementation whose value cannot be replaced.
 */
public open class ReadOnlyEntry<K, V> public constructor(
    public final override val key: K,
    public override val value: V
) : Map.Entry<K, V> {

    final override fun hashCode(): Int {
        val k = key
        return (k?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    final override fun equals(other: Any?): Boolean {
        return other is Map.Entry<*, *> && other.key == this.key && other.value == this.value
    }

    final override fun toString(): String = "$key=$value"
}
