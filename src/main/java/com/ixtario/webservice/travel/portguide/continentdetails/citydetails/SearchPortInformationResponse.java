/*
 * Holds one port's details under result: address and contact texts, a transfer note, a
 * point-of-interest entry and map coordinates. The field names use underscores so they line up
 * with the reply's keys without annotations.
 */
package com.ixtario.webservice.travel.portguide.continentdetails.citydetails;

public class SearchPortInformationResponse {

    public Result result;

    public class Result {
        public PortInformationData port_information;
        public TransferInformationData transfer_information;
        /**
         * A single object rather than a list, despite the plural key.
         */
        public PointOfInterestData points_of_interest;
        public WeatherInformationData weather_information;
    }

    public class PortInformationData {
        public String port_name;
        public String port_address;
        public String port_contact;
        public String airport_information;
        public String hotel_information;
        public String flag;
        public String image;
        public String need_help;
    }

    public class TransferInformationData {
        public String title;
        public String information;
    }

    public class PointOfInterestData {
        public String title;
        public String description;
    }

    public class WeatherInformationData {
        /**
         * Plain doubles default to 0 when a key is missing, so a location at 0,0 cannot be told
         * apart from an absent one.
         */
        public double map_latitude;
        public double map_longitude;
    }

}
