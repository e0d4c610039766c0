/*
 * Drives a dynamic document form screen. load sends the session id and document to the repository,
 * and the repository reports back to this object; on a type 206 form it records the intent field's
 * starting answer, then hands the form to the callback. validateDynamicDocumentFields runs three
 * checks in order and submits only when all pass; otherwise it shows the missing required fields.
 * Submit results come back through the repository callbacks and are routed by document type id.
 * Every check reads the form the repository currently holds; no copy is kept here.
 */
package com.ixtario.myrclportal.domain.usecases.dynamicdocument;

import android.util.Log;

import com.ixtario.myrclportal.MyRCLPortalApplication;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentFormStatus;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Message;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Select;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.UseCase;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;
import com.ixtario.myrclportal.utils.DynamicFormsValidatorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own repository callback for both loading and submitting, so results land on the
 * override methods below.
 */
public class DynamicDocumentFormUseCase<CB extends DynamicDocumentFormUseCase.Callback> extends UseCase<CB>
    implements DynamicDocumentFormRepository.GetDynamicDocumentFormCallback,
    DynamicDocumentFormRepository.SubmitDynamicDocumentFormCallback {
  /**
   * Id of the select field whose answer is compared in allowDocumentSubmission and reported after
   * a type 206 submit succeeds.
   */
  private final String COVID_VACCINE_INTENT_DYNAMIC_DOCUMENT_FIELD_ID = "86";
  protected DynamicDocumentField dynamicDocumentField;
  protected DynamicDocumentFormRepository dynamicDocumentFormRepository;
  protected Document document;
  protected SessionRepository sessionRepository;
  protected DynamicDocumentFormFragment.Module module;
  /**
   * This stays null until a type 206 form loads with its intent field answered. While it is null, the intent rule in
   * allowDocumentSubmission is skipped.
   */
  protected String CAI_ANSWER;
  /**
   * Matched case-insensitively against a submit failure message to choose the generic error over
   * type-specific handling.
   */
  private final String UNABLE_TO_RESOLVE_HOST = "Unable to resolve host";

  public DynamicDocumentFormUseCase(CB callback, Document document, SessionRepository sessionRepository,
      DynamicDocumentFormRepository dynamicDocumentFormRepository, DynamicDocumentFormFragment.Module module) {
    super(callback, sessionRepository);
    this.document = document;
    this.sessionRepository = sessionRepository;
    this.dynamicDocumentFormRepository = dynamicDocumentFormRepository;
    this.module = module;
  }

  /**
   * With no session nothing is requested, so the callback hears nothing back; otherwise the result
   * comes through onGetDynamicDocumentFormSuccess or Failure.
   */
  public void load() {
    Session session = sessionRepository.getSession();
    if (session != null) {
      dynamicDocumentFormRepository.getDynamicDocumentForm(session.id, document, this);
    }
  }


  /**
   * Same request as load but for the given document; the document field is not replaced, so the
   * submit callbacks still branch on the constructor's document type.
   */
  public void loadCdcSmoDocument(Document document) {
    Session session = sessionRepository.getSession();
    if (session != null) {
      dynamicDocumentFormRepository.getDynamicDocumentForm(session.id, document, this);
    }
  }
  public void refreshDocumentField(DynamicDocumentField dynamicDocumentField) {

    dynamicDocumentFormRepository.refreshDocumentField(dynamicDocumentField, this);
  }

  /**
   * The checks short-circuit, so allowDocumentSubmission, which can show its own error, runs only
   * once fields are populated and valid. On any failure both callbacks fire, even when the missing
   * list is empty because validity or the intent rule failed.
   */
  public void validateDynamicDocumentFields() {
    if (allFieldsArePopulated() && allFieldsAreValid() && allowDocumentSubmission()) {
      submitDocument();
    } else {
      callback.showValidationErrors(getMissingRequiredFields());
      callback.showDynamicDocumentFormRequiredFields();
    }
  }

  /**
   * Unlike load, the session is not null-checked here; only its id is passed, and the repository
   * submits the form it holds.
   */
  public void submitDocument() {
    Session session = sessionRepository.getSession();
    String sessionId = session.id;
    dynamicDocumentFormRepository.submitDynamicDocumentForm(sessionId, this);
  }

  @Override public void onSubmitDynamicDocumentFormSuccess(
      DynamicDocumentFormStatus dynamicDocumentFormStatus) {

    // An invalid status goes to showInvalidDocumentFields; valid ones split by type id: 206, then
    // 207 or 203, then all others.
    if (dynamicDocumentFormStatus.isValid) {
      if (document.typeId.equals("206")) {
        DynamicDocumentForm dynamicDocumentForm = dynamicDocumentFormRepository.getDynamicDocumentForm();

        // The confirmation is shown once for each field with the intent id, and not at all if none
        // exists; the cast requires that field to be a Select with a non-null answer.
        for (DynamicDocumentField field : dynamicDocumentForm.dynamicDocumentFieldList) {

          if (field.id.equals(COVID_VACCINE_INTENT_DYNAMIC_DOCUMENT_FIELD_ID)) {
            Select select = (Select) field;
            callback.showCovidConfirmationMessage(dynamicDocumentFormStatus.message,
                select.getAnswer().id);
          }
        }
      } else if (document.typeId.equals("207") || document.typeId.equals("203")) {
        callback.showSeacareSubmitSuccessfully(dynamicDocumentFormStatus.message);
      } else
        callback.showSubmitSuccessfully(dynamicDocumentFormStatus);
    } else {
      callback.showInvalidDocumentFields(dynamicDocumentFormStatus);
    }
  }

  @Override public void onSubmitDynamicDocumentFormFailure(Throwable throwable) {
    // Host resolution failures take precedence, so a 207 form that cannot reach the host still
    // gets showSomethingWentWrong; a null message skips this test.
    if (throwable.getMessage() != null
        && throwable.getMessage().toLowerCase().contains(UNABLE_TO_RESOLVE_HOST.toLowerCase())) {
      callback.showSomethingWentWrong();
    } else if (document.typeId.equals("207") || document.typeId.equals("203")) {
      callback.showSeacareError(throwable.getMessage());
    } else
      super.onFailure(throwable);
  }

  /**
   * Server-side validation failure: the error string is ignored and only the list is shown.
   */
  @Override public void onSubmitDynamicDocumentFormFailure(String error, List<String> validationErrors) {
    callback.showValidationErrors(validationErrors);
  }

  /**
   * Adds one message for each required, unanswered field. For example, a field labelled Name gives
   * "`Name` Value is required and can't be empty". A null field list yields an empty list.
   */
  public List<String> getMissingRequiredFields() {
    DynamicDocumentForm dynamicDocumentForm = dynamicDocumentFormRepository.getDynamicDocumentForm();
    List<DynamicDocumentField> dynamicDocumentFieldList = dynamicDocumentForm.dynamicDocumentFieldList;
    List<String> validationErrors = new ArrayList<>();
    if (dynamicDocumentFieldList != null) {
      for (DynamicDocumentField dynamicDocumentField : dynamicDocumentFieldList) {
        if (!DynamicFormsValidatorUtils.IsOptionalField(dynamicDocumentField, dynamicDocumentForm.document.typeId)) {
          if (dynamicDocumentField.getAnswer() == null) {
              validationErrors.add("`" + dynamicDocumentField.label + "` Value is required and can't be empty");
          }
        }
      }
    }
    return validationErrors;
  }


  /**
   * Returns false at the first blocking unanswered field, false for a null field list, and false
   * after logging a NullPointerException. Message-type fields and the exempted ids never block.
   */
  public boolean allFieldsArePopulated() {
    DynamicDocumentForm dynamicDocumentForm = dynamicDocumentFormRepository.getDynamicDocumentForm();
    try {
      List<DynamicDocumentField> dynamicDocumentFieldList = dynamicDocumentForm.dynamicDocumentFieldList;
      boolean allPopulated = true;
      if (dynamicDocumentFieldList != null) {
        for (DynamicDocumentField dynamicDocumentField : dynamicDocumentFieldList) {
          if (dynamicDocumentField.getAnswer() == null) {
            if (dynamicDocumentField.typeId != Message.TYPE_ID) {
              // Field 19 may stay empty unless the certificate chosen in field 10 keeps the expiration date
              if (dynamicDocumentField.id.equals("19") && dynamicDocumentForm.document.typeId.equals("119")) {
                // If field 10's answer id is not in the STCW list, the form is marked unpopulated.
                // The break leaves only this inner scan, and an absent or unanswered field 10
                // leaves field 19 optional.
                for (DynamicDocumentField docField : dynamicDocumentFieldList) {
                  if (docField.id.equals("10")) {
                    Select select = (Select) docField;
                    List<String> stcwList = DynamicFormsValidatorUtils.STCWTrainingCertificateListToDisableExpirationDate();
                    if (select.getAnswer() != null && !stcwList.contains(select.getAnswer().id)) {
                      allPopulated = false;
                      break;
                    }
                  }
                }
                // This case bypasses the exemption test below, and its outcome is carried only in
                // allPopulated.
                continue;
              }
              // The other exemptions are field 33 on type 134, fields 19 and 22 on type 32, and
              // anything IsOptionalField accepts; any other unanswered field fails at once.
              if ((dynamicDocumentField.id.equals("33") && dynamicDocumentForm.document.typeId
                  .equals("134")) || ((dynamicDocumentField.id.equals("19") || dynamicDocumentField.id.equals("22")) && dynamicDocumentForm.document.typeId
                  .equals("32")) || DynamicFormsValidatorUtils.IsOptionalField(dynamicDocumentField, dynamicDocumentForm.document.typeId))
                continue;
              else {
                return false;
              }
            }
          }
        }
        // Reached only when nothing returned early; false here means field 10's choice required
        // field 19.
        return allPopulated;
      }
    } catch (NullPointerException e) {
      Log.e("Exception", e.getMessage());
    }
    return false;
  }

  /**
   * Stops at the first field that fails isValid, which gets the whole list so a field can be
   * checked against others; a null list counts as invalid.
   */
  public boolean allFieldsAreValid() {
    DynamicDocumentForm dynamicDocumentForm = dynamicDocumentFormRepository.getDynamicDocumentForm();
    List<DynamicDocumentField> dynamicDocumentFieldList = dynamicDocumentForm.dynamicDocumentFieldList;
    if (dynamicDocumentFieldList != null) {
      for (DynamicDocumentField dynamicDocumentField : dynamicDocumentFieldList) {
        if (!DynamicFormsValidatorUtils.isValid(dynamicDocumentField, dynamicDocumentForm.document.typeId, dynamicDocumentFieldList)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Blocks a type 206 form when the intent answer's text still equals the one recorded at load,
   * showing the acknowledgement string. For example, loaded as A and still A is blocked, while a
   * change to B passes. Other types, and forms loaded with the intent unanswered, pass.
   */
  public boolean allowDocumentSubmission() {
    DynamicDocumentForm dynamicDocumentForm = dynamicDocumentFormRepository.getDynamicDocumentForm();
    if (dynamicDocumentForm.document.typeId.equals("206")) {
      List<DynamicDocumentField> dynamicDocumentFieldList = dynamicDocumentForm.dynamicDocumentFieldList;
      if (dynamicDocumentFieldList != null) {
        for (DynamicDocumentField dynamicDocumentField : dynamicDocumentFieldList) {
          if (dynamicDocumentField.id.equals(COVID_VACCINE_INTENT_DYNAMIC_DOCUMENT_FIELD_ID) && CAI_ANSWER != null) {
            if (!dynamicDocumentField.getAnswer().toString().equals(null)) {
              if (CAI_ANSWER != null && CAI_ANSWER.equals(dynamicDocumentField.getAnswer().toString())) {
                String msg = MyRCLPortalApplication.get().getResources().getString(R.string.vaccine_acknowledgement_intent_document_message);
                callback.showError(msg);
                return false;
              }
            }
          }
        }
      }
    }
    return true;
  }

  /**
   * CAI_ANSWER is set before the form is shown so a later submit can compare it. When no intent
   * field is found, any earlier value is kept.
   */
  @Override public void onGetDynamicDocumentFormSuccess(DynamicDocumentForm dynamicDocumentForm) {
    if (dynamicDocumentForm.document.typeId.equals("206")) {
      for (DynamicDocumentField dynamicDocumentField : dynamicDocumentForm.dynamicDocumentFieldList) {
        if (dynamicDocumentField.id.equals(COVID_VACCINE_INTENT_DYNAMIC_DOCUMENT_FIELD_ID)) {
          CAI_ANSWER = dynamicDocumentField.getAnswer() != null ? dynamicDocumentField.getAnswer().toString() : null;
          break;
        }
      }
    }
    callback.showDynamicDocumentForm(dynamicDocumentForm);
  }

  @Override public void onGetDynamicDocumentFormFailure(Throwable throwable) {
    super.onFailure(throwable);
  }

  /**
   * When auto-populate applies, the confirmation is shown only if the utility returns a non-null
   * message; otherwise the screen is asked to reload.
   */
  public void shouldShowAutoPopulateCountryOfIssueConfirmationMessage(String trainingCertificateTypeId) {
    Boolean autoPopulateCountryOfIssue = DynamicFormsValidatorUtils.autoPopulateCountryOfIssue(trainingCertificateTypeId, module);
    if (autoPopulateCountryOfIssue) {
      String confirmationMessage = DynamicFormsValidatorUtils.getConfirmationMessageBeforeAutoPopulatingCountryOfIssue(trainingCertificateTypeId, module);
      if (confirmationMessage != null) {
        callback.showAutoPopulateConfirmationMessage(confirmationMessage);
      }
    } else {
        callback.reloadData();
    }
  }

  /**
   * Screen-side hooks that this use case reports to; failures not routed here fall back to
   * UseCase.onFailure.
   */
  public interface Callback extends UseCase.Callback {
    void showDynamicDocumentForm(DynamicDocumentForm dynamicDocumentForm);

    void showSubmitSuccessfully(DynamicDocumentFormStatus dynamicDocumentFormStatus);

    void showDynamicDocumentFormRequiredFields();

    void showInvalidDocumentFields(DynamicDocumentFormStatus dynamicDocumentFormStatus);

    void showCovidConfirmationMessage(String message, String answer);

    void showSeacareSubmitSuccessfully(String message);

    void showSeacareError(String error);

    void reloadData();

    void showAutoPopulateConfirmationMessage(String message);

    public void showValidationErrors(List<String> validationErrors);
  }
}
