/*
 * Groups employee info, case info and travel lines into one object.
 */
package com.ixtario.webservice.salesforce;

import java.util.List;

public class SalesForceSubmitCase {

  public EmployeeInfo employeeInfo;
  public CaseInfo caseInfo;
  public List<TravelInfo> travelInfo;

}
