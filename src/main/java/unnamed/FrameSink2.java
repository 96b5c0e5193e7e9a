/*
 * Receives updates read from a ByteReader and draws frames onto a canvas.
 */
package unnamed;

public interface FrameSink2 {
    void handleUpdate(ByteReader reader);

    void drawFrame(Canvas2 canvas, Paint2 paint, FrameInfo info);
}
