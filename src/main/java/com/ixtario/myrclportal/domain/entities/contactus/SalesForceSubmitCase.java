/*
 * Declares no fields, constructors or methods, so its instances carry no data beyond their type.
 */
package com.ixtario.myrclportal.domain.entities.contactus;

public class SalesForceSubmitCase {

}
