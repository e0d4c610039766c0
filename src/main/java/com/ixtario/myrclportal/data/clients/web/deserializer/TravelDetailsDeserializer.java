/*
 * Builds a TravelDetailsResponse from the travel-details JSON, coping with Employee sub-objects
 * that the service may send as arrays. Assignment and Travel are first mapped by a plain Gson into
 * a fresh Info. The shape of Employee.SignOffDetails then decides between two paths: Employee is
 * assembled by hand into that Info, or the whole document goes to Gson after array-valued
 * HiringPartner and PermanentPosition are removed. result and Employee must be objects and
 * SignOffDetails present, or the early get calls throw.
 */
package com.ixtario.myrclportal.data.clients.web.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ixtario.webservice.salesforce.TravelDetailsResponse;

import java.lang.reflect.Type;

public class TravelDetailsDeserializer implements JsonDeserializer<TravelDetailsResponse> {
    @Override
    public TravelDetailsResponse deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        TravelDetailsResponse response;

        JsonElement elem = json.getAsJsonObject().get("result");

        JsonElement jsonElementEmployee = elem.getAsJsonObject().get("Employee");
        JsonElement jsonElementSignOffDetails = jsonElementEmployee.getAsJsonObject().get("SignOffDetails");

        JsonElement jsonElementAssignment = elem.getAsJsonObject().get("Assignment");
        JsonElement jsonElementTravel = elem.getAsJsonObject().get("Travel");
        JsonElement jsonElementHiringPartner = jsonElementEmployee.getAsJsonObject().get("HiringPartner");
        JsonElement jsonElementPermanentPosition = jsonElementEmployee.getAsJsonObject().get("PermanentPosition");

        TravelDetailsResponse.Info info = new TravelDetailsResponse.Info();
        Gson gson = new Gson();

        // These are mapped before the branch, but only the hand-built path keeps them, since the
        // other path re-parses the whole document.
        info.assignment = gson.fromJson(jsonElementAssignment, TravelDetailsResponse.Assignment.class);
        info.travel = gson.fromJson(jsonElementTravel, TravelDetailsResponse.Travel.class);

        // An array here means no sign-off details, so the employee is built field by field
        if(jsonElementSignOffDetails.isJsonArray()){

            JsonObject jsonObject = jsonElementEmployee.getAsJsonObject();

            TravelDetailsResponse.Employee employee = new TravelDetailsResponse.Employee();
            employee.signOffDetails = null;
            // Each of these keys except MiddleName must be present and non-null, or the get and
            // getAsString chain throws.
            employee.employeeID = jsonObject.get("EmployeeID").getAsString();
            employee.fullName = jsonObject.get("FullName").getAsString();
            employee.firstName = jsonObject.get("FirstName").getAsString();
            // MiddleName is optional: a missing key and a JSON null both give null.
            employee.middleName = (jsonObject.has("MiddleName") && !jsonObject.get("MiddleName").isJsonNull()) ? jsonObject.get("MiddleName").getAsString() : null;
            employee.lastName = jsonObject.get("LastName").getAsString();
            employee.nationality = jsonObject.get("Nationality").getAsString();
            employee.status = jsonObject.get("Status").getAsString();
            employee.crewType = jsonObject.get("CrewType").getAsString();
            employee.email = jsonObject.get("Email").getAsString();
            // An array stands for no hiring partner and becomes null, while an object is mapped by
            // Gson. On this path the element must be present, since isJsonArray is called on it
            // directly.
            employee.hiringPartner = (jsonElementHiringPartner.isJsonArray()) ? null : gson.fromJson(jsonElementHiringPartner, TravelDetailsResponse.HiringPartner.class);
            employee.permanentPosition = (jsonElementPermanentPosition.isJsonArray()) ? null : gson.fromJson(jsonElementPermanentPosition, TravelDetailsResponse.PermanentPosition.class);

            info.employee = employee;

            response = new TravelDetailsResponse(info);
        } else {
            // A plain Gson without this deserializer, so this does not recurse; an array for the
            // hiring partner or permanent position is dropped first so it is stored as null.
            if (jsonElementHiringPartner != null && jsonElementHiringPartner.isJsonArray()) jsonElementEmployee.getAsJsonObject().remove("HiringPartner");
            if (jsonElementPermanentPosition != null && jsonElementPermanentPosition.isJsonArray()) jsonElementEmployee.getAsJsonObject().remove("PermanentPosition");
            // The removals above change the input tree itself, so any caller reusing json
            // afterwards sees Employee without those keys.
            response = gson.fromJson(json, TravelDetailsResponse.class);
        }

        return response;
    }
}
