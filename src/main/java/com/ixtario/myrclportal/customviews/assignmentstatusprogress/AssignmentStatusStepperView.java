/*
 * Paints the three-dot progress track in layers: outlines, a background fill just inside them,
 * then a colored fill and check icons for the steps reached. The dot x positions and status arrive
 * through setters, which AssignmentStatusProgressView calls before invalidating this view; onDraw
 * reads them on every pass. Colors, the check bitmap and one reusable Paint are prepared once in
 * init.
 */
package com.ixtario.myrclportal.customviews.assignmentstatusprogress;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ixtario.myrclportal.customviews.R;

/**
 * Draws the dots and line of the assignment status progress view.
 */

public class AssignmentStatusStepperView extends View {

    /**
     * One of the AssignmentStatus values; 0 until set, in which case only the empty track is
     * drawn.
     */
    private int status;

    private int outlineColor;
    private int backgroundColor;
    private int readyToTravelColor;
    private int notConfirmedColor;
    private int documentsIncompleteColor;

    /**
     * Centers of the first, middle and last dot in this view's pixels; all 0 until set, which
     * stacks the dots on the left edge.
     */
    private float startX;
    private float midX;
    private float endX;
    private Paint paint;
    /**
     * Icon drawn centered on each completed dot.
     */
    private Bitmap checkBitmap;

    public AssignmentStatusStepperView(Context context) {
        super(context);
        init();
    }

    public AssignmentStatusStepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AssignmentStatusStepperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AssignmentStatusStepperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Called from every constructor, so onDraw never has to look up colors or decode the bitmap.
     */
    private void init() {
        Context context = getContext();
        Resources resources = context.getResources();

        outlineColor = ContextCompat.getColor(context, R.color.assignment_status_progress_outline);
        backgroundColor = ContextCompat.getColor(context, R.color.assignment_status_progress_background);
        readyToTravelColor = ContextCompat.getColor(context, R.color.assignment_status_progress_ready_to_travel);
        documentsIncompleteColor = ContextCompat.getColor(context, R.color.assignment_status_progress_documents_incomplete);
        notConfirmedColor = ContextCompat.getColor(context, R.color.assignment_status_progress_not_confirmed);

        checkBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_done_white_24dp);

        paint = new Paint();
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The height is halved with integer division before conversion to float, e.g. height 61
        // gives y 30.
        float y = getHeight() / 2;
        float lineStrokeWidth = 3;
        float innerSize = 10;
        // Sizes are raw pixels, not dp: dots have radius 30 and the bar is 20 tall, 10 on each
        // side of y.
        float outerSize = innerSize + 20;

        paint.setAntiAlias(true);
        paint.setColor(outlineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineStrokeWidth);

        // Layer one strokes, 3 px wide, the outlines of all three dots and of the bar running the
        // full length from startX to endX.
        canvas.drawCircle(startX, y, outerSize, paint);
        canvas.drawCircle(midX, y, outerSize, paint);
        canvas.drawCircle(endX, y, outerSize, paint);

        canvas.drawRect(startX, y - innerSize, endX, y + innerSize, paint);

        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(lineStrokeWidth);
        paint.setStyle(Paint.Style.FILL);

        // Layer two fills 2 px inside those outlines, giving a bar half-height of 8 and a dot
        // radius of 28; the dots go on after the bar so they cover the bar outline where it
        // crosses them.
        canvas.drawRect(startX, y - (innerSize - 2.0f), endX, y + (innerSize - 2.0f), paint);
        canvas.drawCircle(startX, y, outerSize - 2.0f, paint);
        canvas.drawCircle(midX, y, outerSize - 2.0f, paint);
        canvas.drawCircle(endX, y, outerSize - 2.0f, paint);

        // Layer three uses radius 27, one pixel inside the background fill, so a thin background
        // ring stays around each colored dot; the Paint is still in FILL style from layer two, so
        // these shapes are solid.
        switch (status) {
            case AssignmentStatus.NOT_CONFIRMED:
                paint.setColor(notConfirmedColor);
                canvas.drawCircle(startX, y, outerSize - 3.0f, paint);
                break;

            case AssignmentStatus.DOCUMENTS_INCOMPLETE:
                paint.setColor(documentsIncompleteColor);
                // Fills the first two dots and the bar up to midX, with a check icon on the first
                // dot only.
                float incompleteDocumentsToX = midX;

                canvas.drawCircle(startX, y, outerSize - 3.0f, paint);
                canvas.drawCircle(midX, y, outerSize - 3.0f, paint);
                canvas.drawRect(startX, y - (innerSize - 2.0f), incompleteDocumentsToX, y + (innerSize - 2.0f), paint);
                // The icon is centered by subtracting half its size with integer division, so a 48
                // px bitmap is shifted by 24 each way.
                canvas.drawBitmap(checkBitmap, startX - (checkBitmap.getWidth()/2), y - (checkBitmap.getHeight()/2), paint);
                break;

            case AssignmentStatus.READY_TO_TRAVEL:
                // Fills every dot and the whole bar, and draws a check icon on each dot.
                paint.setColor(readyToTravelColor);
                float readyToTravelToX = endX;

                canvas.drawCircle(startX, y, outerSize - 3.0f, paint);
                canvas.drawCircle(midX, y, outerSize - 3.0f, paint);
                canvas.drawCircle(endX, y, outerSize - 3.0f, paint);
                canvas.drawRect(startX, y - (innerSize - 2.0f), readyToTravelToX, y + (innerSize - 2.0f), paint);
                canvas.drawBitmap(checkBitmap, startX - (checkBitmap.getWidth()/2), y - (checkBitmap.getHeight()/2), paint);
                canvas.drawBitmap(checkBitmap, midX - (checkBitmap.getWidth()/2), y - (checkBitmap.getHeight()/2), paint);
                canvas.drawBitmap(checkBitmap, endX - (checkBitmap.getWidth()/2), y - (checkBitmap.getHeight()/2), paint);
                break;
        }
    }

    /**
     * Like the other setters, this only stores the value; the caller must invalidate for it to
     * show.
     */
    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setMidX(float midX) {
        this.midX = midX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
