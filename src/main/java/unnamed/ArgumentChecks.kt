/*
 * A top-level function that always throws IllegalArgumentException, and an object whose @JvmStatic
 * method forwards to it for Java callers.
 */
package unnamed

/** Fails a call whose argument is not valid. */
fun throwIllegalArgumentMessage(message: String) {
    throw IllegalArgumentException(message)
}

/** The same check for callers that name it through a class. */
object ArgumentChecks {
    @JvmStatic
    fun throwIllegalArgumentMessage(message: String): Unit = unnamed.throwIllegalArgumentMessage(message)
}
