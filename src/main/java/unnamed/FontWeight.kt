/*
 * Represents a font weight from 1 to 1000 that compares, equals and hashes by that number alone,
 * with shared constants for common weights.
 */
package unnamed

class FontWeight(val weight: Int) : Comparable<FontWeight> {
  init {
    // A weight outside 1..1000, such as 0 or 1001, throws IllegalArgumentException at
    // construction.
    require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
  }

  override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FontWeight) return false
    return weight == other.weight
  }

  override fun hashCode(): Int = weight

  override fun toString(): String = "FontWeight(weight=$weight)"

  companion object {

    @JvmField val SemiBold = FontWeight(600)

    @JvmField val Light = FontWeight(300)

    @JvmField val Normal = FontWeight(400)

    @JvmField val Medium = FontWeight(500)

    @JvmField val Bold = FontWeight(700)

    /**
     * Lists the nine weights from 100 to 900 in ascending order, reusing the named constants for
     * 300 to 700. Those constants must stay declared above this list; otherwise they would still
     * be null when it is built.
     */
    @JvmField val ALL: List<FontWeight> =
        listOf(FontWeight(100), FontWeight(200), Light, Normal, Medium, SemiBold, Bold, FontWeight(800), FontWeight(900))
  }
}
