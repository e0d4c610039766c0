/*
 * Holds the rules for individual fields of dynamic document forms, each identified by a pair of
 * string IDs: a document type ID and a field ID. isValid checks typed answers against
 * exact-length, digit-only or alphanumeric rules and pairs the NBI issue and expiry dates. The
 * keyboard, max-length and validation-needed helpers report the same pairs to the form. The
 * nationality from the stored user or from the current assignment decides whether an STCW country
 * of issue is filled in and which confirmation text is shown. The COVID-19 helpers decide which
 * optional fields with blank answers are left out of request data.
 */
package com.ixtario.myrclportal.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.ixtario.myrclportal.MyRCLPortalApplication;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.RclApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.AssignmentManager;
import com.ixtario.myrclportal.domain.entities.assignment.Assignment;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Date;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;
import com.ixtario.myrclportal.user.RxUser;

import java.util.ArrayList;
import java.util.List;

public class DynamicFormsValidatorUtils {
    /**
     * Document type IDs and field IDs are separate sets of codes compared with equals. The same
     * string can therefore mean different things in each set.
     */
    public static final String COVID_19_TEST_RESULT_ID = "203";
    public static final String COVID_19_VACCINE_CARD_ID = "207";

    public static final String COVID_19_VACCINE_DOCUMENT_ID = "205";
    public static final String COVID_19_VACCINE_INTENT_DOCUMENT_ID = "206";

    public static final String COVID_19_VACCINE_EXPIRATION_DATE_OF_VACCINE_FIELD_ID = "77";
    public static final String COVID_19_VACCINE_COUNTRY_ADMINISTERED_FIELD_ID = "78";
    public static final String COVID_19_VACCINE_SECOND_DOSE_FIELD_ID = "88";
    public static final String COVID_19_VACCINE_INTENT_CAI_ANSWER_FIELD_ID = "86";
    public static final String COVID_19_COMMENTS_FIELD_ID = "95";

    public static final String TI_DOCUMENT_ID = "134";
    public static final String STCW_DOCUMENT_TYPE_ID = "119";
    public static final String SRN_DOCUMENT_ID = "200";
    public static final String NBI_OR_POLC_DOCUMENT_ID = "32";
    public static final String PAGIBIG_DOCUMENT_ID = "180";
    public static final String PHIL_HEALTH_DOCUMENT_ID = "179";
    public static final String SSS_DOCUMENT_ID = "178";
    public static final String CRMB_DOCUMENT_ID = "201";
    public static final String WIS_DOCUMENT_TYPE_ID = "167";
    public static final String FILENAME_FIELD_ID = "20";

    public static final String PAGIBIG_NUMBER_FIELD_ID = "53";
    public static final String PHIL_HEALTH_NUMBER_FIELD_ID = "52";
    public static final String SSS_NUMBER_FIELD_ID = "69";

    public static final String SRNNUMBER_FIELD_ID = "72";
    public static final String STCW_TRAINING_TYPE_DOCUMENT_FIELD_ID = "10";
    public static final String STCW_COUNTRY_OF_ISSUE_FIELD_ID = "8";
    public static final String TI_FLIGHT_NO_FIELD_ID = "21";
    public static final String TI_ASSIGNMENT_TRAVEL_DATE_FIELD_ID = "33";

    public static final String CRMB_ISSUE_DATE_FIELD_ID = "22";
    public static final String CRMB_EXPIRY_DATE_FIELD_ID = "19";

    /**
     * Same values as the CRMB date field IDs; only the document type ID tells the two apart in
     * isValid.
     */
    public static final String NBI_OR_POLC_ISSUE_DATE_FIELD_ID = "22";
    public static final String NBI_OR_POLC_EXPIRY_DATE_FIELD_ID = "19";

    public static final String ID_CODE_NATIONALITY = "ID";
    public static final String PH_CODE_NATIONALITY = "PH";
    public static final String CN_CODE_NATIONALITY = "CN";
    public static final String BR_CODE_NATIONALITY = "BR";
    public static final String IN_CODE_NATIONALITY = "IN";
    public static final String POEA_REGISTRATION_NUMBER_ID = "39";

