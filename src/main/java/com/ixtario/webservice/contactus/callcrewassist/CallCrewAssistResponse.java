/*
 * Reply body for the crew assist lookup: a list of dial-in entries, one entry for each country.
 */
package com.ixtario.webservice.contactus.callcrewassist;

import java.util.List;

public class CallCrewAssistResponse {
    public List<Info> result;

    /**
     * two_step_dial_enabled sits next to dial_in_number and crew_assist_number, which are held as
     * two separate strings.
     */
    public class Info {
        public String country_name;
        public String dial_in_number;
        public String crew_assist_number;
        public boolean two_step_dial_enabled;
        public String dial_in_verbiage;
        public String number;
    }
}
