/*
 * Immutable bundle of the parts attached to one assignment: the LOE, cost center, brand,
 * nationality, ship, sign-on and sign-off ports with their countries, acceptance status, position,
 * requirements and employment status. It fills the assignmentData slot of Assignment and the
 * constructor checks nothing, so any field may be null.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class AssignmentData {
    public final LOE loe;
    public final CostCenter costCenter;
    public final Brand brand;
    public final Nationality nationality;
    public final Ship ship;
    public final SignOnPort signOnPort;
    public final SignOnPortCountry signOnPortCountry;
    public final SignOffPort signOffPort;
    public final SignOffPortCountry signOffPortCountry;
    /**
     * Its accepted and id values feed getStatus and getProgress in AssignmentAcceptedStatus.
     */
    public final AssignmentAcceptedStatus status;
    public final AssignmentPosition position;
    public final AssignmentRequirements requirements;
    public final AssignmentCrewEmploymentStatus crewEmploymentStatus;

    /**
     * Each port and country has its own type, so passing a sign-on value into a sign-off slot
     * fails to compile.
     */
    public AssignmentData(LOE loe,CostCenter costCenter,Brand brand,Nationality nationality,Ship ship,SignOnPort signOnPort,SignOnPortCountry signOnPortCountry, SignOffPort signOffPort, SignOffPortCountry signOffPortCountry, AssignmentAcceptedStatus status, AssignmentPosition position, AssignmentRequirements requirements,AssignmentCrewEmploymentStatus crewEmploymentStatus) {
        this.loe = loe;
        this.costCenter = costCenter;
        this.brand = brand;
        this.nationality = nationality;
        this.ship = ship;
        this.signOnPort = signOnPort;
        this.signOnPortCountry = signOnPortCountry;
        this.signOffPort = signOffPort;
        this.signOffPortCountry = signOffPortCountry;
        this.status = status;
        this.position = position;
        this.requirements = requirements;
        this.crewEmploymentStatus = crewEmploymentStatus;
    }
}
