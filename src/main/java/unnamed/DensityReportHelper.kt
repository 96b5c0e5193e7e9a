package unnamed

/**
 * The one member of the merged ReportHelper (src/main/java/unnamed/ReportHelper.java, left out of
 * the build: it joins ad-network internals) that DensityUtil calls.
 */
object ReportHelper {
    @JvmStatic
    fun throwIllegalArgumentMessage(message: String) {
        throw IllegalArgumentException(message)
    }
}
