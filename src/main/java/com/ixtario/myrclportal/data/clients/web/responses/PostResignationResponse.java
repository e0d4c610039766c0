/*
 * Reply to a resignation post: status fields plus the resignation id, contract id and a
 * resignation URL.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

public class PostResignationResponse {

	public boolean success;
	public ResignationResponse result;
	public String message;
	public int status;

	public class ResignationResponse {
		public String EmployeeContractResignationID;
		public String ContractID;
		public String ResignationURL;
	}

}
