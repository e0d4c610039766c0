/*
 * Drives a contact-support form: it loads the concern list and a Salesforce token when the screen
 * starts, fetches the crew member's travel details, and sends each request either through a plain
 * submit call or as a Salesforce case built from those details. Results reach the screen only
 * through the Callback, after SchedulerRepository's scheduler is composed into each stream. The
 * instance keeps state between calls: travelDetails from getTravelDetails, and concern, issueType,
 * nationality and isTravel7DaysBeyond from send, which onSuccess reads later to choose its
 * thank-you text. A case send for a travel-related concern needs travelDetails loaded first; a
 * send made before that only starts the fetch.
 */
package com.ixtario.myrclportal.domain.usecases.contactus;

import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.data.clients.web.services.ContactUsWebService;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.contactus.SalesForceOAuth;
import com.ixtario.myrclportal.domain.repositories.ContactUsRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.utils.DateUtils;
import com.ixtario.webservice.salesforce.CaseInfo;
import com.ixtario.webservice.salesforce.EmployeeInfo;
import com.ixtario.webservice.salesforce.LiveChatSFSubmitResponse;
import com.ixtario.webservice.salesforce.SalesForceSubmitCase;
import com.ixtario.webservice.salesforce.TravelDetailsResponse;
import com.ixtario.webservice.salesforce.TravelInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the listener for Salesforce case submissions, so onSuccess and onError below
 * answer submitCase.
 */
@SuppressWarnings("WeakerAccess")
public class EmailSupportUsecase implements ContactUsWebService.OnSubmitCaseListener {

    /**
     * The concern constants are matched with contains, not equals, in send and onSuccess, so any
     * concern text that includes one of these words takes that branch.
     */
    public static String CONCERN_TECH_SUPPORT = "Technical Support";
    public static String CONCERN_TRAVEL_SUPPORT = "Travel";
    public static String CONCERN_SCHEDULING_SUPPORT = "Scheduling";
    public static String CONCERN_CREW_DOCUMENTATION_SUPPORT = "Crew Documentation";
    public static String CONCERN_REHIRE_SUPPORT = "Rehire";
    public static String CONCERN_VISA_SUPPORT = "Visa Concern";
    public static String SUB_CONCERN_TRAVEL_FLIGHT = "Flight";
    /**
     * Placeholder entry of the sub-issue picker; createCaseInfo compares against it ignoring case
     * and leaves subReason unset when it was the selection.
     */
    public static String SUB_CONCERN_TRAVEL_FLIGHT_DEFAULT_OPTION = "Specify your Flight concern";
    public static String SCHEDULING_ISSUE_TYPE = "Assignment";
    public static int TRAVEL_DAYS_PERIOD = 3;
    /**
     * Threshold in days for isTravel7DaysBeyond: send sets the flag when
     * countDaysBeforeTravelDate() is at least this value.
     */
    public static int TRAVEL_DAYS_PERIOD_MIAMI_AIR = 7;

    /**
     * Each of the thank-you texts below is chosen by onSuccess from the concern, issue type,
     * nationality and travel timing stored by the latest send.
     */
    private final String THANK_YOU_MESSAGE_CREW_DOCUMENTATION = "Thank you for contacting us.\n\n We have received your message and look forward to assiting you. Please avoid sending duplicate requests by allowing your Crew Readiness Representative a minimum of three [3] business days to respond to your message.\n\n We appreciate your patience.";
    private final String THANK_YOU_MESSAGE_CREW_DOCUMENTATION_INDIAN = "Thank you for contacting us.\n\nWe have received your message and look forward to assisting you. Our team will respond to your inquiry within two [2] business days. Please avoid sending duplicate requests during this timeframe.\n\n We appreciate your patience.";
    private final String THANK_YOU_MESSAGE_SCHEDULING = "Thank you for contacting us.\n\n We have received your message and look forward to assiting you. Please avoid sending duplicate requests by allowing your Planner a minimum of two [2] business days to respond to your message.\n\n We appreciate your patience.";
    private final String THANK_YOU_MESSAGE_MIAMI_AIR = "Thank you for contacting us.\n\n We have received your message and look forward to assiting you. Please avoid sending duplicate requests by allowing our travel team at least 48 hours to respond to your message.\n\n We appreciate your patience.";
    private final String THANK_YOU_MESSAGE_VISA = "Your concern has been successfully submitted.\n\n Thank you for contacting us.";
    /**
     * Substring looked for in the assignment brand code; a match sends Crew Documentation requests
     * through submit instead of a Salesforce case.
     */
    private final String TUI_BRAND = "TUI";
    public final static String SF_SOURCE_APP = "Android";
    public final static String SF_PRIORITY = "Medium";
    public static final String SF_ORIGIN = "Web";
    public final static String SF_STATUS = "New";
    /**
     * Compared with equals against the employee nationality to choose the Indian
     * crew-documentation thank-you text.
     */
    public final static String INDIAN_NATIONALITY_TRIGRAM = "IND";

