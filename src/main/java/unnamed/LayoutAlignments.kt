/*
 * Resolves two Layout.Alignment values once, when the object is first used, and exposes them as
 * static fields for Java callers.
 */
package unnamed

import android.text.Layout

object LayoutAlignments {
    @JvmField
    val ALIGN_START: Layout.Alignment
    @JvmField
    val ALIGN_END: Layout.Alignment
    init {
        // ALIGN_LEFT and ALIGN_RIGHT are looked up by name, falling back to ALIGN_NORMAL
        var align_start: Layout.Alignment
        var align_end: Layout.Alignment
        align_start = Layout.Alignment.ALIGN_NORMAL
        align_end = Layout.Alignment.ALIGN_NORMAL
        // Because it matches names, the code never refers to those constants directly; a missing
        // name leaves its field at ALIGN_NORMAL.
        for (a in Layout.Alignment.values()) {
            if (a.name == "ALIGN_LEFT") {
                align_start = a
            } else if (a.name == "ALIGN_RIGHT") {
                align_end = a
            }
        }
        ALIGN_START = align_start
        ALIGN_END = align_end
    }
}