    /**
     * Used both as the input cap and as the exact length isValid requires, so an answer must have
     * precisely 15 characters.
     */
    private static final int WIS_MAX_LENGTH = 15;

    /**
     * Despite the names, isValid also rejects answers shorter than these, so each one is an exact
     * required length.
     */
    public static final int PAGIBIG_NUMBER_FIELD_MAX_CHARACTER = 12;
    public static final int PHIL_HEALTH_NUMBER_FIELD_MAX_CHARACTER = 12;
    public static final int SSS_NUMBER_FIELD_MAX_CHARACTER = 10;

    public static final int SRN_FIELD_MAX_CHARACTER = 10;

    /**
     * Compared against the assignment's crew status after that status is upper-cased.
     */
    public static final String CREW_STATUS_NEWHIRE = "NEW";
    public static final String CREW_STATUS_RETURNING = "RET";
    public static final String CREW_STATUS_REHIRE = "REH";

    public static final int TI_FLIGHT_NO_MAX_CHARACTER = 10;
    public static final String STCW_TRAINING_TYPE_COP_BST_ID = "6";
    public static final String STCW_TRAINING_TYPE_COP_BOAT_ID = "8";
    public static final String STCW_TRAINING_TYPE_BSTR_ID = "38";
    public static final String STCW_TRAINING_TYPE_EFA = "33";
    public static final String STCW_TRAINING_TYPE_FPFF = "34";
    public static final String STCW_TRAINING_TYPE_PST = "35";
    public static final String STCW_TRAINING_TYPE_PSSR = "36";


    public static final String STCW_TRAINING_TYPE_BT_STCW_ID = "9";
    /**
     * String.matches needs the whole answer to match, and the "+" makes an empty answer fail.
     */
    private static final String ALPHANUMERIC_ONLY_REGEX = "[a-zA-Z0-9]+";
    private static final String NUMBER_ONLY_REGEX = "[0-9]+";

