package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 基于 LayoutParams 的 item 占位(offset)、绘制(decorate)、绘制 item 上层(over)的基类
 */
public abstract class RecyclerItemDecoration {
    /**
     * 重写该方法以配置该项的偏移/到边界的距离
     *
     * @param outItemOffset 接收当前 itemView 的偏移/到边界的距离
     * @param itemPosition item 的布局位置
     * @param parent 父布局, RecyclerView
     */
    @Deprecated // 使用 {@link #getItemOffsets(Rect, View, RecyclerView, RecyclerState)} 替换
    public void getItemOffsets(Rect outItemOffset, int itemPosition, RecyclerView parent) {
        // Default offset is empty, so an item gets no extra space unless a subclass overrides one
        // of the two overloads.
        outItemOffset.set(0, 0, 0, 0);
    }

    /**
     * Assumes the child's LayoutParams are RecyclerLayoutParams; any other type throws
     * ClassCastException. Forwards the holder's layout position to the older overload.
     */
    public void getItemOffsets(Rect outItemOffset, View itemView, RecyclerView parent, RecyclerState state) {
        final RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) itemView.getLayoutParams();
        int layoutPosition = layoutParams.holder.getLayoutPosition();
        getItemOffsets(outItemOffset, layoutPosition, parent);
    }

    @Deprecated // 使用 {@link #onDraw(Canvas, RecyclerView, RecyclerState)} 替换
    public void onDraw(Canvas canvas, RecyclerView parent) { }

    /**
     * Default just delegates to the older overload, so subclasses overriding only the deprecated
     * form keep working.
     */
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerState state) {
        onDraw (canvas, parent);
    }

    @Deprecated // 使用 {@link #onDrawOver(Canvas, RecyclerView, RecyclerState)} 替换
    public void onDrawOver(Canvas canvas, RecyclerView parent) {}

    /**
     * Same delegation as onDraw; this pass runs above the items.
     */
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerState state) {
        onDrawOver (canvas, parent);
    }

}
