/*
 * Compound view that lays three status labels over a stepper strip and keeps the strip's dots
 * lined up under them. init inflates the layout, caches the child views and two fonts, then
 * applies any status given in XML; setStatus hands the status to the stepper and restyles the
 * labels so only the active one gets its own style and the medium font. On every layout pass and
 * window focus change the label centers are measured and given to the stepper as its start, middle
 * and end x, and the stepper is redrawn.
 */
package com.ixtario.myrclportal.customviews.assignmentstatusprogress;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.widget.TextViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.customviews.R;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class AssignmentStatusProgressView extends RelativeLayout {
    /**
     * Assets loaded through TypefaceUtils: the regular font for inactive labels, the medium font
     * for the active one.
     */
    private static final String REGULAR_TYPEFACE_PATH = "fonts/Roboto-Regular.ttf";
    private static final String MEDIUM_TYPEFACE_PATH = "fonts/Roboto-Medium.ttf";

    private AssignmentStatusStepperView assignmentStatusStepperView;
    private TextView notConfirmedTextView;
    private TextView documentsIncompleteTextView;
    private TextView readyToTravelTextView;
    private RelativeLayout readyToTravelRelativeLayout;

    private Typeface regularTypeface;
    private Typeface mediumTypeface;

    /**
     * Last value given to setStatus; stays 0 if it was never called.
     */
    private int status;

    public AssignmentStatusProgressView(Context context) {
        super(context);
        init(null);
    }

    public AssignmentStatusProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AssignmentStatusProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AssignmentStatusProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Runs from every constructor; the child views must be found here before setStatus or any
     * layout callback reaches them.
     */
    private void init(AttributeSet attrs) {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.assignment_status_progress_view, this);

        assignmentStatusStepperView = (AssignmentStatusStepperView) findViewById(R.id.assignment_status_stepper_view);
        notConfirmedTextView = (TextView) findViewById(R.id.not_confirmed_textview);
        documentsIncompleteTextView = (TextView) findViewById(R.id.documents_incomplete_textview);
        readyToTravelTextView = (TextView) findViewById(R.id.ready_to_travel_textview);
        readyToTravelRelativeLayout = (RelativeLayout) findViewById(R.id.ready_to_travel_relativelayout);

        regularTypeface = TypefaceUtils.load(context.getAssets(), REGULAR_TYPEFACE_PATH);
        mediumTypeface = TypefaceUtils.load(context.getAssets(), MEDIUM_TYPEFACE_PATH);

        // With no attributes, as with the code-only constructor, setStatus is not called, so
        // status stays 0 until a caller sets it.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AssignmentStatusProgressView);
            // A missing status attribute falls back to NOT_CONFIRMED; the value is read before
            // recycle because a TypedArray must not be used once recycled.
            int status = typedArray.getInt(R.styleable.AssignmentStatusProgressView_status, AssignmentStatus.NOT_CONFIRMED);
            typedArray.recycle();
            setStatus(status);
        }
    }

    /**
     * Refreshes the stepper positions on focus changes as well as on layout.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        updateAssignmentStatusStepperView();
    }

    /**
     * Positions are re-measured after each layout, because getX and getWidth only hold real values
     * once the children have been laid out.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateAssignmentStatusStepperView();
    }

    private void updateAssignmentStatusStepperView() {
        // The first center is half the label width alone, which places the label at x 0; a 200 px
        // wide label gives startX 100.
        assignmentStatusStepperView.setStartX(notConfirmedTextView.getWidth() / 2);
        // Middle and end centers add each view's x to half its width, e.g. x 300 and width 160
        // give 380; the end uses the ready-to-travel container, not its text view.
        assignmentStatusStepperView.setMidX(documentsIncompleteTextView.getX() + (documentsIncompleteTextView.getWidth() / 2));
        assignmentStatusStepperView.setEndX(readyToTravelRelativeLayout.getX() + (readyToTravelRelativeLayout.getWidth() / 2));
        // The stepper setters only store values, so invalidate is needed for the new positions to
        // be drawn.
        assignmentStatusStepperView.invalidate();
    }

    /**
     * Every label is first reset to the default style and regular font so a previously active
     * label loses its highlight; then only the matching label is promoted.
     */
    public void setStatus(int status) {
        this.status = status;
        assignmentStatusStepperView.setStatus(status);
        assignmentStatusStepperView.invalidate();

        TextViewCompat.setTextAppearance(notConfirmedTextView, R.style.AssignmentStatus_Default);
        TextViewCompat.setTextAppearance(documentsIncompleteTextView, R.style.AssignmentStatus_Default);
        TextViewCompat.setTextAppearance(readyToTravelTextView, R.style.AssignmentStatus_Default);

        // Fonts are applied after the text appearance so the style cannot replace them.
        notConfirmedTextView.setTypeface(regularTypeface);
        documentsIncompleteTextView.setTypeface(regularTypeface);
        readyToTravelTextView.setTypeface(regularTypeface);

        // DECLINED and any other value match no case, leaving all three labels in the default
        // style.
        switch (status) {
            case AssignmentStatus.NOT_CONFIRMED:
                TextViewCompat.setTextAppearance(notConfirmedTextView, R.style.AssignmentStatus_NotConfirmedActive);
                notConfirmedTextView.setTypeface(mediumTypeface);
                break;
            case AssignmentStatus.DOCUMENTS_INCOMPLETE:
                TextViewCompat.setTextAppearance(documentsIncompleteTextView, R.style.AssignmentStatus_DocumentsIncompleteActive);
                documentsIncompleteTextView.setTypeface(mediumTypeface);
                break;
            case AssignmentStatus.READY_TO_TRAVEL:
                TextViewCompat.setTextAppearance(readyToTravelTextView, R.style.AssignmentStatus_ReadyToTravelActive);
                readyToTravelTextView.setTypeface(mediumTypeface);
                break;
        }
    }

    public int getStatus() {
        return status;
    }
}
