// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): an ImageView zoomed by pinching (view scale); not served by Maven Central.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private OnScaleChangedListener onScaleChangedListener;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float scale = Math.max(minimumScale, Math.min(maximumScale, getScale() * d.getScaleFactor()));
                float factor = scale / getScale();
                setPivotX(d.getFocusX());
                setPivotY(d.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                if (onScaleChangedListener != null) {
                    onScaleChangedListener.onScaleChange(factor, d.getFocusX(), d.getFocusY());
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }

    public float getScale() {
        return getScaleX();
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    /**
     * Nothing checks the order here; the library throws IllegalArgumentException unless minimum <
     * medium < maximum.
     */
    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        onScaleChangedListener = listener;
    }
}
