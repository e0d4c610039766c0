/*
 * Fetches an employee's contract from a web service, turns the response into domain entities, and
 * caches the contract and its list of decline reasons in a properties store under fixed keys.
 * loadContract(sessionId, employeeId) must succeed first: it chains saveContractDeclineReasons,
 * flatMap and saveContract. Each other public method works on the cached contract read back from
 * the store rather than calling the service again. The setters read the cached contract, change a
 * status field and store the whole contract again, so edits carry over to later calls and to
 * submit. Most methods report a missing cache or a missing sub-part as an error Observable instead
 * of throwing.
 */
package com.ixtario.myrclportal.data.managers;

import com.google.gson.reflect.TypeToken;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.web.responses.GetContractResponse;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.domain.entities.contract.AirlineDeclineReason;
import com.ixtario.myrclportal.domain.entities.contract.AirlinePackage;
import com.ixtario.myrclportal.domain.entities.contract.AirlinePackageStatus;
import com.ixtario.myrclportal.domain.entities.contract.Airport;
import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.entities.contract.Contract;
import com.ixtario.myrclportal.domain.entities.contract.ContractDeclineReason;
import com.ixtario.myrclportal.domain.entities.contract.ContractStatus;
import com.ixtario.myrclportal.domain.entities.contract.Country;
import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;
import com.ixtario.myrclportal.domain.entities.contract.Flight;
import com.ixtario.myrclportal.domain.entities.contract.OnBoarding;
import com.ixtario.myrclportal.domain.entities.contract.Port;
import com.ixtario.myrclportal.domain.entities.contract.Position;
import com.ixtario.myrclportal.domain.entities.contract.Ship;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.domain.entities.contract.TravelPackage;
import com.ixtario.myrclportal.domain.entities.contract.TravelPackageDeclineReason;
import com.ixtario.myrclportal.domain.entities.contract.TravelPackageStatus;
import com.ixtario.myrclportal.domain.repositories.ContractRepository;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DefaultContractRepository implements ContractRepository {

    /**
     * Store keys: the whole mapped contract is kept as one object under KEY_CONTRACT, and the
     * decline reasons from the same response are kept apart under
     * KEY_CONTRACT_DECLINE_REASON_LIST.
     */
    private static final String KEY_CONTRACT = "KEY_CONTRACT";
    private static final String KEY_CONTRACT_DECLINE_REASON_LIST = "KEY_CONTRACT_DECLINE_REASON_LIST";

    private ContractWebService webService;
    private PropertiesClient propertiesClient;

    public DefaultContractRepository(ContractWebService webService,
                                     PropertiesClient propertiesClient) {
        this.webService = webService;
        this.propertiesClient = propertiesClient;
    }

    @Override
    public Observable<Contract> loadContract(String sessionId, String employeeId) {
        // saveContractDeclineReasons runs first on the raw response and passes it on unchanged,
        // flatMap maps it to a Contract, and saveContract caches it. If the service emits an
        // error, none of the steps run and nothing in the store is replaced.
        return this.webService.get(sessionId, employeeId)
                .flatMap(this::saveContractDeclineReasons)
                .flatMap(this::flatMap)
                .flatMap(this::saveContract);
    }

    @Override
    public Observable<Contract> loadContract() {
        // A null result means no loadContract(sessionId, employeeId) call has stored a contract
        // yet, which becomes an IllegalStateException error.
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        return (contract == null) ?
                Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!")) :
                Observable.just(contract);
    }

    @Override
    public Observable<TravelPackage> loadTravelPackage() {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        // Two failure cases are kept apart: no cached contract at all gives IllegalStateException,
        // while a cached contract whose response had a null travelPackageID gives
        // NullPointerException.
        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else if (contract.travelPackage == null) {
            return Observable.error(new NullPointerException("No available travel package!"));
        }
        else {
            return Observable.just(contract.travelPackage);
        }
    }

    @Override
    public Observable<AirlinePackage> loadAirlinePackage() {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        // Same split as for the travel package: airlinePackage stays null when the response had a
        // null airlinePackageID.
        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else if (contract.airlinePackage == null) {
            return Observable.error(new NullPointerException("No available airline package!"));
        }
        else {
            return Observable.just(contract.airlinePackage);
        }
    }

    @Override
    public Observable<List<Assignment>> loadAssignments() {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else if (contract.assignments == null) {
            return Observable.error(new NullPointerException("No available assignment!"));
        }
        else {
            return Observable.just(contract.assignments);
        }
    }

    @Override
    public Observable<List<DeclineReason>> loadContractDeclineReasons() {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else {
            // The TypeToken carries the full generic type List<DeclineReason>, which a plain Class
            // object cannot express because of erasure. The contract check above only enforces
            // that loadContract ran; the list itself can still be absent if the response had no
            // declineReasonCodes.
            final Type type = new TypeToken<List<DeclineReason>>() {}.getType();
            final List<DeclineReason> declineReasons = this.propertiesClient.retrieve(KEY_CONTRACT_DECLINE_REASON_LIST, type);

            if (declineReasons == null) {
                return Observable.error(new NullPointerException("No available contract decline reasons!"));
            }
            else {
                return Observable.just(declineReasons);
            }
        }
    }

    @Override
    public Observable<DeclineReason> setContractDeclineReason(DeclineReason declineReason) {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else {
            // The reason is set on the contract's status while its code and description are left
            // as they were. The contract is read from the store at the start of each method, so
            // this change lasts only because of the store call that follows.
            contract.status.reason = declineReason;
            this.propertiesClient.store(KEY_CONTRACT, contract);

            return Observable.just(declineReason);
        }
    }

    @Override
    public Observable<Status> setContractStatus(String code, String description) {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else {
            // Only code and description are replaced; the status id, submitted flag, isSystem flag
            // and reason are kept from the loaded contract.
            contract.status.code = code;
            contract.status.description = description;
            this.propertiesClient.store(KEY_CONTRACT, contract);

            return Observable.just(contract.status);
        }
    }

    @Override
    public Observable<Status> setAirlinePackageStatus(String code, String description) {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else if (contract.airlinePackage == null) {
            return Observable.error(new NullPointerException("No available airline package to set status!"));
        }
        else {
            // Changes the airline package's status and then stores the whole contract, since the
            // package is kept only as part of the cached contract.
            contract.airlinePackage.status.code = code;
            contract.airlinePackage.status.description = description;
            this.propertiesClient.store(KEY_CONTRACT, contract);

            return Observable.just(contract.airlinePackage.status);
        }
    }

    @Override
    public Observable<Status> setTravelPackageStatus(String code, String description) {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else if (contract.travelPackage == null) {
            return Observable.error(new NullPointerException("No available travel package to set status!"));
        }
        else {
            // Changes the travel package's status and stores the whole contract, mirroring
            // setAirlinePackageStatus.
            contract.travelPackage.status.code = code;
            contract.travelPackage.status.description = description;
            this.propertiesClient.store(KEY_CONTRACT, contract);

            return Observable.just(contract.travelPackage.status);
        }
    }

    @Override
    public Observable<String> submit(String sessionId) {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        // Posts the cached contract, including any status and reason changes made through the
        // setters, and emits only the message field of the service response.
        return this.webService.post(sessionId, contract)
                .flatMap(response -> Observable.just(response.message));
    }

    @Override
    public Observable<Boolean> isCatC() {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else {
            // The answer comes from Contract.isCatC on the cached copy, not from the service.
            return Observable.just(contract.isCatC());
        }
    }

    @Override
    public Observable<Boolean> isConfirmed() {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else {
            // Reads the confirmation state from the cached contract's status, so it reflects local
            // status changes made by the setters.
            return Observable.just(contract.status.isConfirmed());
        }
    }

    final Observable<GetContractResponse> saveContractDeclineReasons(GetContractResponse response) {
        // When the response has no declineReasonCodes, nothing is stored and a list saved by an
        // earlier load stays in the store. A present but empty array stores an empty list.
        if (response.result.declineReasonCodes != null) {
            final List<DeclineReason> declineReasons = new ArrayList<>();

            for (GetContractResponse.ReasonResult reasonResult : response.result.declineReasonCodes) {
                // Each entry is wrapped as a ContractDeclineReason holding id, description and
                // code, and the list is stored as a whole. The response is then re-emitted
                // unchanged so the chain can go on to map it.
                final DeclineReason declineReason = new ContractDeclineReason();
                declineReason.id = reasonResult.id;
                declineReason.description = reasonResult.description;
                declineReason.code = reasonResult.code;

                declineReasons.add(declineReason);
            }

            this.propertiesClient.store(KEY_CONTRACT_DECLINE_REASON_LIST, declineReasons);
        }

        return Observable.just(response);
    }

    final Observable<Contract> saveContract(Contract contract) {
        // Overwrites any cached contract, so status changes made before a new load are replaced by
        // the service's values.
        this.propertiesClient.store(KEY_CONTRACT, contract);

        return Observable.just(contract);
    }

    // Maps the web service response to a contract entity.
    final Observable<Contract> flatMap(GetContractResponse response) {
        // Scalar fields are copied one to one. A status and a position are always created, so
        // response.result.status and response.result.position must be non-null or mapping throws a
        // NullPointerException.
        final Contract contract = new Contract();
        contract.id = response.result.contractID;
        contract.employeeId = response.result.employeeID;
        contract.length = response.result.contractLength;
        contract.remainingDay = response.result.daysLeftToAccept;
        contract.startDate = response.result.startDate;
        contract.endDate = response.result.endDate;
        contract.catC1 = response.result.jobCodeCATC1;
        contract.status = new ContractStatus();
        contract.status.id = response.result.status.id;
        contract.status.code = response.result.status.code;
        contract.status.description = response.result.status.description;
        contract.status.submitted = response.result.status.submittedAsConfirmed;
        contract.status.isSystem = response.result.status.isSystemUpdated;
        contract.position = new Position();
        contract.position.id = response.result.position.id;
        contract.position.code = response.result.position.code;
        contract.position.name = response.result.position.name;
        contract.position.isCatC1 = response.result.position.isCatC1;

        // A reason is attached only when the response carries one; otherwise
        // contract.status.reason stays null.
        if (response.result.status.reason != null) {
            contract.status.reason = new ContractDeclineReason();
            contract.status.reason.id = response.result.status.reason.id;
            contract.status.reason.code = response.result.status.reason.code;
            contract.status.reason.description = response.result.status.reason.description;
        }

        final GetContractResponse.TravelPackageResult travelPackageResult = response.result.travelPackage;

        // The travelPackage result object itself is read without a null check, but a package is
        // built only when its ID is non-null. Otherwise contract.travelPackage stays null, which
        // loadTravelPackage and setTravelPackageStatus turn into errors.
        if (travelPackageResult.travelPackageID != null) {
            final TravelPackage travelPackage = new TravelPackage();
            travelPackage.id = travelPackageResult.travelPackageID;
            travelPackage.cost = travelPackageResult.travelPackageCost;
            travelPackage.status = new TravelPackageStatus();
            travelPackage.status.id = travelPackageResult.status.id;
            travelPackage.status.code = travelPackageResult.status.code;
            travelPackage.status.description = travelPackageResult.status.description;

            if (travelPackageResult.status.reason != null) {
                // The reason is typed as TravelPackageDeclineReason, keeping it apart from
                // contract-level and airline-level reasons of the same shape.
                final DeclineReason declineReason = new TravelPackageDeclineReason();
                declineReason.id = travelPackageResult.status.reason.id;
                declineReason.code = travelPackageResult.status.reason.code;
                declineReason.description = travelPackageResult.status.reason.description;

                travelPackage.status.reason = declineReason;
            }

            contract.travelPackage = travelPackage;
        }

        final GetContractResponse.AirlinePackageResult airlinePackageResult = response.result.airlinePackage;

        // Built only when airlinePackageID is non-null, as with the travel package; its status and
        // status reason are mapped the same way.
        if (airlinePackageResult.airlinePackageID != null) {
            final AirlinePackage airlinePackage = new AirlinePackage();
            airlinePackage.id = airlinePackageResult.airlinePackageID;
            airlinePackage.cost = airlinePackageResult.airlinePackageCost;

            // A null flights array leaves airlinePackage.flights unset. Each flat FlightResult row
            // is split into an arrival and a departure Airport, each with its own Country holding
            // code and name.
            if (airlinePackageResult.flights != null) {
                final List<Flight> flights = new ArrayList<>();

                for (GetContractResponse.FlightResult flightResult : airlinePackageResult.flights) {
                    final Flight flight = new Flight();
                    flight.arrival = new Airport();
                    flight.arrival.code = flightResult.arrivalAirportCode;
                    flight.arrival.city = flightResult.arrivalCity;
                    flight.arrival.country = new Country();
                    flight.arrival.country.code = flightResult.arrivalCountryCode;
                    flight.arrival.country.name = flightResult.arrivalCountryName;
                    flight.departure = new Airport();
                    flight.departure.code = flightResult.departureAirportCode;
                    flight.departure.city = flightResult.departureCity;
                    flight.departure.country = new Country();
                    flight.departure.country.code = flightResult.departureCountryCode;
                    flight.departure.country.name = flightResult.departureCountryName;

                    flights.add(flight);
                }

                airlinePackage.flights = flights;
            }

            airlinePackage.status = new AirlinePackageStatus();
            airlinePackage.status.id = airlinePackageResult.status.id;
            airlinePackage.status.code = airlinePackageResult.status.code;
            airlinePackage.status.description = airlinePackageResult.status.description;

            if (airlinePackageResult.status.reason != null) {
                // The airline reason is typed as AirlineDeclineReason, so the three kinds of
                // decline reason stay distinct.
                final DeclineReason declineReason = new AirlineDeclineReason();
                declineReason.id = airlinePackageResult.status.reason.id;
                declineReason.code = airlinePackageResult.status.reason.code;
                declineReason.description = airlinePackageResult.status.reason.description;

                airlinePackage.status.reason = declineReason;
            }

            contract.airlinePackage = airlinePackage;
        }

        // A null assignments array leaves contract.assignments null, which loadAssignments reports
        // as an error.
        if (response.result.assignments != null) {
            final List<Assignment> assignments = new ArrayList<>();

            for (GetContractResponse.AssignmentResult assignmentResult : response.result.assignments) {
                // Each flat assignment row becomes nested objects: a Ship, sign-on and sign-off
                // OnBoarding entries, each with its own Country and Port, and a Position.
                // assignmentResult.position must be non-null or mapping throws.
                final Assignment assignment = new Assignment();
                assignment.id = assignmentResult.assignmentID;
                assignment.reasonCode = assignmentResult.reasonCode;
                assignment.assignmentLength = assignmentResult.assignmentLength;
                assignment.ship = new Ship();
                assignment.ship.code = assignmentResult.shipCode;
                assignment.ship.name = assignmentResult.shipName;
                assignment.signOn = new OnBoarding();
                assignment.signOn.date = assignmentResult.signOnDate;
                assignment.signOn.country = new Country();
                assignment.signOn.country.code = assignmentResult.signOnPortCountryCode;
                assignment.signOn.country.name = assignmentResult.signOnPortCountryName;
                assignment.signOn.port = new Port();
                assignment.signOn.port.code = assignmentResult.signOnPortCode;
                assignment.signOn.port.name = assignmentResult.signOnPortCodeName;
                assignment.signOff = new OnBoarding();
                assignment.signOff.date = assignmentResult.signOffDate;
                assignment.signOff.country = new Country();
                assignment.signOff.country.code = assignmentResult.signOffPortCountryCode;
                assignment.signOff.country.name = assignmentResult.signOffPortCountryName;
                assignment.signOff.port = new Port();
                assignment.signOff.port.code = assignmentResult.signOffPortCode;
                assignment.signOff.port.name = assignmentResult.signOffPortCodeName;
                assignment.position = new Position();
                assignment.position.id = assignmentResult.position.id;
                assignment.position.code = assignmentResult.position.code;
                assignment.position.name = assignmentResult.position.name;

                assignments.add(assignment);
            }

            contract.assignments = assignments;
        }

        return Observable.just(contract);
    }

    @Override
    public Observable<ContractStatus> setContractStatusToInProgress() {
        final Contract contract = this.propertiesClient.retrieve(KEY_CONTRACT, Contract.class);

        if (contract == null) {
            return Observable.error(new IllegalStateException("You must call ContractRepository#loadContract first!"));
        }
        else {
            // Only the code is set to "IP"; the description, reason and flags keep their previous
            // values. The updated status object is stored with the contract and then emitted.
            contract.status.code = "IP";
            this.propertiesClient.store(KEY_CONTRACT, contract);

            return Observable.just(contract.status);
        }
    }
}
