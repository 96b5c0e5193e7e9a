/*
 * A value type for a typeface lookup, made of family, weight, style, synthesis and a
 * resource-loader cache key, with equality, hashing and a readable string built over those five
 * fields.
 */
package unnamed

/**
 * Font style and font synthesis are held as their raw int values.
 */
class TypefaceRequest(
    val fontFamily: SharedDefaults?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypefaceRequest) {
            return false
        }
        if (fontFamily != other.fontFamily) {
            return false
        }
        if (fontWeight != other.fontWeight) {
            return false
        }
        // Style and synthesis are compared as plain ints, so two different out-of-range values are
        // unequal even though both print as Invalid.
        if (fontStyle == other.fontStyle && fontSynthesis == other.fontSynthesis) {
            if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals, with multiplier 31. The weight adds its
        // int value, and a null family or null cache key adds 0.
        val result = ((fontFamily?.hashCode() ?: 0) * 31 + fontWeight.weight) * 31
        val withStyle = HashCodes.mix(fontStyle, result, 31)
        val withSynthesis = HashCodes.mix(fontSynthesis, withStyle, 31)
        return withSynthesis + (resourceLoaderCacheKey?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder("TypefaceRequest(fontFamily=").append(fontFamily).append(", fontWeight=")
            .append(fontWeight).append(", fontStyle=")
        var synthesisName = "Invalid"
        val style = fontStyle
        // Style 0 prints Normal, 1 prints Italic, and any other value prints Invalid.
        val builder1 = builder.append(if (style == 0) "Normal" else if (style == 1) "Italic" else "Invalid")
            .append(", fontSynthesis=")
        val synthesis = fontSynthesis
        // Synthesis 0 to 3 map to None, All, Weight and Style, and other values keep the Invalid
        // default. A request with style 1 and synthesis 2 prints fontStyle=Italic,
        // fontSynthesis=Weight.
        if (synthesis == 0) {
            synthesisName = "None"
        } else if (synthesis == 1) {
            synthesisName = "All"
        } else if (synthesis == 2) {
            synthesisName = "Weight"
        } else if (synthesis == 3) {
            synthesisName = "Style"
        }
        return builder1.append(synthesisName).append(", resourceLoaderCacheKey=").append(resourceLoaderCacheKey)
            .append(')').toString()
    }
}
