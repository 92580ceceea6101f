// Stand-in for MaterialSearchView (com.miguelcatalan.materialsearchview): an empty FrameLayout (only a leftover layout holds it); not served by Maven Central.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    public MaterialSearchView(Context context) {
        super(context);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
