/*
 * Identifies a type for equality and hashing. When either side has a kotlinType, only the KTypes
 * are compared, otherwise the KClass keys are. hashCode makes the same choice, so equal values
 * hash alike.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(@JvmField val key: KClass<*>, kotlinType: KType?) {
    @JvmField
    val kotlinType: KType? = kotlinType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        return if (kotlinType == null && other.kotlinType == null) key == other.key
        else kotlinType == other.kotlinType
    }

    override fun hashCode(): Int {
        return kotlinType?.hashCode() ?: key.hashCode()
    }

    override fun toString(): String {
        return "TypeInfo(${kotlinType ?: key})"
    }
}
