/*
 * Stand-in for the PDF view library (not served here; a PDF renderer is not rebuilt: see README).
 * A plain view that keeps the file it was asked to show and reports it as a line of text.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File file;
    private int page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(32);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public File getFile() {
        return file;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (file != null) {
            canvas.drawText("PDF: " + file.getName() + " (" + file.length() + " bytes), page " + page, 16, 48, paint);
        }
    }

    public class Configurator {
        private final File configuredFile;
        private int defaultPage = 1;

        Configurator(File file) {
            this.configuredFile = file;
        }

        public Configurator swipeVertical(boolean vertical) {
            return this;
        }

        public Configurator mask(int maskColor, int maskAlpha) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            file = configuredFile;
            page = defaultPage;
            invalidate();
        }
    }
}
