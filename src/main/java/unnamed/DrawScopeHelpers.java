/*
 * Drawing-scope contract plus static helpers that fill in defaulted drawing arguments. Sizes and
 * offsets are packed into single long values and read back through the width/height and x/y
 * accessors. Each static helper takes a bit mask. Each set bit replaces the matching argument with
 * a fixed default, such as a zero top-left, the remaining canvas size, alpha 1.0 or the fill
 * style, before the scope's abstract draw method is called.
 */
package unnamed;

public interface DrawScopeHelpers extends DrawContext {

    public SizeSource getSizeSource();

    /**
     * Halves the current width and height, so a 200 by 100 size gives the offset (100, 50).
     */
    public default long getCenter() {
        long size = getSizeSource().getSize();
        return OffsetFactory.create(SizeValues.getWidth(size) / 2.0f, SizeValues.getHeight(size) / 2.0f);
    }

    public default long getSize() {
        return getSizeSource().getSize();
    }

    public LayoutDirectionValue getLayoutDirection();

    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size,
        PathEffectHolder style);
    public void drawRect(long color, long topLeft, long size, long alpha, ColorFilterHolder colorFilter);
    public void drawRoundRect(long color, long topLeft, long size, float corner, ColorFilterHolder border, PaintHolder paint, int alpha);
    public void drawImage(BitmapImage image, FrameUpdater topLeft, float alpha, ColorFilterHolder colorFilter);
    public void drawPainter(PainterHolder painter, long size, ColorFilterHolder colorFilter);
    public void drawPainterWithOffset(PainterHolder painter, long size, long maxSize, long positionOffset, long scaleOffset, float alpha, PaintHolder stroke, int colorFilter);
    public void drawCircle(float radius, long color, long center);

    /**
     * Subtracts the offset's x and y from the size's width and height. Size 300 by 200 with offset
     * (50, 20) gives 250 by 180.
     */
    public static long centerOffset(long size, long imageSize) {
        return SizeFactory.create(SizeValues.getWidth(size) - OffsetValues.getX(imageSize), SizeValues.getHeight(size) - OffsetValues.getY(imageSize));
    }

    public static void drawArcDefaults(DrawScopeHelpers drawScopeHelpers, long X, float Y, float Z, long S, PathEffectHolder topLeft) {
        drawScopeHelpers.drawArc(X, Y, Z, OffsetValues.ZERO, S, topLeft);
    }
    
    public static void drawImageWithScale(DrawScopeHelpers drawScopeHelpers, PlatformBitmapImage image, FrameUpdater topLeft, float scale, PathEffectHolder colorFilter, int n) {
        drawScopeHelpers.drawImage(image, topLeft, ((n & 4) != 0) ? 1.0f : scale, ((n & 8) != 0) ? DrawStyles.FILL : colorFilter);
    }

    /**
     * Bit 2 zeroes the top-left, bit 4 sizes the shape from there to the canvas edge, and bit 32
     * swaps in the fill style. Bit 4 reads the top-left after its default is applied, so the order
     * of the checks matters.
     */
    public static void drawImageDefaults(DrawScope drawScopeHelpers2, FrameUpdater frame, long topLeft, long X, long S, ColorFilterHolder colorFilter, int n) {
        if ((n & 2) != 0) {
            topLeft = OffsetValues.ZERO;
        }
        if ((n & 4) != 0) {
            X = DrawScopeHelpers.centerOffset(drawScopeHelpers2.drawContext.getSize(), topLeft);
        }
        drawScopeHelpers2.drawRoundRect(frame, topLeft, X, S, 1.0f, ((n & 32) != 0) ? DrawStyles.FILL : colorFilter);
    }


    /**
     * Uses the same top-left and size defaults as above. Bit 8 forces alpha 1.0 and bit 16 the
     * fill style.
     */
    public static void drawRectDefaults(DrawScope drawScopeHelpers2, FrameUpdater color, long topLeft, long S, float alpha, ColorFilterHolder colorFilter, int n) {
        if ((n & 2) != 0) {
            topLeft = OffsetValues.ZERO;
        }
        if ((n & 4) != 0) {
            S = DrawScopeHelpers.centerOffset(drawScopeHelpers2.drawContext.getSize(), topLeft);
        }
        drawScopeHelpers2.drawRect(color, topLeft, S, ((n & 8) != 0) ? 1.0f : alpha, ((n & 16) != 0) ? DrawStyles.FILL : colorFilter);
    }

    /**
     * The fourth argument is always the zero offset. Bits 2, 16, 32 and 512 respectively zero the
     * position, reuse the scale argument, force 1.0 and force 1.
     */
    public static void drawPainterDefaults(DrawScopeHelpers drawScopeHelpers, PainterHolder painter, long X, long scale, long t1, float scaleOffset, PaintHolder colorFilter, int alpha, int rotation) {
        drawScopeHelpers.drawPainterWithOffset(painter, ((rotation & 2) != 0) ? IntOffsetValues.ZERO : X, scale, IntOffsetValues.ZERO, ((rotation & 16) != 0) ? scale : t1, ((rotation & 32) != 0) ? 1.0f : scaleOffset, colorFilter, ((rotation & 512) != 0) ? 1 : alpha);
    }

    /**
     * Bit 4 centers the circle on the scope's center instead of the given point.
     */
    public static void drawCircleDefaults(DrawScopeHelpers drawScopeHelpers2, long radius, float iS, long stroke, int id) {
        if ((id & 4) != 0) {
            stroke = drawScopeHelpers2.getCenter();
        }
        drawScopeHelpers2.drawCircle(iS, radius, stroke);
    }

    /**
     * The top-left is always zero. Bit 4 spans the full size, bit 8 forces alpha 1.0, bit 32 sets
     * the paint to null, and bit 64 passes 3 instead of 0 as the last argument.
     */
    public static void drawRoundRectDefaults(DrawScopeHelpers drawScopeHelpers2, long topLeft, long iS, float alpha, PaintHolder colorFilter, int id) {
        long Y = OffsetValues.ZERO;
        drawScopeHelpers2.drawRoundRect(topLeft, Y, ((id & 4) != 0) ? DrawScopeHelpers.centerOffset(drawScopeHelpers2.getSize(), Y) : iS, ((id & 8) != 0) ? 1.0f : alpha, DrawStyles.FILL, ((id & 32) != 0) ? null : colorFilter, ((id & 64) != 0) ? 3 : 0);
    }
}
