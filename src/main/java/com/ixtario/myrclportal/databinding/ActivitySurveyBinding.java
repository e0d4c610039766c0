/*
 * Binds the activity_survey layout, which has a header image, title texts, a rating bar, a comment
 * field, a submit control with icon and label, a progress bar and an exit button, to public fields
 * found by id. There are no variables, no includes and no observed fields. For that reason the
 * dirty flags only signal that the first or a forced pass is still pending, and executeBindings
 * does nothing except clear them. Reading the rating or comment and reacting to taps is left to
 * whoever holds these fields.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class ActivitySurveyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgHeader;
    private final LinearLayout mboundView0;
    public final TextView subTitleTextView;
    public final EditText surveyCommentEditText;
    public final Button surveyExitButton;
    public final ProgressBar surveyProgressBar;
    public final RatingBar surveyRatingBar;
    public final RelativeLayout surveySubmitButton;
    public final ImageView surveySubmitIconImageView;
    public final TextView surveySubmitTextView;
    public final TextView titleTextview;
    /**
     * Every bit is set initially, and the constructor's call to invalidateAll narrows this to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySurveyBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable local fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // There are eleven slots: 0 is the root LinearLayout and 1 through 10 are the id-mapped
        // views listed in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgHeader = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root has no id, so the root field is its only handle; its lookup tag is cleared
        // after capture.
        this.mboundView0.setTag(null);
        this.subTitleTextView = (TextView) bindings[4];
        this.surveyCommentEditText = (EditText) bindings[6];
        this.surveyExitButton = (Button) bindings[1];
        this.surveyProgressBar = (ProgressBar) bindings[10];
        this.surveyRatingBar = (RatingBar) bindings[5];
        // The submit control is a RelativeLayout rather than a Button, so click handling has to be
        // attached to this container.
        this.surveySubmitButton = (RelativeLayout) bindings[7];
        this.surveySubmitIconImageView = (ImageView) bindings[9];
        this.surveySubmitTextView = (TextView) bindings[8];
        this.titleTextview = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses; it means "pass pending".
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction or invalidateAll until the next executeBindings
            // clears the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected and nothing is stored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change notifications are ever handled here.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset under the lock; there are no expressions to evaluate, so the
            // pass only marks the binding clean.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static ActivitySurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySurveyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_survey, root, attachToRoot, bindingComponent);
    }

    public static ActivitySurveyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySurveyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated detached and then validated by bind, so a layout whose root tag
        // does not match fails right here.
        return bind(inflater.inflate(R.layout.activity_survey, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivitySurveyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySurveyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than this layout's first-variant tag, null included,
        // raises RuntimeException.
        if (!"layout/activity_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySurveyBinding(bindingComponent, view);
        }
    }

    static {
        // No include tags exist in this layout.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.surveyExitButton, 1);
        sViewsWithIds.put(R.id.imgHeader, 2);
        sViewsWithIds.put(R.id.titleTextview, 3);
        sViewsWithIds.put(R.id.subTitleTextView, 4);
        sViewsWithIds.put(R.id.surveyRatingBar, 5);
        sViewsWithIds.put(R.id.surveyCommentEditText, 6);
        sViewsWithIds.put(R.id.surveySubmitButton, 7);
        sViewsWithIds.put(R.id.surveySubmitTextView, 8);
        sViewsWithIds.put(R.id.surveySubmitIconImageView, 9);
        // Each id's slot number must agree with the casts in the constructor; reordering one side
        // without the other breaks those casts.
        sViewsWithIds.put(R.id.surveyProgressBar, 10);
    }
}
