/*
 * linkedMapOf keeps the pairs' order; a repeated key keeps its first place and takes the last
 * value.
 */
package unnamed

/** Builds the parameter maps of the Trumpet events. */
object MapBuilders {
    @JvmStatic
    fun mapOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
}