    /**
     * send writes issueType, isTravel7DaysBeyond, nationality and concern, and onSuccess reads
     * them, so a case result is read against the values of the most recent send.
     */
    public String issueType = "";
    /**
     * Only ever set to true in this class, so it holds true for the rest of this instance's life
     * once a send meets the threshold.
     */
    public boolean isTravel7DaysBeyond = false;
    public String nationality = "";
    public String concern;
    private Callback callback;
    /**
     * Filled by onReceiveSalesForceToken when the token request started in load succeeds.
     */
    private SalesForceOAuth salesForceOAuth;
    private LiveChatSFSubmitResponse liveChatSFSubmitResponse;
    /**
     * Stays null until onReceivedTravelDetails stores the fetched response; send checks it to
     * decide between fetching and submitting.
     */
    private TravelDetailsResponse travelDetails;
    private SessionRepository sessionRepository;
    private ContactUsRepository contactUsRepository;
    private SchedulerRepository schedulerRepository;

    public EmailSupportUsecase(Callback callback, SessionRepository sessionRepository, ContactUsRepository contactUsRepository, SchedulerRepository schedulerRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.contactUsRepository = contactUsRepository;
        this.schedulerRepository = schedulerRepository;
    }

    /**
     * Starts two separate streams: one loads the concern list for the current session, and the
     * other requests a Salesforce token. Neither waits for the other, so either callback can come
     * first.
     */
    public void load() {
        sessionRepository.loadSession()
                .flatMap(session -> {
                    // The session id from the stored session selects which concerns the repository
                    // returns.
                    return contactUsRepository.loadConcern(session.id);
                })
                .compose(schedulerRepository.scheduler())
                .subscribe((concerns) -> {
                    onLoadConcern(concerns);
                }, throwable -> {
                    onLoadConcernFailed(throwable);
                });

        getSalesForceToken();
    }

