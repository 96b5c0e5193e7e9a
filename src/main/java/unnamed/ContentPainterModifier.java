/*
 * Draw and layout modifier that scales a Painter by a ContentScale and centres it in its bounds.
 * measure() changes the incoming constraints based on the painter's intrinsic size, so the child
 * is measured at the scaled size. draw() computes the same scaled size from the draw size and
 * shifts the canvas by half the leftover space. It then draws the painter and shifts back, so the
 * node's own content is drawn on top without the offset. Equality, hashing and the string form
 * treat alignment, alpha and colour filter as fixed values.
 */
package unnamed;

public final class ContentPainterModifier extends DecoderBase implements DrawModifier, LayoutModifier {

    public final Painter painter;
    public final ContentScale contentScale;

    public ContentPainterModifier(
        Painter painter,
        ContentScale contentScale
    ) {
        super(Dispatchers.Default);
        this.painter = painter;
        this.contentScale = contentScale;
    }

    @Override
    public final void draw(ContentDrawScope self) {
        MeasureContext measureContext = self.context;
        // The scaled size is worked out again from the actual draw size instead of being cached
        // from measure().
        long scaledSize = computeScaledSize(measureContext.size());

        int unused = IntSizeStatics.UNUSED;
        // Both sizes are rounded to ints and packed with width in the high 32 bits and height in
        // the low 32 bits, which is what the shifts below read back.
        long scaledPackedSize = Packing.pack(
            FloatUtils
                .round(SettingsHolder.width(scaledSize)),
            FloatUtils
                .round(SettingsHolder.height(scaledSize)));

        long selfSize = measureContext.size();
        long oldPackedSize = Packing.pack(
            FloatUtils
                .round(SettingsHolder.width(selfSize)),
            FloatUtils
                .round(SettingsHolder.height(selfSize)));
        // 对齐
        LayoutDirection layoutDirection = self.getLayoutDirection();

        // Half of the leftover width and height. For example, bounds of 100x80 with a scaled size
        // of 60x40 give 20 and 20.
        float size = ((int) (oldPackedSize >> 32) - (int) (scaledPackedSize >> 32)) / 2.0f;
        float size2 = ((int) (oldPackedSize & 0xffffffffL) - (int) (scaledPackedSize & 0xffffffffL)) / 2.0f;


        // The direction factor is multiplied by 0, so f is zero in both layout directions and the
        // horizontal offset is always the full half gap.
        float f = (layoutDirection == LayoutDirection.Ltr ? 0.0f : -1.0f) * 0.0f;
        long alignSize = MainHandlerHolder.offsetOf(
            FloatUtils.round((f + 1.0f) * size),
            FloatUtils.round((0.0f + 1.0f) * size2));

        int unused3 = IntOffsetStatics.UNUSED;

        float x = (int) (alignSize >> 32);
        float y = (int) (alignSize & 0xffffffffL);

        ((DrawTransform) measureContext.graphicsLayer.value).translate(x, y);
        painter.drawPainter(self, scaledSize, 1.0f, null);

        ((DrawTransform) measureContext.graphicsLayer.value).translate(-x, -y);

        self.drawContent();
    }

    /**
     * Returns Zero when either target dimension is not positive, and returns the target unchanged
     * when the painter has no intrinsic size. Otherwise, an infinite or NaN intrinsic dimension is
     * replaced by the target's. For example, an intrinsic size of (Inf, 50) against a 100x200
     * target becomes 100x50. That source size is then combined with the factor that contentScale
     * gives for it.
     */
    public final long computeScaledSize(long size) {
        if (!(SettingsHolder.width(size) <= 0.0f) &&
            !(SettingsHolder.height(size) <= 0.0f)) {

            long srcSize = painter.getIntrinsicSize();
            if (srcSize == SettingsHolder.Unspecified) return size;

            float widthA = SettingsHolder.width(srcSize);
            float widthB = (Float.isInfinite(widthA) || Float.isNaN(widthA)) ? SettingsHolder.width(size) : widthA;
            float heightA = SettingsHolder.height(srcSize);
            float heightB = (Float.isInfinite(heightA) || Float.isNaN(heightA)) ? SettingsHolder.height(size) : heightA;

            long srcSizeFixed = SizeUtils.create(widthB, heightB);
            return Packing.combine(srcSizeFixed, contentScale.scale(srcSizeFixed, size));
        } else return SettingsHolder.Zero;
    }


