/*
 * Adapts the job board web API to CtracWebService. Each public method builds a proxy of the nested
 * Service interface and passes the resulting Call to the inherited call(), which returns an
 * Observable. register flattens a DynamicRegistrationForm into one form-encoded map. addFields
 * turns each answered field into a name/value pair through type-specific toKey/toField overloads,
 * and then the job id and form id are added. Blank text-like answers and empty multi-selections
 * are left out of the map entirely.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import android.text.TextUtils;

import com.ixtario.myrclportal.data.clients.web.responses.GetCtracDynamicFormResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobApplicationStatusResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobApplicationsResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobDetailsResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobListResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostCtracDynamicFormResponse;
import com.ixtario.myrclportal.data.clients.web.services.CtracWebService;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationForm;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Email;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.MultiSelect;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Pass;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Text;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CtracRetrofit2Service extends Retrofit2Service implements CtracWebService {

  public CtracRetrofit2Service(Retrofit retrofit) {
    super(retrofit);
  }

  @Override
  public Observable<GetJobListResponse> getJobs() {
    // create runs on every request, so each method builds a fresh proxy from the shared Retrofit
    // instance, and no proxy is cached on this object.
    Service service = create(Service.class);

    return call(service.getJobList());
  }

  @Override
  public Observable<GetJobDetailsResponse> getJobDetails(int id) {
    Service service = create(Service.class);

    return call(service.getJobDetails(id));
  }

  @Override
  public Observable<GetCtracDynamicFormResponse> getForm() {
    Service service = create(Service.class);

    return call(service.getForm());
  }

  @Override
  public Observable<PostCtracDynamicFormResponse> register(
      int jobId,
      DynamicRegistrationForm dynamicRegistrationForm
  ) {
    Service service = create(Service.class);

    Map<String, String> params = new HashMap<>();
    params.putAll(addFields(dynamicRegistrationForm));
    // The two ids are put after the field answers, so they overwrite any form field whose name is
    // job_request_id or form_id.
    params.put("job_request_id", toField(jobId));
    // The form id is read from the form's nested form object, so dynamicRegistrationForm.form must
    // be non-null before register is called.
    params.put("form_id", toField(dynamicRegistrationForm.form.id));

    return call(service.post(params));
  }

  @Override
  public Observable<GetJobApplicationsResponse> getApplications(String user_id) {
    Service service = create(Service.class);

    return call(service.getApplications(user_id));
  }

  @Override
  public Observable<GetJobApplicationStatusResponse> checkJobApplication(String user_id) {
    Service service = create(Service.class);

    return call(service.checkJobApplicationStatus(user_id));
  }

  /**
   * Fields are visited in list order, and the map is a HashMap, so a later field with the same
   * name replaces an earlier one. Fields with a null answer are skipped before any type dispatch.
   */
  private Map<String, String> addFields(DynamicRegistrationForm dynamicRegistrationForm) {
    Map<String, String> params = new HashMap<>();

    for (DynamicRegistrationField dynamicRegistrationField : dynamicRegistrationForm.dynamicRegistrationFields) {
      if (dynamicRegistrationField.getAnswer() == null) continue;

      if (dynamicRegistrationField instanceof Text) {
        Text text = (Text) dynamicRegistrationField;
        // The value is omitted when it is blank. For example, a Text answer of "" makes toField
        // return null, so the field's key is not sent at all.
        if (toField(text) != null) params.put(toKey(text), toField(text));
      } else if (dynamicRegistrationField instanceof Select) {
        Select select = (Select) dynamicRegistrationField;
        // This branch has no null guard. The answer was already checked above, so the choice
        // exists, and its id is sent as the value.
        params.put(toKey(select), toField(select));
      } else if (dynamicRegistrationField instanceof MultiSelect) {
        MultiSelect multiSelect = (MultiSelect) dynamicRegistrationField;
        if (toField(multiSelect) != null) params.put(toKey(multiSelect), toField(multiSelect));
      } else if (dynamicRegistrationField instanceof Email) {
        Email email = (Email) dynamicRegistrationField;
        if (toField(email) != null) params.put(toKey(email), toField(email));
      } else if (dynamicRegistrationField instanceof Pass) {
        Pass pass = (Pass) dynamicRegistrationField;
        if (toField(pass) != null) params.put(toKey(pass), toField(pass));
      } else {
        // Field types not matched above fall back to sending the field's toString() as their
        // value.
        params.put(toKey(dynamicRegistrationField), toField(dynamicRegistrationField));
      }
    }

    return params;
  }

  /**
   * Renders an int id as a decimal string, e.g. 42 becomes "42".
   */
  private String toField(int value) {
    return String.valueOf(value);
  }

  private String toKey(Text text) {
    return text.name;
  }

  /**
   * An empty answer is turned into null so that addFields drops the field, just as it drops a
   * missing answer.
   */
  private String toField(Text text) {
    String field = text.getAnswer();
    if (field == null || field.isEmpty()) {
      field = null;
    }
    return field;
  }

  private String toKey(Select select) {
    return select.name;
  }

  /**
   * Sends the chosen option's id rather than its label, or null when nothing is chosen.
   */
  private String toField(Select select) {
    Select.Choice choice = select.getAnswer();
    return (choice == null) ? null : choice.id;
  }

  private String toKey(MultiSelect multiSelect) {
    return multiSelect.name;
  }

  // Joins the ids of the selected choices, or null when nothing is selected
  private String toField(MultiSelect multiSelect) {
    String field = null;

    List<MultiSelect.Choice> choiceList = multiSelect.getAnswer();
    // A null or empty selection leaves field null, so addFields omits the key.
    if (choiceList != null && choiceList.size() >= 1) {
      List<String> list = new ArrayList<>();
      for (MultiSelect.Choice choice : choiceList) {
        list.add(choice.id);
      }

      // Ids are joined with a comma and a space, e.g. choices with ids "3" and "7" become "3, 7".
      field = TextUtils.join(", ", list);
    }

    return field;
  }

  private String toKey(Email email) {
    return email.name;
  }

  private String toField(Email email) {
    String field = email.getAnswer();
    if (field == null || field.isEmpty()) {
      field = null;
    }
    return field;
  }

  private String toKey(Pass pass) {
    return pass.name;
  }

  private String toField(Pass pass) {
    String field = pass.getAnswer();
    if (field == null || field.isEmpty()) {
      field = null;
    }
    return field;
  }

  private String toKey(DynamicRegistrationField dynamicRegistrationField) {
    return dynamicRegistrationField.name;
  }

  private String toField(DynamicRegistrationField dynamicRegistrationField) {
    // The sent value is whatever the concrete field class's toString() returns.
    return dynamicRegistrationField.toString();
  }

  /**
   * Every endpoint here uses an absolute URL, so Retrofit ignores the base URL of the injected
   * Retrofit for these requests.
   */
  interface Service {
    @GET("https://test.jobboard.example/mobileapp-api/department-list-and-job-list")
    Call<GetJobListResponse> getJobList();

    @GET("https://test.jobboard.example/mobileapp-api/job-details/{id}")
    Call<GetJobDetailsResponse> getJobDetails(
        @Path("id") int Id
    );

    @GET("https://test.jobboard.example/mobileapp-api/dynamic-form/1")
    Call<GetCtracDynamicFormResponse> getForm();

    /**
     * Each map entry becomes one form field in the URL-encoded request body.
     */
    @FormUrlEncoded
    @POST("https://test.jobboard.example/mobileapp-api/dynamic-form-post")
    Call<PostCtracDynamicFormResponse> post(
        @FieldMap Map<String, String> params
    );

    /**
     * user_id is substituted into the path, and Retrofit URL-encodes path values by default.
     */
    @GET("https://test.jobboard.example/mobileapp-api/user-application-list/{user_id}")
    Call<GetJobApplicationsResponse> getApplications(
        @Path("user_id") String user_id
    );

    @GET("https://test.jobboard.example/mobileapp-api/check-job-application-status/{user_id}")
    Call<GetJobApplicationStatusResponse> checkJobApplicationStatus(
        @Path("user_id") String user_id
    );
  }
}
