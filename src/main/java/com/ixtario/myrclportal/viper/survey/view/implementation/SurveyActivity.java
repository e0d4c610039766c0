/*
 * Survey screen that collects a star rating and a comment, hands them to its presenter on submit,
 * and redraws itself for each outcome the presenter reports. While a submission is in flight the
 * inputs are locked and the submit button has no click listener. Validation failure or general
 * failure unlock them again. Success turns the submit button into an exit button and closes the
 * screen after a delay, and an unauthorized result sends the user to the login screen.
 */
package com.ixtario.myrclportal.viper.survey.view.implementation;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.ActivitySurveyBinding;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.utils.AnalyticsUtils;
import com.ixtario.myrclportal.viper.survey.presenter.implementation.AppSurveyPresenter;
import com.ixtario.myrclportal.viper.survey.view.contract.AppSurveyViewContract;

public class SurveyActivity extends MvpActivity<AppSurveyViewContract,AppSurveyPresenter>
  implements AppSurveyViewContract, View.OnClickListener {

  ActivitySurveyBinding binding;

  private static final String APP_EVENT_SURVEY = "SURVEY";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_survey);

    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // The exit button closes the screen without submitting.
    binding.surveyExitButton.setOnClickListener(view -> exitSurveyScreen());

    // Submit stays disabled until the rating bar first reports a change, so a survey cannot be
    // sent before a rating is picked.
    binding.surveySubmitButton.setEnabled(false);
    binding.surveySubmitButton.setOnClickListener(this);

    binding.surveyRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Ratings under one are pushed up to one, so the lowest value that can be submitted is one
        // star.
        if (rating < 1.0) {
          ratingBar.setRating(1);
        }
        if (!binding.surveySubmitButton.isEnabled()) {
          binding.surveySubmitButton.setEnabled(true);
        }
      }
    });

    binding.surveyCommentEditText.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Any edit restores the normal comment background, clearing the error style that a
        // validation failure sets.
        binding.surveyCommentEditText.setBackgroundResource(R.drawable.textbox_background_survey);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });

    // Reports the screen view under the lower-cased event name, "survey".
    AnalyticsUtils.trackState(this,APP_EVENT_SURVEY.toLowerCase());
  }

  @Override
  public @NonNull AppSurveyPresenter createPresenter() {
    return new AppSurveyPresenter(this);
  }

  @Override
  public void showProgressIndicator () {
    binding.surveyExitButton.setEnabled(false);
    binding.surveyRatingBar.setIsIndicator(true);
    binding.surveyCommentEditText.setEnabled(false);
    // Clearing the click listener stops repeat taps from sending the survey again while a request
    // is pending.
    binding.surveySubmitButton.setOnClickListener(null);

    binding.surveySubmitTextView.setText(getResources().getString(R.string.survey_submit_button_loading_text));
    binding.surveySubmitIconImageView.setVisibility(View.GONE);
    binding.surveyProgressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSubmitSurvey(int rating, String comment) {
    getPresenter().submitSurveyResult(rating,comment);
  }

  @Override
  public void exitSurveyScreen () {
    finish();
  }

  /* Show message callback from presenter */
  @Override
  public void toastMessage(String message) {
    // Long toast, used for both the failure message and the comment ID on success.
    Toast.makeText (this, message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onSurveySubmissionValidationFailed () {
    binding.surveyExitButton.setEnabled(true);
    binding.surveyRatingBar.setIsIndicator(false);
    binding.surveyCommentEditText.setEnabled(true);
    binding.surveySubmitButton.setOnClickListener(this);

    binding.surveySubmitTextView.setText(getResources().getString(R.string.survey_submit_button_text));
    binding.surveySubmitIconImageView.setVisibility(View.VISIBLE);
    binding.surveyProgressBar.setVisibility(View.GONE);
    // Unlike the general failure path, this one also marks the comment box with the error
    // background.
    binding.surveyCommentEditText.setBackgroundResource(R.drawable.textbox_background_survey_error);
  }

  @Override
  public void onSurveySubmissionSuccess () {
    binding.surveyExitButton.setEnabled(true);
    binding.surveyRatingBar.setIsIndicator(true);
    binding.surveyCommentEditText.setEnabled(false);
    // After success the submit button only closes the screen.
    binding.surveySubmitButton.setOnClickListener(view -> exitSurveyScreen());

    binding.surveySubmitButton.setBackgroundResource(R.drawable.button_background_survey_success);
    binding.surveySubmitTextView.setText(getResources().getString(R.string.survey_submit_button_submitted_text));
    binding.surveySubmitIconImageView.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.icon_success));
    binding.surveySubmitIconImageView.setVisibility(View.VISIBLE);
    binding.surveyProgressBar.setVisibility(View.GONE);

    Handler handler = new Handler();
    // Closes the screen by itself after 2 * 1000 = 2000 ms, two seconds after the success state is
    // shown.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        finish();
      }
    }, 2 * 1000);
  }

  @Override
  public void onSurveySubmissionFailure () {
    binding.surveyExitButton.setEnabled(true);
    binding.surveyRatingBar.setIsIndicator(false);
    binding.surveyCommentEditText.setEnabled(true);
    binding.surveySubmitButton.setOnClickListener(this);

    binding.surveySubmitTextView.setText(getResources().getString(R.string.survey_submit_button_text));
    binding.surveySubmitIconImageView.setVisibility(View.VISIBLE);
    binding.surveyProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void onSurveySubmissionUnauthorized() {
    Intent intent = new Intent(this, LoginViewImpl.class);
    // Clearing the task and starting a new one makes the login screen the only activity left, so
    // back navigation cannot return to the survey.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    finish();
  }
  /* Show message callback from presenter */

  @Override
  public void onClick (View view) {
    // The float rating is truncated toward zero, so 4.5 stars is sent as 4.
    onSubmitSurvey((int) binding.surveyRatingBar.getRating(), binding.surveyCommentEditText.getText().toString());
  }
}
