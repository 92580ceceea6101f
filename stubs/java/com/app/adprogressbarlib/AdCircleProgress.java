// Stand-in for adprogressbarlib (com.app.adprogressbarlib.AdCircleProgress): draws the progress as an arc with its percentage; not served by Maven Central.
package com.app.adprogressbarlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AdCircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int adProgress;

    public AdCircleProgress(Context context) {
        this(context, null);
    }

    public AdCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getAdProgress() {
        return adProgress;
    }

    public void setAdProgress(int progress) {
        adProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        oval.set(stroke, stroke, size - stroke, size - stroke);
        oval.offset((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(oval, -90, 360f * adProgress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(adProgress + "%", oval.centerX(), oval.centerY() - (paint.ascent() + paint.descent()) / 2f, paint);
    }
}
