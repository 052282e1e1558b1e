/*
 * Stand-in for the PDF viewer library's PDFView (stubs/): its only served build needs a native PDF
 * renderer that can't load here. It takes the document's bytes through the same builder the app
 * calls and shows a plain placeholder in place of the rendered pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private byte[] document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;
        private int spacing;
        private boolean annotationRendering;
        private boolean antialiasing;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        /** Reads the whole document; the placeholder stands in for its pages. */
        public void load() {
            // This reads on the calling thread, unlike the library, which decodes the document in
            // the background.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                stream.close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            document = out.toByteArray();
            invalidate();
        }
    }
}
