// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer.PDFView): renders nothing; the real one needs pdfium's Android-only native library.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator();
    }

    public class Configurator {
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public void load() {
        }
    }
}
