/*
 * Abstract base view that holds a stroke width, three radii, three paints, an origin point and
 * animators for the current radius. initAttributes reads the sizes from styled attributes, with
 * dimension resources as fallbacks, and then creates the anti-aliased paints. The shrink and grow
 * animators run from currentRadius to shrinkRadius or growRadius. onMeasure sizes the view so that
 * a circle at the grown radius fits. Subclasses supply getColor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.larswerkman.lobsterpicker.R$styleable;

public abstract class SpectrumView extends View implements SpectrumListener {
    public int strokeWidth;
    public int circleRadius;
    public int currentRadius;
    public int shrinkRadius;
    public int growRadius;
    public Point origin;
    public Paint strokePaint;
    public Paint fillPaint;
    public Paint selectedPaint;

    public SpectrumView(Context context) {
        super(context);
    }

    public SpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract int getColor();

    /**
     * Must run before measuring or animating, because the constructors leave every size at 0 and
     * every paint and point null.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Attribute indices 0 to 3 supply circleRadius, the shrink radius, growRadius and
        // strokeWidth, each falling back to its own dimension resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.c, 0, 0);
        Resources res = context.getResources();
        strokeWidth = a.getDimensionPixelSize(3, res.getDimensionPixelSize(2131165322));
        circleRadius = a.getDimensionPixelSize(0, res.getDimensionPixelSize(2131165319));
        // currentRadius starts equal to shrinkRadius, so a first shrink animation runs from that
        // value to itself.
        currentRadius = shrinkRadius = a.getDimensionPixelSize(1, res.getDimensionPixelSize(2131165320));
        growRadius = a.getDimensionPixelSize(2, res.getDimensionPixelSize(2131165321));
        // Recycling releases the TypedArray, so it must not be read after this line.
        a.recycle();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        // origin lies circleRadius pixels to the right, at y 0.
        origin = new Point(circleRadius, 0);
    }

    public ValueAnimator getShrinkAnimation() {
        // The animator is returned unstarted, and its start value is currentRadius at creation
        // time, not at the moment the caller starts it.
        ValueAnimator anim = ValueAnimator.ofInt(currentRadius, shrinkRadius);
        // The listener gets kind 0 here and kind 1 in the grow animator, which tells the two
        // animators apart.
        anim.addUpdateListener(new RadiusUpdateListener(this, 0));
        return anim;
    }

    public ValueAnimator getGrowAnimation() {
        ValueAnimator anim = ValueAnimator.ofInt(currentRadius, growRadius);
        anim.addUpdateListener(new RadiusUpdateListener(this, 1));
        return anim;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired width is circleRadius plus a full grown circle; for example, circleRadius 20
        // and growRadius 12 give a desired size of 44 by 24.
        int desiredWidth = circleRadius + growRadius * 2;
        int desiredHeight = growRadius * 2;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            width = desiredWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            height = desiredHeight;
        }

        setMeasuredDimension(width, height);
    }
}
