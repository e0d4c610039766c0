/*
 * Shows a password expiry notice in a window sized to its content, built from the date text and
 * expired flag that newIntent puts into the intent. If the password has expired, the remind button
 * is hidden, an email field is shown, and the action card passes a non-empty address to
 * presenter.resetPassword. Otherwise the card opens ChangePasswordViewImpl and closes this screen,
 * and the email field is hidden. createPresenter builds the chain from a Retrofit service to a
 * password repository to the presenter, and showLoading, dismissLoading and showMessage are the
 * view calls the contract gives the presenter.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.web.services.PasswordWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.PasswordRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultPasswordRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.databinding.ActivityCredentialNoticeBinding;
import com.ixtario.myrclportal.domain.repositories.PasswordRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.presentation.contract.landing.CredentialNoticeContract;
import com.ixtario.myrclportal.presentation.presenters.landing.CredentialNoticePresenter;
import com.ixtario.myrclportal.presentation.ui.activities.MVPActivityDataBinding;
import com.ixtario.myrclportal.settings.changepassword.ChangePasswordViewImpl;

public class CredentialNoticeActivity
        extends MVPActivityDataBinding<CredentialNoticeContract.View, CredentialNoticeContract.Presenter, ActivityCredentialNoticeBinding>
        implements CredentialNoticeContract.View{

    /**
     * Both keys carry the full class name as a prefix so they cannot clash with extras from other
     * screens.
     */
    public static final String KEY_CREDENTIAL_NOTICE_EXTRA =
            "com.ixtario.myrclportal.presentation.ui.activities.landing" +
            ".CredentialNoticeActivity.EXTRA";

    public static final String KEY_CREDENTIAL_NOTICE_IS_EXPIRED =
            "com.ixtario.myrclportal.presentation.ui.activities.landing" +
                    ".CredentialNoticeActivity.IS_EXPIRED";

    private MaterialDialog materialDialog;

    /**
     * data is placed into the message text as it is: a date in the expired case, a remaining-time
     * phrase otherwise.
     */
    public static Intent newIntent(Context packageContext, String data, boolean isExpired) {
        Intent i = new Intent(packageContext, CredentialNoticeActivity.class);
        i.putExtra(KEY_CREDENTIAL_NOTICE_EXTRA, data);
        i.putExtra(KEY_CREDENTIAL_NOTICE_IS_EXPIRED, isExpired);

        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sizes the window to its content instead of filling the screen.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // If the extra is missing this is null, and string concatenation puts the word null into
        // the message.
        String dateTime = getIntent().getStringExtra(KEY_CREDENTIAL_NOTICE_EXTRA);
        String msg = "";
        // A missing flag counts as not expired, so the change-password path is used.
        boolean isExpired =
                getIntent().getBooleanExtra(KEY_CREDENTIAL_NOTICE_IS_EXPIRED, false);

        if (isExpired) {
            msg = "MyRCL App has recently implemented security improvements " +
                    "and one of them is the password expiration for each account. " +
                    "Unfortunately, your account password has already expired since " + dateTime + " .\n" +
                    "You need to change your password immediately, " +
                    "but for your own protection and security measures, you need to submit the " +
                    "e-mail address associated with your account " +
                    "(the e-mail address you currently use in MyRCL Home Portal). " +
                    "We'll be sending the verification link to the e-mail address you've provided.";

            activityDataBinding.btnRemind.setVisibility(View.GONE);

            activityDataBinding.changeCardView.setOnClickListener(view -> {

                // Only empty text is rejected; any other text goes to the presenter unchanged.
                if (!activityDataBinding.emailAddress.getText().toString().isEmpty()) {
                    presenter.resetPassword(activityDataBinding.emailAddress.getText().toString());
                } else {
                    Toast.makeText(this, "Please provide your email address", Toast.LENGTH_SHORT).show();
                }
            });

            activityDataBinding.changeTitle.setText("Send Verification Link");
        } else {
            msg = "To help protect your account, MyRCL App passwords " +
                    "now have limited validity.\n" +
                    "You have " + dateTime + " left to change your password.\n" +
                    "Change your password immediately to avoid getting locked out " +
                    "of the MyRCL App.";

            activityDataBinding.changeCardView.setOnClickListener(view -> {
                Intent intent = new Intent(this, ChangePasswordViewImpl.class);
                startActivity(intent);
                // Finishing here means going back from the change-password screen does not return
                // to this notice.
                finish();
            });

            activityDataBinding.emailAddress.setVisibility(View.GONE);
        }

        activityDataBinding.message.setText(msg);
        // Lets any link spans in the message text respond to taps.
        activityDataBinding.message.setMovementMethod(LinkMovementMethod.getInstance());

        // Closes the notice without action; the button is visible only in the not-yet-expired
        // case.
        activityDataBinding.btnRemind.setOnClickListener(view ->
                finish()
        );

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_credential_notice;
    }

    @NonNull
    @Override
    public CredentialNoticeContract.Presenter createPresenter() {
        // A new Retrofit service, repository and scheduler repository are built for each
        // presenter, with no sharing between screens.
        PasswordWebService pwordWebService = new PasswordRetrofit2Service(Retrofit2Helper.createRetrofit());
        PasswordRepository pwordRepository = new DefaultPasswordRepository(pwordWebService);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();

        return new CredentialNoticePresenter(pwordRepository, schedulerRepository);
    }

    @Override
    public void showLoading() {
        // Not cancelable, so the user cannot dismiss it while a reset request is running;
        // dismissLoading must close it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Requesting...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void dismissLoading() {
        // The null check makes repeated dismiss calls harmless, and clearing the field marks that
        // no dialog is showing.
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }
}
