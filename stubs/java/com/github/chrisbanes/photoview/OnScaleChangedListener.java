// Stand-in for PhotoView (com.github.chrisbanes.photoview.OnScaleChangedListener); not served by Maven Central.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
