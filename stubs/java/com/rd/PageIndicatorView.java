// Stand-in for PageIndicatorView (com.rd.PageIndicatorView): draws one dot per page, the selected one filled; not served by Maven Central.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Attributes from XML reach View only. None of the library's own XML settings, such as count,
     * radius or colours, are read here, unlike PageIndicatorView, which reads them.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wraps its dots (radius 4dp, 16dp apart) instead of taking all the room it is offered.
        int height = Math.round(16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(height * Math.max(count, 1), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : Color.LTGRAY);
            paint.setAlpha(i == selection ? 255 : 120);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
