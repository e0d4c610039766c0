/*
 * Maps a contract offer reply into nested plain holders: dates, days left to accept, status,
 * decline reasons, position, travel and airline packages, and assignments. Gson fills the fields
 * by matching names, so each must equal its JSON key. StatusResult and PositionResult are reused
 * at several levels. Flags such as isCatC1, isSystemUpdated and submittedAsConfirmed are kept as
 * strings, not booleans.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

public class GetContractResponse {

    public ContractResult result;

    public class ContractResult {

        public String contractID;

        public String employeeID;

        public String startDate;

        public String endDate;

        /**
         * This is the only numeric field here; all other values, including costs and lengths, stay
         * strings.
         */
        public int daysLeftToAccept;

        public String contractLength;

        public String jobCodeCATC1;

        /**
         * The same StatusResult type also describes the travel and airline package states, and
         * each status may carry its own reason.
         */
        public StatusResult status;

        public List<ReasonResult> declineReasonCodes;

        public PositionResult position;

        public TravelPackageResult travelPackage;

        public AirlinePackageResult airlinePackage;

        public List<AssignmentResult> assignments;
    }

    public class ReasonResult {

        public String id;

        public String code;

        public String description;
    }

    public class PositionResult {

        public String id;

        public String code;

        public String name;

        public String isCatC1;
    }

    public class AirlinePackageResult {

        public String airlinePackageID;

        public String airlinePackageCost;

        public StatusResult status;

        public List<FlightResult> flights;
    }

    public class AssignmentResult {

        public String assignmentID;

        public String assignmentLength;

        public String shipCode;

        public String shipName;

        public String reasonCode;

        public String signOnPortCode;

        public String signOnPortCodeName;

        public String signOnPortCountryCode;

        public String signOnPortCountryName;

        public String signOnDate;

        public String signOffPortCode;

        public String signOffPortCodeName;

        public String signOffPortCountryCode;

        public String signOffPortCountryName;

        public String signOffDate;

        /**
         * Each assignment has its own position, separate from the contract-level one.
         */
        public PositionResult position;
    }

    public class StatusResult {

        public String id;

        public String code;

        public String description;

        public String isSystemUpdated;

        public String submittedAsConfirmed;

        public ReasonResult reason;
    }

    public class TravelPackageResult {

        public String travelPackageID;

        public String travelPackageCost;

        public StatusResult status;

    }

    public class FlightResult {

        public String departureCity;

        public String departureAirportCode;

        public String departureCountryCode;

        public String departureCountryName;

        public String arrivalCity;

        public String arrivalAirportCode;

        public String arrivalCountryCode;

        public String arrivalCountryName;
    }
}