    /**
     * Checks one field against the first rule whose document type and field ID both match; a field
     * that matches no rule is valid. For the length rules, the answer's toString() must be exactly
     * the stated length and match the regex. For SSS, "1234567890" passes, while "12345" and
     * "12345678a0" fail. The answer must be non-null, since toString() is called on it.
     */
    public static boolean isValid(DynamicDocumentField df, String documentTypeID, List<DynamicDocumentField> dynamicDocumentFieldList) {

        Boolean validationResult = true;
        int maxChar = 0;
        if (documentTypeID.equals(WIS_DOCUMENT_TYPE_ID) && df.id.equals(POEA_REGISTRATION_NUMBER_ID)) {
            if (df.getAnswer().toString().length() > WIS_MAX_LENGTH || df.getAnswer().toString().length() < WIS_MAX_LENGTH || !df.getAnswer().toString().matches(NUMBER_ONLY_REGEX)) {
                validationResult = false;
                maxChar = WIS_MAX_LENGTH;
            }
        } else if (documentTypeID.equals(SRN_DOCUMENT_ID) && df.id.equals(SRNNUMBER_FIELD_ID)) {
            if (df.getAnswer().toString().length() > SRN_FIELD_MAX_CHARACTER || df.getAnswer().toString().length() < SRN_FIELD_MAX_CHARACTER || !df.getAnswer().toString().matches(NUMBER_ONLY_REGEX)) {
                validationResult = false;
                maxChar = SRN_FIELD_MAX_CHARACTER;
            }
        } else if (documentTypeID.equals(PAGIBIG_DOCUMENT_ID) && df.id.equals(PAGIBIG_NUMBER_FIELD_ID)) {
            if (df.getAnswer().toString().length() > PAGIBIG_NUMBER_FIELD_MAX_CHARACTER || df.getAnswer().toString().length() < PAGIBIG_NUMBER_FIELD_MAX_CHARACTER || !df.getAnswer().toString().matches(NUMBER_ONLY_REGEX)) {
                validationResult = false;
                maxChar = PAGIBIG_NUMBER_FIELD_MAX_CHARACTER;
            }
        } else if (documentTypeID.equals(PHIL_HEALTH_DOCUMENT_ID) && df.id.equals(PHIL_HEALTH_NUMBER_FIELD_ID)) {
            if (df.getAnswer().toString().length() > PHIL_HEALTH_NUMBER_FIELD_MAX_CHARACTER || df.getAnswer().toString().length() < PHIL_HEALTH_NUMBER_FIELD_MAX_CHARACTER || !df.getAnswer().toString().matches(NUMBER_ONLY_REGEX)) {
                validationResult = false;
                maxChar = PHIL_HEALTH_NUMBER_FIELD_MAX_CHARACTER;
            }
        } else if (documentTypeID.equals(SSS_DOCUMENT_ID) && df.id.equals(SSS_NUMBER_FIELD_ID)) {
            if (df.getAnswer().toString().length() > SSS_NUMBER_FIELD_MAX_CHARACTER || df.getAnswer().toString().length() < SSS_NUMBER_FIELD_MAX_CHARACTER || !df.getAnswer().toString().matches(NUMBER_ONLY_REGEX)) {
                validationResult = false;
                maxChar = SSS_NUMBER_FIELD_MAX_CHARACTER;
            }
        } else if (documentTypeID.equals(TI_DOCUMENT_ID) && df.id.equals(TI_FLIGHT_NO_FIELD_ID)) {
            // Flight numbers accept letters as well as digits, but still need exactly 10
            // characters.
            if (df.getAnswer().toString().length() > TI_FLIGHT_NO_MAX_CHARACTER || df.getAnswer().toString().length() < TI_FLIGHT_NO_MAX_CHARACTER || !df.getAnswer().toString().matches(ALPHANUMERIC_ONLY_REGEX)) {
                validationResult = false;
                maxChar = TI_FLIGHT_NO_MAX_CHARACTER;
            }
        } else if (documentTypeID.equals(NBI_OR_POLC_DOCUMENT_ID) && (df.id.equals(NBI_OR_POLC_EXPIRY_DATE_FIELD_ID) || df.id.equals(NBI_OR_POLC_ISSUE_DATE_FIELD_ID))) {

            // an empty issue/expiry date is valid only if its counterpart date has a value
            String id = df.id.equals(NBI_OR_POLC_ISSUE_DATE_FIELD_ID) ? NBI_OR_POLC_EXPIRY_DATE_FIELD_ID : NBI_OR_POLC_ISSUE_DATE_FIELD_ID;
            // The cast needs the field to be the dynamic-document Date type, not java.util.Date;
            // any other type throws ClassCastException.
            Date dateField = (Date)df;
            if(dateField.getAnswer() == null){
               // The early return skips the toast, so a rejected date shows no message here. A
               // date with an answer falls through with validationResult still true and passes.
               validationResult = hasAnswerValue(id, dynamicDocumentFieldList);
               return validationResult;
            }
        }
        if (!validationResult) {
            // Only a length branch can reach here with false, so maxChar holds that branch's
            // length, e.g. "must be 12 digits" for PHIL_HEALTH_NUMBER_FIELD_ID.
            String message = "Field:" + df.label + " must be " + maxChar + " digits";
            Toast.makeText(MyRCLPortalApplication.get(), message, Toast.LENGTH_SHORT).show();
        }

        return validationResult;
    }

    /**
     * Returns the upper-cased nationality code used by the STCW helpers, or null when none is
     * found. In MyDocuments the code comes from the stored user, which is loaded on every call;
     * any other module reads the assignment's nationality digraph.
     */
    public static String getNationality(DynamicDocumentFormFragment.Module module) {

        String nationality = null;

        if (module == DynamicDocumentFormFragment.Module.MyDocuments) {
            RxUser user = RxUser.load(MyRCLPortalApplication.get());

            if (user.nationality != null) {
                nationality = user.nationality.toUpperCase();
            }
        } else {
            // The chained null checks mean that a missing assignment, or any missing step below
            // it, leaves nationality null.
            Assignment assignment = getAssignment();
            if (assignment != null && assignment.assignmentData != null && assignment.assignmentData.nationality != null && assignment.assignmentData.nationality.digraph != null) {
                if (assignment.assignmentData.nationality.digraph != null) {
                    nationality = assignment.assignmentData.nationality.digraph.toUpperCase();
                }
            }
        }

        return nationality;
    }

