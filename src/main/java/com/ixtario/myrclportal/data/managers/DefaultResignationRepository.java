/*
 * Keeps the resignation form's state as one ResignationDetails object stored under a single
 * PropertiesClient key, so each step survives between calls. setInitialDetails must run first
 * because it stores a default object. Every other method retrieves that object and emits an
 * IllegalStateException if nothing is stored. Otherwise it changes one part, stores the object
 * back and emits the new value. loadResignation posts the assembled details to the contract web
 * service, then records the returned document URL and IDs through setResignationDocUrl.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.web.responses.PostResignationResponse;
import com.ixtario.myrclportal.data.clients.web.services.ContractWebService;
import com.ixtario.myrclportal.domain.entities.contract.ResignationDetails;
import com.ixtario.myrclportal.domain.entities.contract.ResignationReason;
import com.ixtario.myrclportal.domain.repositories.ResignationRepository;

import io.reactivex.Observable;

public class DefaultResignationRepository implements ResignationRepository {

    /**
     * Every method reads and writes this one key, so the stored object is the only state shared
     * between calls, and the instance holds none of its own.
     */
    private static final String KEY_CONTRACT_RESIGNATION_DETAILS = "KEY_CONTRACT_RESIGNATION_DETAILS";

    private ContractWebService webService;
    private PropertiesClient propertiesClient;

    /**
     * Public Constructor
     *
     * @param webService
     * @param propertiesClient
     */
    public DefaultResignationRepository(final ContractWebService webService,
                                        final PropertiesClient propertiesClient) {
        this.webService = webService;
        this.propertiesClient = propertiesClient;
    }

    /**
     * {@inheritDoc}
     *
     * @return
     */
    @Override
    public Observable<ResignationDetails> setInitialDetails() {
        // Starts from the until-resignation and not-aware defaults with empty strings instead of
        // nulls, and overwrites any details left from an earlier flow. The reason object is
        // created here so setResignationReason can write into its fields without a null check.
        ResignationDetails resignationDetails = new ResignationDetails();
        resignationDetails.statement = ResignationDetails.STATEMENT_UNTIL_RESIGNATION;
        resignationDetails.awareness = ResignationDetails.AWARENESS_I_AM_NOT;
        resignationDetails.reason = new ResignationReason();
        resignationDetails.reason.code = "";
        resignationDetails.reason.description = "";
        resignationDetails.report = "";
        resignationDetails.date = "";
        resignationDetails.ContractID = "";
        resignationDetails.EmployeeContractResignationID = "";
        resignationDetails.ResignationURL = "";
        this.propertiesClient.store(KEY_CONTRACT_RESIGNATION_DETAILS, resignationDetails);
        return Observable.just(resignationDetails);
    }

    /**
     * {@inheritDoc}
     *
     * @return
     */
    @Override
    public Observable<ResignationDetails> loadResignationDetails() {
        ResignationDetails resignationDetails =
                this.propertiesClient.retrieve(KEY_CONTRACT_RESIGNATION_DETAILS,
                        ResignationDetails.class);
        // A missing object is emitted as an error rather than thrown, so callers must handle it in
        // onError.
        if(resignationDetails == null) {
            return Observable.error(new IllegalStateException("You must call ResignationRepository#setInitialDetails first!"));
        } else {
            return Observable.just(resignationDetails);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param statement
     * @return
     */
    @Override
    public Observable<Integer> setResignationStatement(final int statement) {
        ResignationDetails resignationDetails =
                this.propertiesClient.retrieve(KEY_CONTRACT_RESIGNATION_DETAILS,
                        ResignationDetails.class);
        if(resignationDetails == null) {
            return Observable.error(new IllegalStateException("You must call ResignationRepository#setInitialDetails first!"));
        } else {
            // This is a read-modify-write, and the object is stored before emitting, so a later
            // retrieve sees the new statement. The setters that follow use the same pattern.
            resignationDetails.statement = statement;
            this.propertiesClient.store(KEY_CONTRACT_RESIGNATION_DETAILS, resignationDetails);
            return Observable.just(resignationDetails.statement);
        }
    }

    @Override
    public Observable<Integer> setResignationAwareness(final int awareness) {
        ResignationDetails resignationDetails =
                this.propertiesClient.retrieve(KEY_CONTRACT_RESIGNATION_DETAILS,
                        ResignationDetails.class);
        if(resignationDetails == null) {
            return Observable.error(new IllegalStateException("You must call ResignationRepository#setInitialDetails first!"));
        } else {
            resignationDetails.awareness = awareness;
            this.propertiesClient.store(KEY_CONTRACT_RESIGNATION_DETAILS, resignationDetails);
            return Observable.just(resignationDetails.awareness);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return
     */
    @Override
    public Observable<Boolean> isAware() {
        ResignationDetails resignationDetails =
                this.propertiesClient.retrieve(KEY_CONTRACT_RESIGNATION_DETAILS,
                        ResignationDetails.class);
        if(resignationDetails == null) {
            return Observable.error(new IllegalStateException("You must call ResignationRepository#setInitialDetails first!"));
        } else {
            // Any awareness value other than AWARENESS_I_AM, including the AWARENESS_I_AM_NOT
            // default, yields false.
            return Observable.just(resignationDetails.awareness == ResignationDetails.AWARENESS_I_AM);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param resignationReason
     * @return
     */
    @Override
    public Observable<ResignationReason> setResignationReason(final ResignationReason resignationReason) {
        ResignationDetails resignationDetails =
                this.propertiesClient.retrieve(KEY_CONTRACT_RESIGNATION_DETAILS,
                        ResignationDetails.class);
        if(resignationDetails == null) {
            return Observable.error(new IllegalStateException("You must call ResignationRepository#setInitialDetails first!"));
        } else {
            // Copies the code and description into the existing reason instead of replacing the
            // object. This relies on reason being set, which setInitialDetails does. The stored
            // reason is emitted, not the argument.
            resignationDetails.reason.code = resignationReason.code;
            resignationDetails.reason.description = resignationReason.description;
            this.propertiesClient.store(KEY_CONTRACT_RESIGNATION_DETAILS, resignationDetails);
            return Observable.just(resignationDetails.reason);
        }
    }

    @Override
    public Observable<String> setCriminalReport(final String report) {
        ResignationDetails resignationDetails =
                this.propertiesClient.retrieve(KEY_CONTRACT_RESIGNATION_DETAILS,
                        ResignationDetails.class);
        if(resignationDetails == null) {
            return Observable.error(new IllegalStateException("You must call ResignationRepository#setInitialDetails first!"));
        } else {
            resignationDetails.report = report;
            this.propertiesClient.store(KEY_CONTRACT_RESIGNATION_DETAILS, resignationDetails);
            return Observable.just(resignationDetails.report);
        }
    }

    @Override
    public Observable<String> setEffectivityDate(final String date) {
        ResignationDetails resignationDetails =
                this.propertiesClient.retrieve(KEY_CONTRACT_RESIGNATION_DETAILS,
                        ResignationDetails.class);
        if(resignationDetails == null) {
            return Observable.error(new IllegalStateException("You must call ResignationRepository#setInitialDetails first!"));
        } else {
            resignationDetails.date = date;
            this.propertiesClient.store(KEY_CONTRACT_RESIGNATION_DETAILS, resignationDetails);
            return Observable.just(resignationDetails.date);
        }
    }

    @Override
    public Observable<ResignationDetails> setResignationDocUrl(final PostResignationResponse postResponse) {
        ResignationDetails resignationDetails =
                this.propertiesClient.retrieve(KEY_CONTRACT_RESIGNATION_DETAILS,
                        ResignationDetails.class);
        if(resignationDetails == null) {
            return Observable.error(new IllegalStateException("You must call ResignationRepository#setInitialDetails first!"));
        } else {
            // Copies the three values from the post response's result into the stored details, so
            // later loadResignationDetails calls see the document URL and IDs. The whole updated
            // object is emitted.
            resignationDetails.ResignationURL = postResponse.result.ResignationURL;
            resignationDetails.ContractID = postResponse.result.ContractID;
            resignationDetails.EmployeeContractResignationID = postResponse.result.EmployeeContractResignationID;
            this.propertiesClient.store(KEY_CONTRACT_RESIGNATION_DETAILS, resignationDetails);
            return Observable.just(resignationDetails);
        }
    }

    @Override
    public Observable<ResignationDetails> loadResignation(final String sessionId,
                                                          final String employeeId,
                                                          final String contractId) {

        // The details are read before the web call and posted as they stand, so values set after
        // this call starts are not in the request.
        ResignationDetails resignationDetails =
                this.propertiesClient.retrieve(KEY_CONTRACT_RESIGNATION_DETAILS, ResignationDetails.class);
        if(resignationDetails == null) {
            return Observable.error(new IllegalStateException("You must call ResignationRepository#setInitialDetails first!"));
        } else {
            // On success, the response goes to setResignationDocUrl, which re-reads the stored
            // object. A web error skips that step and leaves the stored details unchanged.
            return this.webService.post(sessionId, employeeId, contractId, resignationDetails)
                    .flatMap(postResponse -> setResignationDocUrl(postResponse));
        }
    }

}