    /**
     * Requests a Salesforce token for the current session; success only stores it, failure shows
     * the error text.
     */
    private void getSalesForceToken() {
        sessionRepository.loadSession()
                .flatMap(session -> {
                    return contactUsRepository.requestToken(session.id);
                })
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> {
                    onReceiveSalesForceToken(result);
                }, throwable -> {
                    onFailedSalesForceToken(throwable);
                });
    }

    final void onLoadConcern(List<String> concerns) {
        callback.showContent(concerns);
    }

    /**
     * A SessionIsGoneException removes the stored session and only then opens the login screen,
     * because the login call sits inside the delete subscription; every other failure shows the
     * generic error.
     */
    final void onLoadConcernFailed(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(schedulerRepository.scheduler())
                    .subscribe(session -> {
                        callback.showLoginScreen();
                    });
        } else {
            callback.showSomethingWentWrong();
        }
    }

    final void onReceiveSalesForceToken(SalesForceOAuth result) {
        salesForceOAuth = result;
    }

    final void onFailedSalesForceToken(Throwable throwable) {
        // Shows whatever localized message the throwable carries, which may be null.
        callback.showErrorMessage(throwable.getLocalizedMessage());
    }

    /**
     * Builds the employee section of a case from the travel details response. result and
     * result.employee must be non-null, because the sign-off, hiring-partner and
     * permanent-position parts are read from employee before any null check. fromEmail is accepted
     * but not read here.
     */
    public static EmployeeInfo createEmployeeInfo(String fromEmail, TravelDetailsResponse travelDetails) {
        TravelDetailsResponse.Info info = travelDetails.result;
        TravelDetailsResponse.Travel travel = info.travel;
        TravelDetailsResponse.Employee employee = info.employee;
        TravelDetailsResponse.Assignment assignment = info.assignment;
        TravelDetailsResponse.SignOffDetails signOffDetails = info.employee.signOffDetails;
        TravelDetailsResponse.HiringPartner hiringPartner = info.employee.hiringPartner;
        TravelDetailsResponse.PermanentPosition permanentPosition = info.employee.permanentPosition;

        String shipBrand = null;
        String shipCode = null;
        String signOnDate = null;
        String portCode = null;
        String costCenter = null;
        String signOffDate = null;
        String jobCode = null;
        String stripes = null;
        String portManagerName = null;
        String portManagerEmail = null;
        String lastSignOffDate = null;
        String signOffReasonCode = null;

        // The case always carries today's date, formatted by DateUtils.getDate, whether or not
        // travel data exists.
        String currentDate = DateUtils.getDate(new Date());
        String onlyTravelDate = null;
        if (travel != null && travel.travelDate != null && travel.travelTime != null) {
            String travelDate = travel.travelDate + " " + travel.travelTime;
            // Travel date and time are joined with a space and reparsed from "yyyy-MM-dd hh:mm a"
            // into an ISO timestamp with a zone offset. This is only done when both parts are
            // present.
            onlyTravelDate = DateUtils.formatDate(travelDate, "yyyy-MM-dd hh:mm a", "yyyy-MM-dd'T'HH:mm:ssZ");
        }

        String employeeId = null;
        String status = null;
        String firstName = null;
        String lastName = null;
        String nationality = null;
        String middleName = null;
        String crewType = null;
        String hiringPartnerCode = null;
        String hiringPartnerName = null;
        String email = null;

        // Each employee field is copied only when present, so absent values stay null in the
        // EmployeeInfo.
        if (employee != null) {
            if (employee.employeeID != null)
                employeeId = employee.employeeID;
            if (employee.status != null)
                status = employee.status;
            if (employee.firstName != null)
                firstName = employee.firstName;
            if (employee.lastName != null)
                lastName = employee.lastName;
            if (employee.nationality != null)
                nationality = employee.nationality;
            if (employee.middleName != null)
                middleName = employee.middleName;
            if(employee.crewType!= null)
                crewType = employee.crewType;
            if (employee.email != null)
                email = employee.email;
            if(employee.signOffDetails != null) {
                if(signOffDetails.signOffDate != null) {
                    // The sign-off timestamp is reduced to its date part by reparsing from
                    // "yyyy-MM-dd hh:mm:ss" to "yyyy-MM-dd".
                    lastSignOffDate = DateUtils.convertDateFormat(signOffDetails.signOffDate, "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd");
                }
                if(signOffDetails.reasonCode != null) {
                    signOffReasonCode = signOffDetails.reasonCode;
                }
            }
            if (employee.email != null) {
                email = employee.email;
            }
            if(employee.hiringPartner != null) {
                if(hiringPartner.code!= null) {
                    hiringPartnerCode = hiringPartner.code;
                }
                if(hiringPartner.name != null ) {
                    hiringPartnerName = hiringPartner.name;
                }
            }

        }
        // Permanent-position values are copied first, nulls included, and the assignment block
        // below overrides them field by field. For example, a permanent job code "A" with an
        // assignment job code "B" yields "B", and a null assignment job code keeps "A".
        if(permanentPosition != null) {
            shipBrand = permanentPosition.brandName;
            costCenter = permanentPosition.costCenter;
            jobCode = permanentPosition.jobCode;
            portManagerName = permanentPosition.schedulerName;
            portManagerEmail = permanentPosition.schedulerEmail;
        }

        // Assignment values replace the earlier ones only when non-null, so the permanent-position
        // value survives wherever the assignment lacks that field.
        if (assignment != null) {
            if (assignment.brand != null && assignment.brand.name != null)
                shipBrand = assignment.brand.name;
            if (assignment.shipCode != null)
                shipCode = assignment.shipCode;
            if (assignment.signOnDate != null)
                signOnDate = assignment.signOnDate;
            if (assignment.portCode != null)
                portCode = assignment.portCode;
            if (assignment.costCenter != null)
                costCenter = assignment.costCenter;
            if (assignment.signOffDate != null)
                signOffDate = assignment.signOffDate;
            if (assignment.jobCode != null)
                jobCode = assignment.jobCode;
            if (assignment.stripes != null)
                stripes = assignment.stripes;
            if (assignment.schedulerName != null)
                portManagerName = assignment.schedulerName;
            if (assignment.schedulerEmail != null)
                portManagerEmail = assignment.schedulerEmail;
        }

        // The contact role is fixed as "Employee"; the argument order must match the EmployeeInfo
        // constructor exactly, since most arguments are Strings and a swap would still compile.
        EmployeeInfo employeeInfo = new EmployeeInfo(employeeId, status, shipBrand, firstName, lastName, nationality, shipCode, signOnDate, currentDate, onlyTravelDate, portCode, "Employee", email, hiringPartnerName, hiringPartnerCode, costCenter, signOffDate, portManagerName, portManagerEmail, stripes, jobCode, middleName, crewType, signOffReasonCode, lastSignOffDate);
        return employeeInfo;
    }

    /**
     * Builds the case section from the selected concern and issue plus the travel details.
     * result.employee must be non-null for the same reason as in createEmployeeInfo. Case metadata
     * (origin, priority, status, source application) always comes from the SF_ constants.
     */
    public static CaseInfo createCaseInfo(String concern, String issueType, String subIssueType, String subject, String description, String fromEmail, TravelDetailsResponse travelDetails) {
        Integer travelDays = 0;
        TravelDetailsResponse.Info info = travelDetails.result;
        TravelDetailsResponse.Travel travel = info.travel;
        TravelDetailsResponse.Employee employee = info.employee;
        TravelDetailsResponse.Assignment assignment = info.assignment;
        TravelDetailsResponse.SignOffDetails signOffDetails = info.employee.signOffDetails;
        TravelDetailsResponse.HiringPartner hiringPartner = info.employee.hiringPartner;
        TravelDetailsResponse.PermanentPosition permanentPosition =  info.employee.permanentPosition;

        // The Visa concern label "Visa Concern" is sent to Salesforce as "Visa"; every other
        // concern goes through unchanged.
        if (concern.equals(CONCERN_VISA_SUPPORT))
            concern = "Visa";

        // travelDays counts the days until travel when a travel date exists; the count is kept
        // only when countDaysBeforeTravelDate returns non-null, and otherwise stays 0.
        if (travel != null) {
            if (travel.travelDate != null) {
                if (travel.countDaysBeforeTravelDate() != null) {
                    travelDays = travel.countDaysBeforeTravelDate();
                }
            }
        }

        String employeeNumber = null;
        String shipBrand = null;
        String shipCode = null;
        String originPortCode = null;
        String assignmentStartDate = null;
        String assignManagerName = null;
        String assignManagerEmail = null;
        String originLocationCode = null;
        String lastSignOffDate = null;
        String signOffReasonCode = null;
        String hiringPartnerCode = null;
        String hiringPartnerName = null;
        String crewType = null;
        String email = null;
        String nationality = null;

        if (employee != null) {
            if (employee.employeeID != null)
                employeeNumber = employee.employeeID;
            if(employee.crewType != null)
                crewType = employee.crewType;
            if (employee.email != null)
                email = employee.email;
            if (employee.nationality != null) {
                nationality = employee.nationality;
            }
            if(employee.signOffDetails != null) {
                if(signOffDetails.signOffDate != null) {
                    lastSignOffDate = DateUtils.convertDateFormat(signOffDetails.signOffDate, "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd");
                }
                if(signOffDetails.reasonCode != null) {
                    signOffReasonCode = signOffDetails.reasonCode;
                }
            }
            if(employee.hiringPartner != null) {
                if(hiringPartner.code!= null) {
                    hiringPartnerCode = hiringPartner.code;
                }
                if(hiringPartner.name != null ) {
                    hiringPartnerName = hiringPartner.name;
                }
            }
        }

        // Unlike createEmployeeInfo, the two sources do not merge here: a present assignment is
        // used alone, and the permanent position is consulted only when there is no assignment,
        // taking its brand code rather than its brand name.
        if (assignment != null) {
            if (assignment.brand != null && assignment.brand.name != null)
                shipBrand = assignment.brand.name;
            if (assignment.shipCode != null)
                shipCode = assignment.shipCode;
            if (assignment.portCode != null)
                originPortCode = assignment.portCode;
            if (assignment.signOnDate != null)
                assignmentStartDate = assignment.signOnDate;
            if (assignment.schedulerName != null)
                assignManagerName = assignment.schedulerName;
            if (assignment.signOffDate != null)
                originLocationCode = assignment.signOffDate;
            if (assignment.schedulerEmail != null)
                assignManagerEmail = assignment.schedulerEmail;
        }
        else if(permanentPosition != null) {
            shipBrand = permanentPosition.brandCode;
            assignManagerEmail = permanentPosition.schedulerEmail;
            assignManagerName = permanentPosition.schedulerName;
        }

        CaseInfo caseInfo = new CaseInfo(employeeNumber, crewType, shipBrand, shipCode, originPortCode, assignmentStartDate, subject, description, email, assignManagerName, assignManagerEmail, originLocationCode, concern, nationality, lastSignOffDate, signOffReasonCode, hiringPartnerCode, hiringPartnerName);
        caseInfo.contactId = "";
        // The case is sent with no day count and an empty contact id, whatever travelDays holds.
        caseInfo.numberOfDaysBeforeTravelDate = null;
        caseInfo.origin = SF_ORIGIN;
        caseInfo.priority = SF_PRIORITY;
        caseInfo.status = SF_STATUS;
        caseInfo.sourceApplication = SF_SOURCE_APP;
        // A null issueType leaves type, reason and subReason unset. Otherwise type and reason both
        // take the issue type, and subReason takes the sub-issue unless it is the picker
        // placeholder, so "specify your flight concern" in any letter case yields no subReason.
        if (issueType != null) {
            caseInfo.type = issueType;
            caseInfo.reason = issueType;
            if (subIssueType != null) {
                if (!subIssueType.equalsIgnoreCase(SUB_CONCERN_TRAVEL_FLIGHT_DEFAULT_OPTION)) {
                    caseInfo.subReason = subIssueType;
                }
            }
        }
        return caseInfo;
    }


    /**
     * Flattens the itinerary into one list: flights first, then hotels, then transportation.
     * Without travel the list is empty; with it, all three lists must be non-null, because the
     * loops do not check them.
     */
    public static List<TravelInfo> createTravelInfo(TravelDetailsResponse travelDetails) {
        TravelDetailsResponse.Info info = travelDetails.result;
        TravelDetailsResponse.Travel travel = info.travel;
        List<TravelInfo> travelInfoList = new ArrayList<>();
        if (travel == null) {
            return travelInfoList;
        }

        // Each flight's departure and arrival strings are parsed twice: once with a 12-hour
        // pattern to keep only the date, and once with a 24-hour pattern to keep only the time.
        // Each entry is marked with status "New" and type "Airline".
        for (TravelDetailsResponse.Flight flight : travel.flights) {
            String departureDate = DateUtils.formatDate(flight.departure.date, "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd");
            String departureTime = DateUtils.formatDate(flight.departure.date, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
            String arriavalDate = DateUtils.formatDate(flight.arrival.date, "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd");
            String arrivalTime = DateUtils.formatDate(flight.arrival.date, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
            TravelInfo travelInfo = new TravelInfo(flight.sequenceNumber, flight.airline.name, flight.departure.airportCode, flight.arrival.airportCode,
                    flight.departure.airportName, flight.arrival.airportName, departureDate, departureTime,
                    arriavalDate, arrivalTime, flight.recordLocator, "New", "Airline");
            travelInfoList.add(travelInfo);
        }

        // Hotels and transportation entries are passed through without date conversion, tagged
        // "Hotel" and "Transportation" respectively.
        for (TravelDetailsResponse.Hotel hotel : travel.hotels) {
            TravelInfo travelInfo = new TravelInfo(hotel.name, hotel.checkInDate, hotel.checkOutDate, hotel.roomType,
                    hotel.lengthOfStay, hotel.bookingStatus, "Hotel");
            travelInfoList.add(travelInfo);
        }

        for (TravelDetailsResponse.Transportation transportation : travel.transportations) {
            TravelInfo travelInfo = new TravelInfo(transportation.name, transportation.routeFrom, transportation.routeTo,
                    transportation.pickUpDate, transportation.pickUpTime, "Transportation");
            travelInfoList.add(travelInfo);
        }

        return travelInfoList;
    }

    /**
     * Assembles the full case payload from the three builders, each reading the same travel
     * details, so the payload needs a non-null result and employee in that response.
     */
    public static SalesForceSubmitCase createCaseData(String concern, String issueType, String subIssueType, String subject, String description, String fromEmail, TravelDetailsResponse travelDetails) {
        SalesForceSubmitCase caseData = new SalesForceSubmitCase();
        caseData.caseInfo = createCaseInfo(concern, issueType, subIssueType, subject, description, fromEmail, travelDetails);
        caseData.employeeInfo = createEmployeeInfo(fromEmail, travelDetails);
        caseData.travelInfo = createTravelInfo(travelDetails);
        return caseData;
    }

    /**
     * Travel, Crew Documentation, Rehire, Scheduling and Visa concerns go to a Salesforce case
     * when travel details are loaded; any other concern uses the plain submit call. The concern
     * and issue type are stored before branching so that onSuccess can choose its message later.
     */
    public void send(String concern, String employeeId, String subject, String description, String fromEmail, String issueType, String subIssueType) {
        this.concern = concern;
        this.issueType = issueType;

        if (concern.contains(CONCERN_TRAVEL_SUPPORT) || concern.contains(CONCERN_CREW_DOCUMENTATION_SUPPORT) || concern.contains(CONCERN_REHIRE_SUPPORT) || concern.contains(CONCERN_SCHEDULING_SUPPORT) || concern.contains(CONCERN_VISA_SUPPORT)) {
            // Without stored travel details nothing is submitted on this call: the fetch starts
            // and the progress dialog is hidden at once, so the user has to send again after
            // onReceivedTravelDetails has stored the response.
            if (travelDetails == null) {
                getTravelDetails();
                callback.hideProgressDialog();
            } else {
                TravelDetailsResponse.Info info = travelDetails.result;
                TravelDetailsResponse.Travel travel = info.travel;
                // A missing nationality becomes an empty string, which never equals the Indian
                // trigram in onSuccess.
                nationality =  info.employee.nationality != null ? info.employee.nationality : "";

                // countDaysBeforeTravelDate() is called again for the comparison. For example, a
                // count of 7 sets the flag, and 6 leaves it as it was.
                if (travel != null && travel.countDaysBeforeTravelDate() != null) {
                    if (travel.countDaysBeforeTravelDate() >= TRAVEL_DAYS_PERIOD_MIAMI_AIR) {
                        isTravel7DaysBeyond = true;
                    }
                }

                // Crew Documentation requests for a brand code containing "TUI" use the plain
                // submit call instead of a Salesforce case. When result.assignment is present, this
                // line needs its brand to be present.
                if (concern.contains(CONCERN_CREW_DOCUMENTATION_SUPPORT) && travelDetails.result.assignment != null && travelDetails.result.assignment.brand.code.contains(TUI_BRAND)) {
                    submit(concern, employeeId, subject, description);
                } else {
                    submitCase(createCaseData(concern, issueType, subIssueType, subject, description, fromEmail, travelDetails));
                }
            }
        } else {
            submit(concern, employeeId, subject, description);
        }
    }

    /**
     * The result text is ignored; the thank-you screen is shown with an empty message, unlike the
     * case path, which supplies one.
     */
    final void onSubmit(String result) {
        callback.showThankyouScreen("");
    }

    /**
     * Session loss clears the session and then opens login, lack of connectivity shows the generic
     * error, and anything else shows the throwable's localized text.
     */
    final void onSubmitFailed(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(schedulerRepository.scheduler())
                    .subscribe(session -> {
                        callback.showLoginScreen();
                    });
        } else if (throwable instanceof NoNetworkConnectivityException) {
            callback.showSomethingWentWrong();
        } else {
            callback.showErrorMessage(throwable.getLocalizedMessage());
        }
    }

    /**
     * Looks up the guidance text for a concern synchronously from the repository.
     */
    public String getNotesBy(String concern) {
        return contactUsRepository.getNotesBy(concern);
    }

    /**
     * Issue types come back synchronously and are always passed to the callback, even when the
     * list is empty.
     */
    public void loadIssueType(String concern) {
        List<String> issueTypeList = contactUsRepository.loadIssueType(concern);
        callback.showIssueType(issueTypeList);
    }

    /**
     * The callback is skipped for an empty list, so the screen keeps whatever sub-issue list it
     * showed before.
     */
    public void loadSubIssueType() {
        List<String> subIssueTypeList = contactUsRepository.loadSubIssueType();
        if (subIssueTypeList.size() > 0) {
            callback.showSubIssueType(subIssueTypeList);
        }
    }

    /**
     * Fetches travel details for the session using both its id and account id, then stores them
     * for the next send.
     */
    public void getTravelDetails() {
        sessionRepository.loadSession()
                .flatMap(session -> {
                    return contactUsRepository.getTravelDetails(session.id, session.accountId);
                })
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> {
                    onReceivedTravelDetails(result);
                }, throwable -> {
                    onFailedTravelDetails(throwable);
                });
    }

    /**
     * Storing the response is what lets a later send build a case; the progress dialog is hidden
     * only after the response is stored.
     */
    final void onReceivedTravelDetails(TravelDetailsResponse travelDetails) {
        this.travelDetails = travelDetails;
        callback.hideProgressDialog();
    }

    /**
     * Same three-way error handling as onSubmitFailed; travelDetails stays null, so the next send
     * triggers another fetch.
     */
    final void onFailedTravelDetails(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(schedulerRepository.scheduler())
                    .subscribe(session -> {
                        callback.showLoginScreen();
                    });
        } else if (throwable instanceof NoNetworkConnectivityException) {
            callback.showSomethingWentWrong();
        } else {
            callback.showErrorMessage(throwable.getLocalizedMessage());
        }
    }

    /**
     * Reads the session synchronously via loadYokai and hands this use case to the repository as
     * listener, so the outcome arrives in onSuccess or onError instead of through a stream.
     */
    private void submitCase(SalesForceSubmitCase caseData) {
        Session session = sessionRepository.loadYokai();
        contactUsRepository.submitCase(session.id, caseData, EmailSupportUsecase.this);
    }

    @Override
    public void onSuccess(LiveChatSFSubmitResponse response) {
        liveChatSFSubmitResponse = response;

        String message;

        if (concern.contains(CONCERN_CREW_DOCUMENTATION_SUPPORT)) {
            // Crew Documentation splits further on nationality: "IND" gets the two-day text, any
            // other value the three-day text.
            if (nationality != null && nationality.equals(INDIAN_NATIONALITY_TRIGRAM)) {//Indian concern
                message = THANK_YOU_MESSAGE_CREW_DOCUMENTATION_INDIAN;
            } else {
                message = THANK_YOU_MESSAGE_CREW_DOCUMENTATION;
            }
        } else if (concern.contains(CONCERN_SCHEDULING_SUPPORT)) {
            message = THANK_YOU_MESSAGE_SCHEDULING;
        } else if (concern.contains(CONCERN_TRAVEL_SUPPORT) && issueType.equals(SUB_CONCERN_TRAVEL_FLIGHT) && isTravel7DaysBeyond) {
            message = THANK_YOU_MESSAGE_MIAMI_AIR;
        } else {
            message = THANK_YOU_MESSAGE_VISA;
        }

        callback.showThankyouScreen(message);
    }

    @Override
    public void onError(String errorMessage) {
        callback.showErrorMessage(errorMessage);
    }

    /**
     * Maps the displayed concern to its key in the "KEY_CONTACT_CONCERNS_LIST" list before
     * sending, so the server receives the key rather than the label.
     */
    private void submit(String concern, String employeeId, String subject, String description) {
        String concernKey = contactUsRepository.getKeyFor("KEY_CONTACT_CONCERNS_LIST", concern);
        sessionRepository.loadSession()
                .flatMap(session -> {
                    return contactUsRepository.submit(session.id, concernKey, employeeId, subject, description);
                })
                .compose(schedulerRepository.scheduler())
                .subscribe(result -> {
                    onSubmit(result);
                }, throwable -> {
                    onSubmitFailed(throwable);
                });
    }

    /**
     * Returns whole days from now until the given date, truncated toward zero: 36 hours ahead
     * gives 1, 36 hours ago gives -1.
     */
    private long getDateDiff(Date pastDate) {
        Date currentDate = new Date();
        long currentDate_long = pastDate.getTime() - currentDate.getTime();
        System.out.println("startDate : " + pastDate);
        System.out.println("endDate : " + currentDate);
        System.out.println("different : " + currentDate_long);

        long daysInMilli = 1000 * 60 * 60 * 24;
        long elapsedDays = currentDate_long / daysInMilli;

        return elapsedDays;
    }

    /**
     * Everything the screen must render; the use case calls these from the subscriptions after the
     * composed scheduler, and from the Salesforce listener methods.
     */
    public interface Callback {
        void showContent(List<String> concerns);

        void showLoginScreen();

        void showSomethingWentWrong();

        void showErrorMessage(String message);

        void showThankyouScreen(String message);

        void showIssueType(List<String> issueTypeList);

        void showSubIssueType(List<String> subIssueTypeList);

        void hideProgressDialog();
    }
}