    /**
     * Returns true only for these nationality and training type pairs: BR, CN and ID with "9"; PH
     * with "9" or "6"; IN with "33", "34", "35", "36", "38" or "31". Any other pair, or no
     * nationality, gives false; for example, PH with "38" gives false. codeValue must be non-null
     * whenever a nationality is found.
     */
    public static boolean autoPopulateCountryOfIssue(String codeValue, DynamicDocumentFormFragment.Module module) {
        boolean shouldAutoPopulate = false;
        String countryCodeNationality = getNationality(module);

        if (countryCodeNationality != null) {
            if (countryCodeNationality.equals(BR_CODE_NATIONALITY) && codeValue.equals(STCW_TRAINING_TYPE_BT_STCW_ID)) {
                shouldAutoPopulate = true;
            } else if (countryCodeNationality.equals(CN_CODE_NATIONALITY) && codeValue.equals(STCW_TRAINING_TYPE_BT_STCW_ID)) {
                shouldAutoPopulate = true;
            } else if (countryCodeNationality.equals(ID_CODE_NATIONALITY) && codeValue.equals(STCW_TRAINING_TYPE_BT_STCW_ID)) {
                shouldAutoPopulate = true;
            } else if (countryCodeNationality.equals(PH_CODE_NATIONALITY) && (codeValue.equals(STCW_TRAINING_TYPE_BT_STCW_ID) || codeValue.equals(STCW_TRAINING_TYPE_COP_BST_ID))) {
                shouldAutoPopulate = true;
            } else if (countryCodeNationality.equals(IN_CODE_NATIONALITY) && (codeValue.equals(STCW_TRAINING_TYPE_EFA) || codeValue.equals(STCW_TRAINING_TYPE_FPFF) || codeValue.equals(STCW_TRAINING_TYPE_PST) || codeValue.equals(STCW_TRAINING_TYPE_PSSR) || codeValue.equals(STCW_TRAINING_TYPE_BSTR_ID) ||  codeValue.equals("31") )) {
                shouldAutoPopulate = true;
            }
        }

        return shouldAutoPopulate;
    }

    /**
     * For PH, ID, CN and BR the text is chosen by nationality alone, so the default message is
     * returned even for training types that autoPopulateCountryOfIssue rejects. IN uses one text
     * for training type "31" and another for any other code. Every other nationality returns null.
     */
    public static String getConfirmationMessageBeforeAutoPopulatingCountryOfIssue(String codeValue, DynamicDocumentFormFragment.Module module) {
        String message = null;
        String countryCodeNationality = getNationality(module);

        if (countryCodeNationality != null) {
            if (countryCodeNationality.equals(PH_CODE_NATIONALITY) || countryCodeNationality.equals(ID_CODE_NATIONALITY) || countryCodeNationality.equals(CN_CODE_NATIONALITY) || countryCodeNationality.equals(BR_CODE_NATIONALITY)) {
                message = MyRCLPortalApplication.get().getResources().getString(R.string.act_auto_populate_country_of_issue_confirmation_message_default);
            }else if (countryCodeNationality.equals(IN_CODE_NATIONALITY)){
                if(codeValue.equals("31")){
                    message =  MyRCLPortalApplication.get().getResources().getString(R.string.act_auto_populate_country_of_issue_confirmation_message_for_indian_nationality_dsdsec);
                }else{
                    message =  MyRCLPortalApplication.get().getResources().getString(R.string.act_auto_populate_country_of_issue_confirmation_message_for_indian_nationality_default);
                }
            }
        }

        return message;
    }

