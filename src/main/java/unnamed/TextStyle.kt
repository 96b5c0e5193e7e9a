package unnamed

/**
 * Text style made of a span style and a paragraph style.
 *
 * @param spanStyle The [SpanStyle] part of the style.
 * @param paragraphStyle The [ParagraphStyle] part of the style.
 */
class TextStyle(
    val spanStyle: SpanStyle,
    val paragraphStyle: ParagraphStyle
) {
    /**
     * Creates a [TextStyle] from the given properties; unset properties stay unspecified.
     */
    constructor(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
    ) : this(
        SpanStyle(
            if (color != Color.Unspecified) ColorStyle(color) else ForegroundStyles.UNSPECIFIED,
            fontSize, fontWeight, null, null,
            fontFamily, null, letterSpacing, null, null, null, Color.Unspecified, null, null
        ),
        ParagraphStyle(
            textAlign, null, lineHeight, null, null
        )
    )

    /**
     * Returns a new [TextStyle] that merges the span and paragraph styles of [other] into this one,
     * or this style itself when [other] equals [DEFAULT].
     */
    fun merge(other: TextStyle): TextStyle {
        // Structural comparison: any style equal to DEFAULT returns this unchanged, with no new
        // allocation.
        if (other == DEFAULT) return this
        // Properties set in other override this style's properties through the span and paragraph
        // merges.
        return TextStyle(
            spanStyle = this.spanStyle.merge(other.spanStyle),
            paragraphStyle = this.paragraphStyle.merge(other.paragraphStyle)
        )
    }

    /**
     * Equality rests only on the two parts, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false
        if (this.spanStyle != other.spanStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()
        result = 31 * result
        return result
    }

    override fun toString(): String {
        val spanStyle = spanStyle
        val paragraphStyle = paragraphStyle
        // brush, platformStyle and lineHeightStyle are always printed as null.
        return "TextStyle(" +
            "color=${spanStyle.textForegroundStyle.color}, brush=null, fontSize=${
                spanStyle.fontSize
            }, " +
                "fontWeight=${spanStyle.fontWeight}, fontStyle=${spanStyle.fontStyle}, fontSynthesis=${
                    spanStyle.fontSynthesis
                }, " +
                "fontFamily=${spanStyle.fontFamily}, fontFeatureSettings=${
                    spanStyle.fontFeatureSettings
                }, " +
                "letterSpacing=${spanStyle.letterSpacing}, baselineShift=${spanStyle.baselineShift}, " +
                "textGeometricTransform=${
                    spanStyle.textGeometricTransform
                }, localeList=${
                    spanStyle.localeList
                }, " +
                    "background=${
                        spanStyle.background
                    }, textDecoration=${spanStyle.textDecoration}, shadow=${
                        spanStyle.shadow
                    }, textAlign=${paragraphStyle.textAlign}, textDirection=${
                        paragraphStyle.textDirection
                    }, lineHeight=${
                        paragraphStyle.lineHeight
                    }, textIndent=${paragraphStyle.textIndent}, platformStyle=${null}" +
                            "lineHeightStyle=${null}" +
                            ")"
    }

    companion object {
        /**
         * The default [TextStyle], with every property unspecified.
         */
        val DEFAULT: TextStyle = TextStyle()
    }
}
