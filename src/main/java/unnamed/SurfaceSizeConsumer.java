/*
 * Delivers a stored width and height to a callback. Type 0 casts the argument to SurfaceCallback
 * and any other type casts it to SurfaceSizeListener; both then call onSurfaceSizeChanged.
 */
package unnamed;

/**
 * 把 surface 尺寸变化通知给监听器
 */
public final class SurfaceSizeConsumer implements SurfaceListener, ObjectInvoker {
    public final int type;
    public final int width;
    public final int height;

    @Override
    public final void invoke(final Object obj) {
        switch (this.type) {
            case 0:
                SurfaceCallback callback = (SurfaceCallback) obj;
                int n = SurfaceConstants.initState;
                callback.onSurfaceSizeChanged(width, height);

                return;
            default:
                SurfaceSizeListener listener = (SurfaceSizeListener) obj;
                listener.onSurfaceSizeChanged(width, height);
                return;
        }
    }

    /**
     * The type comes last and chooses which callback interface invoke casts to.
     */
    public SurfaceSizeConsumer(final int width, final int height, int type) {
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
