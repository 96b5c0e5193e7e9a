/*
 * Suspends while emitting the timestamp, wrapped in a TargetValue, through the receiver's emit.
 */
package unnamed

suspend fun AnimKey.delayedEmit(timestamp: Float) {
    this.emit(TargetValue(timestamp))
}
