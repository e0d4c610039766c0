/*
 * Wraps a job web service and turns its response objects into domain entities, each public call
 * returning an Observable that emits one mapped value. The private flatmap overloads are chosen by
 * response type when used as method references, so each web call is paired with its own mapper.
 * Loading the job list also stores the raw response through the properties client before mapping
 * it. Fetching the dynamic form caches the mapped form in an instance field, and register later
 * sends that cached form, so getDynamicForm must have emitted first.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.web.responses.GetCtracDynamicFormResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobApplicationStatusResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobApplicationsResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobDetailsResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobListResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostCtracDynamicFormResponse;
import com.ixtario.myrclportal.data.clients.web.services.CtracWebService;
import com.ixtario.myrclportal.domain.entities.ctrac.JobApplication;
import com.ixtario.myrclportal.domain.entities.ctrac.JobDetails;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationForm;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Form;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Pass;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Text;
import com.ixtario.myrclportal.domain.repositories.CtracRepository;
import com.ixtario.myrclportal.utils.IteratorUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DefaultCtracRepository implements CtracRepository {

    /**
     * Key under which the whole job list response is saved in the properties client on each
     * successful load.
     */
    private static final String KEY_CTRAC = "KEY_CTRAC";

    private CtracWebService webService;
    private PropertiesClient propertiesClient;

    /**
     * Set only by mapGetDynamicDocumentFormResponse and read by register; it stays null until a
     * form has been fetched and mapped.
     */
    private DynamicRegistrationForm dynamicRegistrationForm;

    public DefaultCtracRepository(CtracWebService webService, PropertiesClient propertiesClient) {
        this.webService = webService;
        this.propertiesClient = propertiesClient;
    }

    @Override
    public Observable<List<JobList>> loadJobList() {
        // The job list takes two steps: saveJobList stores the response and emits its result map,
        // then the Map overload of flatmap builds the JobList entries.
        return webService.getJobs()
                .flatMap(this::saveJobList).flatMap(this::flatmap);
    }

    @Override
    public Observable<JobDetails> loadJobDetails(int id) {
        return webService.getJobDetails(id).flatMap(this::flatmap);
    }

    @Override
    public Observable<DynamicRegistrationForm> getDynamicForm() {
        return webService.getForm().flatMap(this::mapGetDynamicDocumentFormResponse);
    }

    @Override
    public Observable<List<JobApplication>> getApplications(String id) {
        return webService.getApplications(id).flatMap(this::flatmap);
    }

    @Override
    public Observable<Boolean> checkJobApplication(String id) {
        return webService.checkJobApplication(id).flatMap(this::flatmap);
    }

    @Override
    public DynamicRegistrationForm getDynamicRegistrationForm() {
        // Returns the last form cached by getDynamicForm, or null if none has been mapped yet.
        return dynamicRegistrationForm;
    }

    @Override
    public Observable<String> register(int id) {
        // The form sent is whatever is cached at the moment register is called, not a freshly
        // fetched one.
        return webService.register(id, getDynamicRegistrationForm()).flatMap(this::flatmap);
    }

    /**
     * Emits the user of the first ctrac_applicant data entry, or an empty string when the response
     * is null.
     */
    private Observable<String> flatmap(PostCtracDynamicFormResponse response) {
        String user = "";
        if (response != null) {
            user = response.result.ctrac_applicant.data[0].user;
        }

        return Observable.just(user);
    }

    /**
     * A null response still emits a JobDetails, with its id, title and desc left at their
     * defaults.
     */
    private Observable<JobDetails> flatmap(GetJobDetailsResponse response) {
        JobDetails jobDetails = new JobDetails();
        if (response != null) {
            jobDetails.id = response.result.id;
            jobDetails.title = response.result.title;
            jobDetails.desc = response.result.desc;
        }

        return Observable.just(jobDetails);
    }

    /**
     * Copies each application in response order; a null response emits an empty list rather than
     * no item.
     */
    private Observable<List<JobApplication>> flatmap(GetJobApplicationsResponse response) {
        List<JobApplication> jobApplications = new ArrayList<>();
        if (response != null) {
            for (GetJobApplicationsResponse.JobApplication application: response.result) {
                JobApplication jobApplication = new JobApplication();
                jobApplication.id = application.jobApplicationID;
                jobApplication.department = application.department;
                jobApplication.name = application.jobName;
                jobApplication.status = application.status;

                jobApplications.add(jobApplication);
            }
        }

        return Observable.just(jobApplications);
    }

    private Observable<Boolean> flatmap(GetJobApplicationStatusResponse response) {
        // Starts as true, so a null response is reported as valid; otherwise the server's result
        // is emitted as is.
        boolean isValid = true;
        if (response != null) {
            isValid = response.result;
        }

        return Observable.just(isValid);
    }

    /**
     * The response is stored before its result is taken, so the saved copy is the full response. A
     * null response stores nothing and emits an immutable empty map, which the Map overload of
     * flatmap turns into an empty list.
     */
    final Observable<Map<String, Map<String, List<List<GetJobListResponse.Jobs>>>>> saveJobList(GetJobListResponse response) {
        Map<String, Map<String, List<List<GetJobListResponse.Jobs>>>> map = Collections.emptyMap();

        if (response != null) {
            propertiesClient.store(KEY_CTRAC, response);
            map = response.result;
        }
        return Observable.just(map);
    }

    /**
     * Flattens department → category → list of job lists into JobList → SubCategory → jobRequests.
     * For example {"HR": {"Admin": [[j1, j2], [j3]]}} gives one JobList "HR" holding one
     * SubCategory "Admin" with three requests j1, j2, j3 in that order. Departments and categories
     * come out in the map's entry order.
     */
    private Observable<List<JobList>> flatmap(Map<String, Map<String, List<List<GetJobListResponse.Jobs>>>> map) {
        List<JobList> jobLists = new ArrayList<>();
        if (!map.isEmpty()) {
            for (Map.Entry<String, Map<String, List<List<GetJobListResponse.Jobs>>>> department: map.entrySet()) {
                JobList jobList = new JobList();
                jobList.department = department.getKey();
                jobList.subCategory = new ArrayList<>();

                Map<String, List<List<GetJobListResponse.Jobs>>> mapCategory = department.getValue();
                for (Map.Entry<String, List<List<GetJobListResponse.Jobs>>> category: mapCategory.entrySet()) {
                    JobList.SubCategory subCategory = new JobList.SubCategory();
                    subCategory.title = category.getKey();
                    subCategory.jobRequests = new ArrayList<>();

                    List<List<GetJobListResponse.Jobs>> jobRequestLists = category.getValue();
                    // The inner lists are concatenated, so the grouping into separate lists is
                    // lost and only the job order within the category is kept.
                    for (List<GetJobListResponse.Jobs> jobRequestList : jobRequestLists) {
                        for (GetJobListResponse.Jobs response : jobRequestList) {
                            JobList.JobRequest job = new JobList.JobRequest();
                            job.id = response.jobRequest.id;
                            job.title = response.jobRequest.title;

                            subCategory.jobRequests.add(job);
                        }
                    }

                    jobList.subCategory.add(subCategory);
                }

                jobLists.add(jobList);
            }
        }

        return Observable.just(jobLists);
    }

    /**
     * Builds the form header and its fields from the same result, then caches the form in the
     * instance field before emitting it; this cached copy is what register later sends.
     */
    public Observable<DynamicRegistrationForm> mapGetDynamicDocumentFormResponse(GetCtracDynamicFormResponse response) {

        Form form = mapFormResponse(response.result);
        List<DynamicRegistrationField> dynamicRegistrationFields = mapDynamicFormFieldsResponse(response.result);

        DynamicRegistrationForm dynamicRegistrationForm = new DynamicRegistrationForm(form, dynamicRegistrationFields);
        // Overwrites any earlier form, so a second fetch replaces the form that register will use.
        this.dynamicRegistrationForm = dynamicRegistrationForm;
        return Observable.just(dynamicRegistrationForm);
    }

    public Form mapFormResponse(GetCtracDynamicFormResponse.Result response) {
        return new Form(response.form_id, response.form_name);
    }

    /**
     * Maps each doc field in order and keeps its position; a field with an unlisted type still
     * produces a plain DynamicRegistrationField.
     */
    public List<DynamicRegistrationField> mapDynamicFormFieldsResponse(GetCtracDynamicFormResponse.Result response) {
        List<DynamicRegistrationField> dynamicRegistrationFieldList = new ArrayList<>();
        List<GetCtracDynamicFormResponse.DocField> docFieldList = response.docFields;

        for (GetCtracDynamicFormResponse.DocField docField : IteratorUtil.safe(docFieldList)) {
            DynamicRegistrationField dynamicRegistrationField = mapDynamicFormFieldResponse(docField);
            dynamicRegistrationFieldList.add(dynamicRegistrationField);
        }

        return dynamicRegistrationFieldList;
    }

    public DynamicRegistrationField mapDynamicFormFieldResponse(GetCtracDynamicFormResponse.DocField response) {
        DynamicRegistrationField dynamicRegistrationField;

        // field type ids: 1 text, 2 select, 3 multi-select, 8 email, 9 password
        switch (response.docFieldTypeId) {
            case Text.TYPE_ID:
                dynamicRegistrationField = mapDynamicDocumentFieldText(response);
                break;
            case Select.TYPE_ID:
                dynamicRegistrationField = mapDynamicDocumentFieldSelect(response);
                break;
            case MultiSelect.TYPE_ID:
                dynamicRegistrationField = mapDynamicDocumentFieldMultiSelect(response);
                break;
            case Email.TYPE_ID:
                dynamicRegistrationField = mapDynamicDocumentFieldEmail(response);
                break;
            case Pass.TYPE_ID:
                dynamicRegistrationField = mapDynamicDocumentFieldPass(response);
                break;
            default:
                // Any other type id becomes a base field built from the same seven properties,
                // with no choices or answers copied.
                dynamicRegistrationField = new DynamicRegistrationField(response.docFieldId,
                                                                        response.docFieldTypeId,
                                                                        response.docFieldType,
                                                                        response.docFieldName,
                                                                        response.docFieldLabel,
                                                                        response.isRequired,
                                                                        response.isHidden);
                break;
        }

        return dynamicRegistrationField;
    }

    public Text mapDynamicDocumentFieldText(GetCtracDynamicFormResponse.DocField response) {
        Text text = new Text(response.docFieldId,
                response.docFieldTypeId,
                response.docFieldType,
                response.docFieldName,
                response.docFieldLabel,
                response.isRequired,
                response.isHidden);

        // setAnswer is called once for each answer in list order, using the answer's string form.
        for (Object answer : IteratorUtil.safe(response.answers)) {
            text.setAnswer(answer.toString());
        }

        return text;
    }

    public Select mapDynamicDocumentFieldSelect(GetCtracDynamicFormResponse.DocField response) {
        List<Select.Choice> choiceList = mapDynamicDocumentFieldChoicesResponse(response);

        Select select = new Select(response.docFieldId,
                response.docFieldTypeId,
                response.docFieldType,
                response.docFieldName,
                response.docFieldLabel,
                response.isRequired,
                response.isHidden,
                choiceList);

        // Each answer is matched against the parsed choices through indexOf, which relies on
        // Choice.equals. The probe carries the answer text as its first argument and an empty
        // second one, so whether it matches depends on what equals compares. With choices [("3",
        // "Blue")] and answer "3", a match on the first argument gives index 0, and the stored
        // choice, with its name, is passed to setAnswer. Answers with no match are skipped.
        for (Object answer : IteratorUtil.safe(response.answers)) {
            Select.Choice choice = new Select.Choice(answer.toString(),"");
            int index = choiceList.indexOf(choice);
            if (index != -1) {
                Select.Choice choice1 = choiceList.get(index);
                select.setAnswer(choice1);
            }
        }

        return select;
    }

    public MultiSelect mapDynamicDocumentFieldMultiSelect(GetCtracDynamicFormResponse.DocField response) {
        List<MultiSelect.Choice> choiceList = mapDynamicDocumentFieldMultiChoicesResponse(response);

        MultiSelect select = new MultiSelect(response.docFieldId,
                response.docFieldTypeId,
                response.docFieldType,
                response.docFieldName,
                response.docFieldLabel,
                response.isRequired,
                response.isHidden,
                choiceList);

        // Matched choices are collected and set together once, so every matching answer is kept.
        // setAnswer runs even when nothing matches, in which case it receives an empty list.
        List<MultiSelect.Choice> answers = new ArrayList<>();

        for (Object answer : IteratorUtil.safe(response.answers)) {
            MultiSelect.Choice choice = new MultiSelect.Choice(answer.toString(),"");
            int index = choiceList.indexOf(choice);
            if (index != -1) {
                MultiSelect.Choice choice1 = choiceList.get(index);
                answers.add(choice1);
            }
        }

        select.setAnswer(answers);

        return select;
    }

    public Email mapDynamicDocumentFieldEmail(GetCtracDynamicFormResponse.DocField response) {
        Email email = new Email(response.docFieldId,
                response.docFieldTypeId,
                response.docFieldType,
                response.docFieldName,
                response.docFieldLabel,
                response.isRequired,
                response.isHidden);

        // Like the text mapping, each answer's string form goes to setAnswer in order.
        for (Object answer : IteratorUtil.safe(response.answers)) {
            email.setAnswer(answer.toString());
        }

        return email;
    }
    public Pass mapDynamicDocumentFieldPass(GetCtracDynamicFormResponse.DocField response) {
        Pass pword = new Pass(response.docFieldId,
                response.docFieldTypeId,
                response.docFieldType,
                response.docFieldName,
                response.docFieldLabel,
                response.isRequired,
                response.isHidden);

        // Same answer handling as the text and email fields.
        for (Object answer : IteratorUtil.safe(response.answers)) {
            pword.setAnswer(answer.toString());
        }

        return pword;
    }

    /**
     * Keeps the server's choice order. This list is also the one searched when answers are
     * resolved, so both depend on it.
     */
    public List<Select.Choice> mapDynamicDocumentFieldChoicesResponse(GetCtracDynamicFormResponse.DocField response) {
        List<Select.Choice> choiceList = new ArrayList<>();
        List<GetCtracDynamicFormResponse.Choice> choices = response.choices;

        for (GetCtracDynamicFormResponse.Choice dynamicDocumentFieldChoiceResponse : IteratorUtil.safe(choices)) {
            Select.Choice choice = mapDynamicDocumentFieldChoiceResponse(dynamicDocumentFieldChoiceResponse);
            choiceList.add(choice);
        }

        return choiceList;
    }

    public Select.Choice mapDynamicDocumentFieldChoiceResponse(GetCtracDynamicFormResponse.Choice response) {
        return new Select.Choice(response.choiceId, response.choiceName);
    }

    /**
     * Mirrors the single-select version but builds MultiSelect.Choice objects, which the
     * multi-select answer lookup compares against.
     */
    public List<MultiSelect.Choice> mapDynamicDocumentFieldMultiChoicesResponse(GetCtracDynamicFormResponse.DocField response) {
        List<MultiSelect.Choice> choiceList = new ArrayList<>();
        List<GetCtracDynamicFormResponse.Choice> choices = response.choices;

        for (GetCtracDynamicFormResponse.Choice dynamicDocumentFieldChoiceResponse : IteratorUtil.safe(choices)) {
            MultiSelect.Choice choice = mapDynamicDocumentFieldMultiChoiceResponse(dynamicDocumentFieldChoiceResponse);
            choiceList.add(choice);
        }

        return choiceList;
    }

    public MultiSelect.Choice mapDynamicDocumentFieldMultiChoiceResponse(GetCtracDynamicFormResponse.Choice response) {
        return new MultiSelect.Choice(response.choiceId, response.choiceName);
    }
}