    /**
     * Builds a new mutable list on each call, so a caller can change it without affecting later
     * calls. "31" here is also the code with special handling for IN above.
     */
    public static List<String> STCWTrainingCertificateListToDisableExpirationDate(){
        List<String> list = new ArrayList<>();

        list.add("26");
        list.add("22");
        list.add("31");

        return list;
    }

    public static Assignment getAssignment() {
        // Builds a new API client, a preferences-backed properties client and an AssignmentManager
        // on every call, using the application context. The result may be null, which both callers
        // in this class check.
        ApiClient apiClient = new RclApiClient();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyRCLPortalApplication.get());
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        AssignmentRepository assignmentRepository = new AssignmentManager(MyRCLPortalApplication.get(), apiClient, propertiesClient);

        return assignmentRepository.getAssignment();
    }

    /**
     * MyDocuments always allows. Other modules allow only when the assignment's crew status,
     * upper-cased, is REH, RET or NEW, so "ret" passes. A missing assignment, detail or status
     * returns false.
     */
    public static boolean isCrewStatusAllowed(DynamicDocumentFormFragment.Module module){
        boolean shouldAddMedicalCertificateItem = true;
        if(module != DynamicDocumentFormFragment.Module.MyDocuments){
            Assignment assignment = getAssignment();
            if(assignment != null && assignment.detail != null && assignment.detail.crewStatus != null){
                String crewStatus = assignment.detail.crewStatus.toUpperCase();

                if(!(crewStatus.equals(CREW_STATUS_REHIRE) || crewStatus.equals(CREW_STATUS_RETURNING) || crewStatus.equals(CREW_STATUS_NEWHIRE))){
                    shouldAddMedicalCertificateItem =  false;
                }
            }else{
                shouldAddMedicalCertificateItem =  false;
            }
        }

        return shouldAddMedicalCertificateItem;
    }

    /**
     * These are the same digit-only pairs that isValid checks with NUMBER_ONLY_REGEX. The TI
     * flight number is left out; isValid checks it as alphanumeric.
     */
    public static Boolean isNumericKeyboard(String fieldID, String documenTypeID){
        if((documenTypeID.equals(WIS_DOCUMENT_TYPE_ID) && fieldID.equals(POEA_REGISTRATION_NUMBER_ID)) ||
           (documenTypeID.equals(SRN_DOCUMENT_ID) && fieldID.equals(SRNNUMBER_FIELD_ID)) ||
           (documenTypeID.equals(PAGIBIG_DOCUMENT_ID) && fieldID.equals(PAGIBIG_NUMBER_FIELD_ID)) ||
           (documenTypeID.equals(PHIL_HEALTH_DOCUMENT_ID) && fieldID.equals(PHIL_HEALTH_NUMBER_FIELD_ID)) ||
           (documenTypeID.equals(SSS_DOCUMENT_ID) && fieldID.equals(SSS_NUMBER_FIELD_ID))){
            return true;
        }

        return false;
    }

    public static Boolean isAlphaNumericKeyBoard(String fieldID, String documenTypeID){
        if(documenTypeID.equals(TI_DOCUMENT_ID) && fieldID.equals(TI_FLIGHT_NO_FIELD_ID)){
            return true;
        }
        return false;
    }

    /**
     * True for the six pairs that isValid length-checks. The NBI date pairs, which isValid also
     * handles, are not included.
     */
    public static Boolean requiresTextFieldInputValidation(String fieldID, String documenTypeID){
        if((documenTypeID.equals(WIS_DOCUMENT_TYPE_ID) && fieldID.equals(POEA_REGISTRATION_NUMBER_ID)) ||
                (documenTypeID.equals(SRN_DOCUMENT_ID) && fieldID.equals(SRNNUMBER_FIELD_ID)) ||
                (documenTypeID.equals(PAGIBIG_DOCUMENT_ID) && fieldID.equals(PAGIBIG_NUMBER_FIELD_ID)) ||
                (documenTypeID.equals(PHIL_HEALTH_DOCUMENT_ID) && fieldID.equals(PHIL_HEALTH_NUMBER_FIELD_ID)) ||
                (documenTypeID.equals(SSS_DOCUMENT_ID) && fieldID.equals(SSS_NUMBER_FIELD_ID)) ||
                (documenTypeID.equals(TI_DOCUMENT_ID) && fieldID.equals(TI_FLIGHT_NO_FIELD_ID))){
            return true;
        }

        return false;
    }

    public static int getFieldMaxLength(String fieldID, String documenTypeID){
        // Fields outside the listed pairs get 255. The SSS and TI flight number fields share the
        // literal 10, which equals both SSS_NUMBER_FIELD_MAX_CHARACTER and
        // TI_FLIGHT_NO_MAX_CHARACTER, so changing either constant does not change this cap.
        int maxLength = 255;
        if((documenTypeID.equals(WIS_DOCUMENT_TYPE_ID) && fieldID.equals(POEA_REGISTRATION_NUMBER_ID))){
            maxLength = WIS_MAX_LENGTH;
        }else if(documenTypeID.equals(SRN_DOCUMENT_ID) && fieldID.equals(SRNNUMBER_FIELD_ID)){
            maxLength = SRN_FIELD_MAX_CHARACTER;
        }else if (documenTypeID.equals(PAGIBIG_DOCUMENT_ID) && fieldID.equals(PAGIBIG_NUMBER_FIELD_ID)) {
            maxLength = PAGIBIG_NUMBER_FIELD_MAX_CHARACTER;
        }else if(documenTypeID.equals(PHIL_HEALTH_DOCUMENT_ID) && fieldID.equals(PHIL_HEALTH_NUMBER_FIELD_ID)){
            maxLength = PHIL_HEALTH_NUMBER_FIELD_MAX_CHARACTER;
        }else if((documenTypeID.equals(SSS_DOCUMENT_ID) && fieldID.equals(SSS_NUMBER_FIELD_ID)) ||
                (documenTypeID.equals(TI_DOCUMENT_ID) && fieldID.equals(TI_FLIGHT_NO_FIELD_ID))){
            maxLength = 10;
        }

        return maxLength;
    }

    /**
     * Scans the list and returns true at the first field with this ID whose answer is non-null; an
     * empty list or no match gives false. Every field with the ID is cast to the dynamic-document
     * Date type, so a non-date field with that ID throws ClassCastException.
     */
    public static boolean hasAnswerValue(String fieldID, List<DynamicDocumentField> dynamicDocumentFieldList){
        boolean hasAnswerValue = false;

        for(DynamicDocumentField docField: dynamicDocumentFieldList){
            if(docField.id.equals(fieldID)){
                Date dateField = (Date)docField;
                if(dateField.getAnswer() != null){
                    hasAnswerValue = true;
                    break;
                }
            }
        }

        return hasAnswerValue;
    }

    /**
     * Three cases are optional: the vaccine expiry date, only on the vaccine document; the
     * second-dose field, on any document type; and the comments field, only on the vaccine card or
     * the test result.
     */
    public static boolean IsOptionalField(DynamicDocumentField df, String documentTypeID) {
       return (documentTypeID.equals(COVID_19_VACCINE_DOCUMENT_ID) && df.id.equals(COVID_19_VACCINE_EXPIRATION_DATE_OF_VACCINE_FIELD_ID)) ||
               (df.id.equals(COVID_19_VACCINE_SECOND_DOSE_FIELD_ID)) ||
               ((documentTypeID.equals(COVID_19_VACCINE_CARD_ID) || documentTypeID.equals(COVID_19_TEST_RESULT_ID)) && df.id.equals(COVID_19_COMMENTS_FIELD_ID));

    }

    public static boolean toSkipOnRequestData(DynamicDocumentField df, String documentTypeID) {
        Boolean isOptionalField = IsOptionalField(df, documentTypeID);
        // An answer is blank when it is null or its string form is empty. For example, an optional
        // second-dose field answered "" is skipped, while a required field with a blank answer is
        // kept.
        Boolean isAnswerNull = (df.getAnswer() == null || (df.getAnswer().toString().length() <= 0)) ? true : false;
        return isOptionalField && isAnswerNull;
    }

}
