/*
 * Draws one rounded corner as a quarter circle and leaves the path builder's position and heading
 * at the arc's end.
 */
package unnamed;

public final class CircleArcShape extends CornerShape {
    @Override
    public final void buildArc(PathBuilder pathBuilder, float cornerSize, float scale) {
        // Example: cornerSize 8 and scale 2 give radius 16, a 32 by 32 box and a center at 16, so
        // the end point is at x about 16 and y 0.
        float radius = cornerSize * scale;
        pathBuilder.addArc(radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        ArcSegment arcSegment = new ArcSegment(0.0f, 0.0f, diameter, diameter);
        arcSegment.startAngle = 180.0f;
        arcSegment.sweepAngle = 90.0f;
        pathBuilder.segments.add(arcSegment);
        ArcLine arcLine = new ArcLine(arcSegment);
        pathBuilder.setRotation(180.0f);
        pathBuilder.lines.add(arcLine);
        // The heading after the arc is the start of 180 plus the sweep of 90.
        pathBuilder.angle = 270.0f;
        float center = (0.0f + diameter) * 0.5f;
        float halfDiameter = (diameter - 0.0f) / 2.0f;
        pathBuilder.x = ((float) Math.cos(Math.toRadians(270.0d))) * halfDiameter + center;
        pathBuilder.y = halfDiameter * ((float) Math.sin(Math.toRadians(270.0d))) + center;
    }
}
