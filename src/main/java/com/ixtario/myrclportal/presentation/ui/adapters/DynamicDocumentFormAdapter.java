/*
 * Renders a dynamic document form as a RecyclerView list, one row per DynamicDocumentField. The
 * field's typeId picks the view holder, and the matching field subtype is bound into it. Binding
 * also applies rules by document type: text input limits from DynamicFormsValidatorUtils, STWC
 * rules that lock or fill the expiration date and field "8" from the training-type answer, a
 * sign-on date default for the travel itinerary assignment date, and a one-year expiry derived
 * from issuance for type "201". Rules read and write other fields' answers through toArray().
 * setError and setEnabled only change flags that each bind reads.
 */
package com.ixtario.myrclportal.presentation.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.view.ViewGroup;

import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldFileBinding;
import com.ixtario.myrclportal.databinding.AdapterDynamicDocumentFieldTextBinding;
import com.ixtario.myrclportal.domain.entities.assignment.Assignment;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Date;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Message;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Select;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Text;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.TextArea;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Time;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldDateViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldDefaultHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldFileViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldMessageViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldSelectViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldTextAreaViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldTextViewHolder;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldTimeViewHolder;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.myrclportal.utils.CalendarUtils;
import com.ixtario.myrclportal.utils.DateUtils;
import com.ixtario.myrclportal.utils.DynamicFormsValidatorUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@SuppressWarnings("unchecked")
public class DynamicDocumentFormAdapter
        extends RecyclerViewArrayAdapter<DynamicDocumentField, DynamicDocumentFieldHolder> {

    /**
     * Field ids compared with DynamicDocumentField.id in the date rules for the STWC type, type
     * "201" and the "32" check, so changing one here changes all of those rules.
     */
    public static final String EXPIRATION_DATE_FIELD_ID = "19";
    public static final String ISSUANCE_DATE_FIELD_ID = "22";
    /**
     * Id of the Select whose chosen answer drives the STWC expiration-date lock and the
     * country-of-issue auto-fill.
     */
    public static final String TRAINING_TYPE_FIELD_ID = "10";
    public static final String SECURITY_AWARENESS_CHOICE_ID = "26";

    public static final String STCW_SSO_CERTIFICATE_ID = "22";
    public static final String STCW_DSDSEC_CERTIFICATE_ID = "31";

    /**
     * Compared with nationality to decide whether the five-year expiration rule runs.
     */
    public static final String INDIAN_NATIONALITY_CODE = "IN";
    /**
     * Private ids: this field id, together with TRAVEL_ITINERARY_DOCUMENT_TYPE_ID, picks out the
     * prefilled, locked assignment date row, and STWC_DOCUMENT_TYPE_ID turns on the STWC rules.
     */
    private final String ASSIGNMENT_DATE_FIELD_ID = "33";
    private final String STWC_DOCUMENT_TYPE_ID = "119";
    private final String TRAVEL_ITINERARY_DOCUMENT_TYPE_ID = "134";

    private FragmentManager fragmentManager;
    private DynamicDocumentFieldFileViewHolder.FileChooserListener fileChooserListener;
    private DynamicDocumentFieldFileViewHolder.OnFileClickListener onFileClickListener;
    private DynamicDocumentFieldSelectViewHolder.OnSelectChoiceListener onSelectChoiceListener;
    private DynamicDocumentFieldDateViewHolder.OnDateSelectListener onDateSelectListener;
    private Fragment fragment;
    /**
     * When true, binding marks rows that have missing or invalid answers.
     */
    private boolean error;
    /**
     * Base enabled state for rows, true by default; some rules override it with false for single
     * rows.
     */
    private boolean enabled = true;
    /**
     * Used as the choice id when auto-filling field "8", and compared with
     * INDIAN_NATIONALITY_CODE.
     */
    private String nationality;
    private String documentTypeID;
    protected DynamicDocumentFormFragment.Module module;
    private List<DynamicDocumentField> dynamicDocumentFieldList;
    /**
     * Only checked for null before the five-year expiration rule.
     */
    private RxUser user;

    public DynamicDocumentFormAdapter(Context context,
                                      String documentTypeID,
                                      FragmentManager fragmentManager,
                                      DynamicDocumentFieldFileViewHolder.OnFileClickListener onFileClickListener,
                                      DynamicDocumentFieldFileViewHolder.FileChooserListener fileChooserListener,
                                      DynamicDocumentFieldSelectViewHolder.OnSelectChoiceListener onSelectChoiceListener,
                                      DynamicDocumentFieldDateViewHolder.OnDateSelectListener onDateSelectListener,
                                      Fragment fragment,
                                      DynamicDocumentFormFragment.Module module,  List<DynamicDocumentField>  dynamicDocumentFieldList) {
        // nationality is derived from module once, here. Later changes to module do not update the
        // nationality rules.
        this.user = RxUser.load(context);
        this.fragmentManager = fragmentManager;
        this.onFileClickListener = onFileClickListener;
        this.fileChooserListener = fileChooserListener;
        this.onSelectChoiceListener = onSelectChoiceListener;
        this.onDateSelectListener = onDateSelectListener;
        this.fragment = fragment;
        this.documentTypeID = documentTypeID;
        this.module = module;
        this.dynamicDocumentFieldList = dynamicDocumentFieldList;
        nationality = DynamicFormsValidatorUtils.getNationality(module);

    }

    /**
     * The field's typeId doubles as the RecyclerView view type, so holders are reused only between
     * fields of the same kind and onCreateViewHolder can switch on it.
     */
    @Override
    public int getItemViewType(int position) {
        DynamicDocumentField dynamicDocumentField = get(position);
        return dynamicDocumentField.typeId;
    }

    @Override
    public DynamicDocumentFieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DynamicDocumentFieldHolder viewHolderDataBinding;

        // Unknown typeIds fall back to the default holder. Only the Select, Date and Time holders
        // receive the fragment manager, listeners or fragment.
        switch (viewType) {
            case Text.TYPE_ID:
                viewHolderDataBinding = new DynamicDocumentFieldTextViewHolder(parent);
                break;
            case TextArea.TYPE_ID:
                viewHolderDataBinding = new DynamicDocumentFieldTextAreaViewHolder(parent);
                break;
            case Select.TYPE_ID:
                viewHolderDataBinding = new DynamicDocumentFieldSelectViewHolder(parent,
                        onSelectChoiceListener, fragmentManager);
                break;
            case Date.TYPE_ID:
                viewHolderDataBinding = new DynamicDocumentFieldDateViewHolder(parent,
                        fragmentManager, onDateSelectListener);
                break;
            case Time.TYPE_ID:
                viewHolderDataBinding = new DynamicDocumentFieldTimeViewHolder(parent,
                        fragmentManager, fragment);
                break;
            case File.TYPE_ID:
                viewHolderDataBinding = new DynamicDocumentFieldFileViewHolder(parent);
                break;
            case Message.TYPE_ID:
                viewHolderDataBinding = new DynamicDocumentFieldMessageViewHolder(parent);
                break;
            default:
                viewHolderDataBinding = new DynamicDocumentFieldDefaultHolder(parent);
        }

        return viewHolderDataBinding;
    }

    @Override
    public void onBindViewHolder(final DynamicDocumentFieldHolder holder, int position) {
        final DynamicDocumentField dynamicDocumentField = get(position);

        // holder.getItemViewType() equals the typeId reported for this position, so each cast
        // matches both the holder created for that type and the field subtype.
        switch (holder.getItemViewType()) {
            case Text.TYPE_ID:
                DynamicDocumentFieldTextViewHolder dynamicDocumentFieldTextViewHolder =
                        (DynamicDocumentFieldTextViewHolder) holder;
                // Every bind then resets the input type to plain text and clears all filters,
                // because holders are recycled. Without the reset, a numeric or alphanumeric setup
                // from another field would carry over.
                dynamicDocumentFieldTextViewHolder.getViewDataBinding().setText((Text) dynamicDocumentField);

                ((AdapterDynamicDocumentFieldTextBinding) dynamicDocumentFieldTextViewHolder.getViewDataBinding()).answerEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                ((AdapterDynamicDocumentFieldTextBinding) dynamicDocumentFieldTextViewHolder.getViewDataBinding()).answerEditText.setFilters(new InputFilter[0]);
                // Only the field and document-type pairs accepted by DynamicFormsValidatorUtils
                // get limits. maxLength comes from the same utility and is used by both keyboard
                // modes below.
                if( DynamicFormsValidatorUtils.requiresTextFieldInputValidation(dynamicDocumentField.id, documentTypeID) ) {
                    InputFilter[] filters =null;
                    final int maxLength=DynamicFormsValidatorUtils.getFieldMaxLength(dynamicDocumentField.id, documentTypeID);

                    if(DynamicFormsValidatorUtils.isNumericKeyboard(dynamicDocumentField.id, documentTypeID))
                    {
                        ((AdapterDynamicDocumentFieldTextBinding) dynamicDocumentFieldTextViewHolder.getViewDataBinding()).answerEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

                        filters=new InputFilter[1];
                        filters[0] = new InputFilter.LengthFilter(maxLength);
                    }

                    // When both keyboard checks are true, this array replaces the numeric one. The
                    // length limit is kept and the number input type set above stays.
                    if(DynamicFormsValidatorUtils.isAlphaNumericKeyBoard(dynamicDocumentField.id,documentTypeID))
                    {
                        filters=new InputFilter[3];
                        filters[0] = new InputFilter.LengthFilter(maxLength);

                        // Accepts an insertion only if it is empty (a deletion) or made entirely
                        // of ASCII letters and digits. Otherwise the whole inserted text is
                        // dropped: typing "ab1" passes, while pasting "ab-1" inserts nothing.
                        filters[1]=new InputFilter() {
                            public CharSequence filter(CharSequence src, int start,
                                                       int end, Spanned dst, int dstart, int dend) {
                                if(src.equals("")){ // for backspace
                                    return src;
                                }

                                if(src.toString().matches("[a-zA-Z0-9]+")){
                                    return src;
                                }

                                return "";
                            }
                        };

                        // Applied after the length and character filters, so accepted text is
                        // shown upper-cased.
                        filters[2]=new InputFilter.AllCaps();
                    }

                    // filters stays null when neither keyboard check matches, so the reset state
                    // with no length limit stays in place.
                    if(null != filters && filters.length > 0) {
                        ((AdapterDynamicDocumentFieldTextBinding) dynamicDocumentFieldTextViewHolder.getViewDataBinding()).answerEditText.setFilters(filters);
                    }
                }

                break;

            case TextArea.TYPE_ID:
                DynamicDocumentFieldTextAreaViewHolder dynamicDocumentFieldTextAreaViewHolder =
                        (DynamicDocumentFieldTextAreaViewHolder) holder;
                dynamicDocumentFieldTextAreaViewHolder.getViewDataBinding()
                        .setTextArea((TextArea) dynamicDocumentField);
                break;
            case Select.TYPE_ID:
                DynamicDocumentFieldSelectViewHolder dynamicDocumentFieldSelectViewHolder =
                        (DynamicDocumentFieldSelectViewHolder) holder;
                dynamicDocumentFieldSelectViewHolder.getViewDataBinding()
                        .setSelect((Select) dynamicDocumentField);
                break;
            case Date.TYPE_ID:
                DynamicDocumentFieldDateViewHolder dynamicDocumentFieldDateViewHolder =
                        (DynamicDocumentFieldDateViewHolder) holder;
                dynamicDocumentFieldDateViewHolder.getViewDataBinding()
                        .setDate((Date) dynamicDocumentField);
                break;
            case Time.TYPE_ID:
                DynamicDocumentFieldTimeViewHolder dynamicDocumentFieldTimeViewHolder =
                        (DynamicDocumentFieldTimeViewHolder) holder;
                dynamicDocumentFieldTimeViewHolder.getViewDataBinding()
                        .setTime((Time) dynamicDocumentField);
                break;
            case File.TYPE_ID:
                DynamicDocumentFieldFileViewHolder documentFieldFileViewHolder =
                        (DynamicDocumentFieldFileViewHolder) holder;
                AdapterDynamicDocumentFieldFileBinding adapterDocumentFieldFileBinding =
                        documentFieldFileViewHolder.getViewDataBinding();
                adapterDocumentFieldFileBinding.setFile((File) dynamicDocumentField);
                adapterDocumentFieldFileBinding.setHandler(onFileClickListener);
                // The file holder gets the click handler through its binding and the chooser
                // listener directly.
                documentFieldFileViewHolder.setFileChooserListener(fileChooserListener);
                break;
            case Message.TYPE_ID:
                DynamicDocumentFieldMessageViewHolder dynamicDocumentFieldMessageViewHolder =
                        (DynamicDocumentFieldMessageViewHolder) holder;
                dynamicDocumentFieldMessageViewHolder.getViewDataBinding()
                        .setMessage((Message) dynamicDocumentField);
                break;
            default:
                DynamicDocumentFieldDefaultHolder dynamicDocumentFieldDefaultHolder =
                        (DynamicDocumentFieldDefaultHolder) holder;
                dynamicDocumentFieldDefaultHolder.getViewDataBinding()
                        .setField(dynamicDocumentField);
        }

        // For the STWC type every row is handled here, and only the rows with ids "19", "8" and
        // EXPIRATION_DATE_FIELD_ID get special treatment.
        if (documentTypeID.equals(STWC_DOCUMENT_TYPE_ID)) { // STWC Documents.
            Boolean shouldDisableExpirationDateField = false;
            Boolean autoSetCountryOfIssue = false;

            // Each bind of any STWC row rescans all fields for the training-type Select. A chosen
            // answer whose id is in the STCW list marks the expiration date for clearing and
            // locking, and autoPopulateCountryOfIssue returning true marks field "8" for
            // auto-fill. A field with that id must be a Select or the cast throws.
            for (Object obj : toArray()) {
                DynamicDocumentField docField = (DynamicDocumentField) obj;
                if (docField.id.equals(TRAINING_TYPE_FIELD_ID)) {
                    Select select = (Select) docField;
                    List<String> stcwList = DynamicFormsValidatorUtils.STCWTrainingCertificateListToDisableExpirationDate();
                    if (select.getAnswer() != null && stcwList.contains(select.getAnswer().id)) {
                        shouldDisableExpirationDateField = true;
                    }

                    if (select.getAnswer() != null) {
                        Boolean result = DynamicFormsValidatorUtils.autoPopulateCountryOfIssue(select.getAnswer().id, module);
                        if (result) {
                            autoSetCountryOfIssue = true;
                        }
                    }
                }
            }
            // The adapter-wide enabled flag is applied first; the crew status rules below may
            // then lock individual STWC rows.
            holder.setEnabled(enabled);
            // The per-row locks apply only when isCrewStatusAllowed(module) is true. Otherwise
            // every STWC row keeps the enabled flag applied just above.
            if (DynamicFormsValidatorUtils.isCrewStatusAllowed(module)) {
                // The literal "19" equals EXPIRATION_DATE_FIELD_ID; this check compares against
                // the literal, not the constant.
                if (dynamicDocumentField.id.equals("19")) {
                    if (shouldDisableExpirationDateField) {
                        // Clearing the answer means no earlier expiration date stays once the
                        // chosen training type is in the disable list.
                        dynamicDocumentField.setAnswer(null);
                        holder.setEnabled(false);
                    } else {
                        holder.setEnabled(enabled);
                    }
                } else {
                    // Field "8" must be a Select. When auto-fill applies, the choice whose id
                    // equals the nationality code is selected and the row locked. If nationality
                    // is null or no choice matches, the row keeps the state set above.
                    if(dynamicDocumentField.id.equals("8"))
                    {
                        if (autoSetCountryOfIssue) {
                            Select select = (Select) dynamicDocumentField;
                            if (nationality != null) {
                                Select.Choice country = find(nationality, select.choiceList);
                                if (country != null) {
                                    select.setAnswer(country);
                                    holder.setEnabled(false);
                                }
                            }
                        }
                        else{
                            holder.setEnabled(enabled);
                        }
                    }
                    else {
                        holder.setEnabled(enabled);
                    }

                }
            }

            // Expiration date is derived from the selected issuance date (five years later)
            if (user != null && (nationality != null && nationality.equals(INDIAN_NATIONALITY_CODE)) && (dynamicDocumentField.id.equals(EXPIRATION_DATE_FIELD_ID) && !shouldDisableExpirationDateField)) {
                // Runs only on the expiration row. It looks for the issuance field, and if that
                // has an answer and isSelected is true, expiration becomes the issuance date plus
                // five years; for example, day d of year y gives day d of year y+5.
                Date expirationDate = (Date) dynamicDocumentField;

                for (Object obj : toArray()) {
                    DynamicDocumentField docField = (DynamicDocumentField) obj;
                    if (docField.id.equals(ISSUANCE_DATE_FIELD_ID)) {
                        Date issuanceDate = (Date) docField;
                        if (issuanceDate.getAnswer() != null && issuanceDate.isSelected) {
                            Calendar cal = CalendarUtils.toResignationCalendar(CalendarUtils.toSimpleDateFormat(issuanceDate.getAnswer()));
                            cal.add(Calendar.YEAR, 5);
                            expirationDate.setAnswer(cal);
                            // Clearing isSelected stops later binds from recomputing, so an
                            // expiration edited afterwards is kept until isSelected is true again.
                            issuanceDate.isSelected = false;
                            break;
                        }
                    }
                }
            }
        } else if (dynamicDocumentField.id.equals(ASSIGNMENT_DATE_FIELD_ID)  && documentTypeID.equals(TRAVEL_ITINERARY_DOCUMENT_TYPE_ID)) { // Travel Itinerary Documents.
            // Travel itinerary assignment date: prefilled from the assignment's sign-on date and
            // always locked, whatever the enabled flag says.
            Assignment assignment = DynamicFormsValidatorUtils.getAssignment();
            Date date = (Date) dynamicDocumentField;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // The prefill happens only while the field is empty and an assignment is available, so
            // an existing answer is never overwritten. On a parse error the answer stays null and
            // the message is logged.
            if (date.getAnswer() == null && assignment != null) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    // signOnDate arrives in the pattern "E, dd MMM yyyy" and is rewritten to
                    // "yyyy-MM-dd" before it is parsed into the calendar.
                    String signOnDate = DateUtils.convertDateFormat(assignment.detail.signOnDate, "E, dd MMM yyyy", "yyyy-MM-dd");
                    calendar.setTime(simpleDateFormat.parse(signOnDate));
                    date.setAnswer(calendar);
                } catch (ParseException e) {
                    Log.e("Exception", e.getMessage());
                }
            }
            holder.setEnabled(false);
        }

        else if (dynamicDocumentField.id.equals(ISSUANCE_DATE_FIELD_ID) && documentTypeID.equals("201"))  {
            // Type "201": when the issuance row has an answer, binding it sets the first field
            // with id EXPIRATION_DATE_FIELD_ID to issuance plus one year and clears that field's
            // isSelected. A field with that id must be a Date.
            Date issuanceDate = (Date) dynamicDocumentField;

            if (issuanceDate.getAnswer() != null) {
                for (Object obj : toArray()) {
                    DynamicDocumentField docField = (DynamicDocumentField) obj;
                    if (docField.id.equals(EXPIRATION_DATE_FIELD_ID)) {
                        Date expiryDate = (Date) docField;
                        Calendar cal = CalendarUtils.toResignationCalendar(CalendarUtils.toSimpleDateFormat(
                                issuanceDate.getAnswer()));
                        cal.add(Calendar.YEAR, 1);
                        expiryDate.setAnswer(cal);
                        expiryDate.isSelected = false;
                        break;
                    }
                }
            }
        } else {
            // Every row not handled by the branches above takes the adapter-wide enabled flag.
            holder.setEnabled(enabled);
        }

        // bind() runs after the field data, derived answers and enabled state have been applied,
        // and before any error marking.
        holder.bind();

        // For type "32", the expiration and issuance rows are exempt from the missing-answer
        // check.
        Boolean isNBIDocument = documentTypeID.equals("32") && (dynamicDocumentField.id.equals(EXPIRATION_DATE_FIELD_ID) || dynamicDocumentField.id.equals(ISSUANCE_DATE_FIELD_ID));

        // With the error flag set, a row is marked when it has no answer and is neither exempt nor
        // optional per IsOptionalField, or when isValid rejects it against
        // dynamicDocumentFieldList. The travel itinerary assignment date row is never marked by
        // isValid. For example, a type "32" issuance row with a null answer is marked only if
        // isValid fails.
        if (error && ((dynamicDocumentField.getAnswer() == null && !isNBIDocument && !DynamicFormsValidatorUtils.IsOptionalField(dynamicDocumentField, documentTypeID))
            || (!DynamicFormsValidatorUtils.isValid(dynamicDocumentField,documentTypeID, dynamicDocumentFieldList) && !(dynamicDocumentField.id.equals(ASSIGNMENT_DATE_FIELD_ID) && documentTypeID.equals(TRAVEL_ITINERARY_DOCUMENT_TYPE_ID))))) {
            holder.setError();
        } else if (isNBIDocument) {
            // Only the type "32" date rows are cleared here; other rows are only ever marked by
            // this method.
            holder.removeError();
        }
    }

    /**
     * Only stores the flag; rows pick it up as onBindViewHolder runs for them.
     */
    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Only stores the flag; rows pick it up on their next bind, and rules that lock single rows
     * still override it.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Linear search by choice id that returns the first match, or null when no choice matches. It
     * is called with the nationality code as the id.
     */
    Select.Choice find(String choiceID, List<Select.Choice> choiceList) {
        for (Select.Choice choice : choiceList) {
            if (choice.id.equals(choiceID)) {
                return choice;
            }
        }
        return null;
    }
}
