/*
 * Compiles to a class named Unreachable, so Java calls this as Unreachable.noWhenBranchMatched(),
 * and it always throws.
 */
@file:JvmName("Unreachable")

package unnamed

/*
 * The one member of the merged unnamed.Unreachable (Unreachable.java, left out of the build) that
 * MessageAdMobCellView calls: the failure of a `when` that matched no branch. Unreachable.java
 * itself lacks it.
 */
fun noWhenBranchMatched() {
    throw NoWhenBranchMatchedException()
}
