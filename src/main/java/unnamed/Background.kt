/*
 * Paints a background behind the drawn content: an optional solid color and an optional brush,
 * both filled in the given shape, followed by the content itself. For the shared rectangle shape
 * it draws straight into the draw scope. For any other shape it asks the shape for an outline,
 * then picks a rectangle, rounded-rectangle or path draw from the outline's kind. That outline is
 * kept in lastOutline together with lastSize between draw calls, and both are written only after
 * the shape branch has drawn. equals and hashCode use color, brush, alpha and shape only, so the
 * cache never affects equality.
 */
package unnamed

/**
 * Draw modifier that paints a color and/or a brush behind the content, in the given shape.
 */
class Background(
    val color: Color? = null,
    brush: ShaderBrush? = null,
    val shape: Shape
) : InspectorValueInfo(InspectorLambdas.NO_INFO), DrawModifier {

    /**
     * Stored as the wider Brush type, though the constructor only accepts a ShaderBrush; null
     * means there is no brush layer.
     */
    val brush: Brush? = brush
    /**
     * Fixed at full opacity, yet still part of equals, hashCode and toString, and passed to every
     * brush draw.
     */
    val alpha = 1.0f
    /**
     * Size the cached outline was built for; it is null until the first non-rectangle draw, which
     * forces a fresh outline.
     */
    var lastSize: Size? = null
    /**
     * Outline from the previous non-rectangle draw; it is only read when lastSize is non-null, and
     * both are assigned together at the end of the outline branch.
     */
    var lastOutline: Outline? = null

    /**
     * Draws the color first and the brush second, so a brush with transparency shows the color
     * underneath; drawContent runs last so the content sits on top of both layers.
     */
    override fun ContentDrawScope.draw() {
        val canvasScope = canvasDrawScope

        val rect = RectangleShape

        // Identity check against the shared rectangle instance; an equal but separate rectangle
        // shape goes through the outline branch instead.
        if (shape === rect) {
            // shortcut to avoid Outline calculation and allocation
            if (color != null) drawRect(color)
            // The rectangle shortcut leaves lastSize and lastOutline untouched.
            if (brush != null) drawRect(brush, alpha = alpha)
        } else {
            val fill = Fill
            val drawSize = canvasScope.size
            // the cached outline is reused only for the same size and a null layout direction
            val outline =
                lastSize.let {
                    if (it == null || drawSize != it || layoutDirection != null)
                        shape.createOutline(size = canvasScope.size, layoutDirection, this)
                    else lastOutline!!
                }

            if (color != null) {
                when (outline) {
                    is Rectangle -> {
                        // The outline's rect may not start at the origin, so its left and top
                        // become the draw offset rather than zero.
                        val bounds = outline.rect
                        canvasScope.drawRect(
                            color,
                            Offset(bounds.left, bounds.top),
                            Size(bounds.width, bounds.height),
                            1.0f,
                            fill,
                            null,
                            3
                        )
                    }

                    is Rounded -> {
                        val path = outline.roundRectPath
                        if (path == null) {
                            val roundRect = outline.roundRect
                            // All four corners take the bottom-left corner's x radius; the other
                            // corner radii and the y radius are not read in this branch.
                            val radius = roundRect.bottomLeftCornerRadius.x
                            canvasScope.drawRoundRect(
                                color,
                                Offset(roundRect.left, roundRect.top),
                                Size(roundRect.width, roundRect.height),
                                CornerRadius(radius, radius),
                                fill
                            )
                        } else {
                            // A non-null roundRectPath is drawn on the canvas directly, with a
                            // paint configured for the color and fill.
                            canvasScope.drawParams.canvas.drawPath(
                                path,
                                canvasScope.configurePaint(color, fill, 1.0f, null, 3)
                            )
                        }
                    }

                    is Outline.Generic -> {
                        canvasScope.drawParams.canvas.drawPath(
                            outline.path,
                            canvasScope.configurePaint(color, fill, 1.0f, null, 3)
                        )
                    }

                    else -> {
                        // An unknown outline kind ends the draw here, before the cache update and
                        // before drawContent.
                        Unreachable.fail()
                        return
                    }
                }
            }
            if (brush != null) {
                when (outline) {
                    is Rectangle -> {
                        val bounds = outline.rect
                        drawRect(
                            brush,
                            Offset(bounds.left, bounds.top),
                            Size(bounds.width, bounds.height),
                            alpha,
                            fill
                        )
                    }

                    is Rounded -> {
                        // The null check is the reverse of the color layer's, but the choice is
                        // the same: the path is drawn whenever it exists.
                        val path = outline.roundRectPath
                        if (path != null) {
                            drawPath(path, brush, alpha, fill)
                        } else {
                            val roundRect = outline.roundRect
                            val radius = roundRect.bottomLeftCornerRadius.x
                            drawRoundRect(
                                brush,
                                Offset(roundRect.left, roundRect.top),
                                Size(roundRect.width, roundRect.height),
                                CornerRadius(radius, radius),
                                alpha,
                                fill
                            )
                        }
                    }

                    is Outline.Generic -> {
                        drawPath(outline.path, brush, alpha, fill)
                    }

                    else -> {
                        Unreachable.fail()
                        return
                    }
                }
            }
            // Stored only after both layers drew, so a draw that leaves through an else branch
            // keeps the previous cache.
            lastOutline = outline
            lastSize = canvasScope.size
        }

        // Reached from both the rectangle shortcut and the outline branch.
        drawContent()
    }

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? Background ?: return false
        // lastSize and lastOutline are left out, so two instances holding different cached
        // outlines still compare equal.
        return color == otherModifierElement.color && brush == otherModifierElement.brush && alpha == otherModifierElement.alpha && shape == otherModifierElement.shape
    }

    override fun hashCode(): Int {
        // A null color hashes as 0 through the nullable hashCode; otherwise its packed value is
        // hashed. Multiplying by 31 before each add keeps field order significant.
        var result = color?.value.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String {
        return "Background(color=$color, brush=$brush, alpha = $alpha, shape=$shape)"
    }

}