    @Override
    public final boolean equals(Object obj) {
        Float f = 1.0f;
        if (this == obj) return true;
        else if (obj instanceof ContentPainterModifier) {
            ContentPainterModifier painterModifier = (ContentPainterModifier) obj;

            // The painter is compared by reference. Only the painter and contentScale can make two
            // instances differ.
            if (painter != painterModifier.painter) return false;
            AlignmentValue alignment = Alignments.Default;
            if (alignment.equals(alignment) && contentScale.equals(painterModifier.contentScale) && f.equals(f)) return true;

            return false;
        } else return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the painter, two zero-float terms, contentScale and a fixed alpha of
        // 1.0f, so instances that equals() accepts hash the same.
        int h = painter.hashCode() * 31;
        int h2 = Float.hashCode(0.0f) * 31;
        h = (Float.hashCode(0.0f) + h2 + h) * 31;
        h = HashUtils.hash((contentScale.hashCode() + h) * 31, 1.0f, 31);
        return h;
    }

    @Override
    public final String toString() {
        return "ContentPainterModifier(painter=" + painter +
            ", alignment=" + Alignments.Default +
            ", contentScale=" + contentScale +
            ", alpha=" + 1.0f +
            ", colorFilter=" + null + ')';
    }

    /**
     * When both axes are already fixed, the constraints reach the child unchanged.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        boolean hasFixedWidth = minWidth == maxWidth;

        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        boolean hasFixedHeight = minHeight == maxHeight;

        if (!hasFixedWidth || !hasFixedHeight) {
            boolean hasBounded = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
            long intrinsicSize = painter.getIntrinsicSize();
            // With no intrinsic size and bounded constraints, the minimums are raised to the
            // maximums, so the content fills the bounds.
            if (intrinsicSize == SettingsHolder.Unspecified) {
                if (hasBounded) {
                    constraints = Constraints.create(
                        Constraints.maxWidth(constraints),
                        Constraints.maxHeight(constraints),
                        constraints
                    );
                }
            } else {
                // Unbounded, or bounded with neither axis fixed: each finite intrinsic dimension
                // is held within that axis's constraint range, and an infinite or NaN one falls
                // back to the maximum. For example, an intrinsic width of 300 under a width range
                // of 0..200 gives 200.
                float f1, f2, f3, f4;
                if (!hasBounded || (!hasFixedWidth && !hasFixedHeight)) {
                    float f = SettingsHolder.width(intrinsicSize);
                    float f5 = SettingsHolder.height(intrinsicSize);

                    if (!Float.isInfinite(f) && !Float.isNaN(f)) {
                        int unused = IntSizeStatics.UNUSED;
                        f2 = RangeUtils.clamp(f, Constraints.maxWidth(constraints), Constraints.minWidth(constraints));
                    } else f2 = Constraints.maxWidth(constraints);

                    if (!Float.isInfinite(f5) && !Float.isNaN(f5)) {
                        int unused = IntSizeStatics.UNUSED;
                        f4 = RangeUtils.clamp(f5, Constraints.maxHeight(constraints), Constraints.minHeight(constraints));
                    } else f4 = Constraints.maxHeight(constraints);

                    f1 = f2;
                    f3 = f4;
                } else {
                    // Bounded with one fixed axis: the maximums are used as the starting size.
                    f3 = Constraints.maxHeight(constraints);
                    f1 = Constraints.maxWidth(constraints);
                }

                // The starting size is scaled, rounded and fitted to the old constraints. The
                // result then becomes the constraints passed to the child.
                long computedSize = computeScaledSize(SizeUtils.create(f1, f3));
                float f6 = SettingsHolder.width(computedSize);
                float f7 = SettingsHolder.height(computedSize);

                constraints = Constraints.create(
                    LayoutInflaters.constrainWidth(FloatUtils.round(f6), constraints),
                    LayoutInflaters.constrainHeight(FloatUtils.round(f7), constraints),
                    constraints
                );
            }
        }
        
        // The layout takes the measured child's size and places the child through a
        // PlacementBlock.
        Placeable placeable = measurable.measure(constraints);
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new PlacementBlock(placeable, 1));
    }
}
