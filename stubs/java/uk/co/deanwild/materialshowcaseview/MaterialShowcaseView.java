// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview.MaterialShowcaseView): built but never shown; not served by Maven Central.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaterialShowcaseView extends FrameLayout {
    public MaterialShowcaseView(Context context) {
        super(context);
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTarget(View target) {
            return this;
        }

        public Builder setContentText(CharSequence text) {
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            return this;
        }

        public Builder setShapePadding(int padding) {
            return this;
        }

        public Builder withRectangleShape() {
            return this;
        }

        /**
         * Target, text, shape, padding and dismiss settings are dropped, so the view built is a
         * blank layout.
         */
        public MaterialShowcaseView build() {
            return new MaterialShowcaseView(activity);
        }
    }
}
