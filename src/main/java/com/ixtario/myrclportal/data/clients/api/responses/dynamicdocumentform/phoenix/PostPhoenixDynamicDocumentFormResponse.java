/*
 * Adds no members, so it deserializes exactly like PhoenixDynamicDocumentFormResponse under a
 * separate type.
 */
package com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.phoenix;

public class PostPhoenixDynamicDocumentFormResponse extends PhoenixDynamicDocumentFormResponse {


}
