/*
 * Function object whose single argument is a transition phase; caseIndex picks one of two
 * computations over a shared OffsetState. Case 0 returns the size for the phase, taken from the
 * initial or target size transform applied to the stored packed size. Any other case returns a
 * container offset. That offset is zero unless a content alignment and a current alignment are
 * both set, they differ, the phase has ordinal 2 and a target transform exists. It is then the gap
 * between where the two alignments place the stored size inside the transformed size.
 */
package unnamed

/**
 * offset holds a packed IntSize rather than a position; both cases wrap it back into IntSize
 * before use.
 */
class OffsetLambda(val owner: OffsetState, val offset: Long, val caseIndex: Int) : LambdaBase(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val offsetState = owner
        when (caseIndex) {
            0 -> {
                val phase = value as TransitionPhase
                // Both transforms are evaluated even though a given phase uses at most one of
                // them; a missing transform leaves the stored size unchanged.
                val initialTransform = offsetState.initialSizeTransform.value as SizeTransform?
                var size = offset
                val initialSize =
                    if (initialTransform != null) (initialTransform.transform.invoke(IntSize(size)) as IntSize).packedValue
                    else size
                val targetTransform = offsetState.targetSizeTransform.value as SizeTransform?
                val targetSize =
                    if (targetTransform != null) (targetTransform.transform.invoke(IntSize(size)) as IntSize).packedValue
                    else size
                // Example: a stored size of 100x40 and a target transform giving 200x80 return
                // 200x80 only for ordinal 2. Ordinal 1 returns 100x40, and ordinal 0 returns the
                // initial transform's result.
                when (phase.ordinal) {
                    0 -> size = initialSize
                    1 -> {}
                    2 -> size = targetSize
                    else -> {
                        // Any other ordinal ends the call and returns null instead of a size.
                        Unreachable.fail()
                        return null
                    }
                }
                return IntSize(size)
            }

            else -> {
                val phase = value as TransitionPhase
                val currentAlignment = offsetState.currentAlignment
                // Each early check yields zero, so with no content alignment, no current alignment
                // or equal alignments, the content is not shifted.
                val containerOffset: Long =
                    if (offsetState.contentAlignment == null) {
                        IntOffset.ZERO
                    } else if (currentAlignment.value == null) {
                        IntOffset.ZERO
                    } else if (offsetState.contentAlignment == currentAlignment.value) {
                        IntOffset.ZERO
                    } else {
                        when (phase.ordinal) {
                            0 -> IntOffset.ZERO
                            1 -> IntOffset.ZERO
                            2 -> {
                                val targetTransform = offsetState.targetSizeTransform.value as SizeTransform?
                                if (targetTransform != null) {
                                    val size = offset
                                    val targetSize =
                                        (targetTransform.transform.invoke(IntSize(size)) as IntSize).packedValue
                                    val current = currentAlignment.value as Alignment
                                    val direction = LayoutDirection.Ltr
                                    // Both alignments place a box of the stored size inside the
                                    // target size, each with a left-to-right direction.
                                    val currentPosition = current.align(size, targetSize, direction)
                                    val target = offsetState.contentAlignment!!
                                    val targetPosition = target.align(size, targetSize, direction)
                                    // x is packed in the high 32 bits, y in the low 32 bits
                                    IntOffsets.pack(
                                        (currentPosition shr 32).toInt() - (targetPosition shr 32).toInt(),
                                        (currentPosition and 0xffffffffL).toInt() - (targetPosition and 0xffffffffL).toInt()
                                    )
                                } else {
                                    IntOffset.ZERO
                                }
                            }

                            else -> {
                                // An unknown ordinal returns null rather than an offset.
                                Unreachable.fail()
                                return null
                            }
                        }
                    }

                return IntOffset(containerOffset)
            }
        }
    }
}
