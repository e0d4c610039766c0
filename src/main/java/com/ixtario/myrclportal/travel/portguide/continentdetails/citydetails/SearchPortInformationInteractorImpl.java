/*
 * Fetches a port's information from the web service and turns it into CityDetails for the
 * listener. load reads the session and correlation ids from the stored user and queues the call.
 * On success it saves the raw response as JSON in preferences under a per-port key, then
 * transforms it and delivers it. On error it reads that saved JSON back and, when something usable
 * was stored, delivers it the same way, so a port loaded once before can still be shown after a
 * failed call. transform copies response fields into the four section models.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails;

import android.content.Context;

import com.google.gson.Gson;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.CityDetails;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PointOfInterestInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PortInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.TransferInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.WeatherInformation;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.travel.portguide.continentdetails.SearchPortResponse;
import com.ixtario.webservice.travel.portguide.continentdetails.citydetails.SearchPortInformationResponse;
import com.ixtario.webservice.travel.portguide.continentdetails.citydetails.SearchPortInformationService;

import retrofit.Call;

public class SearchPortInformationInteractorImpl implements SearchPortInformationInteractor {

    private Context mContext;

    public static final String TAG = SearchPortInformationInteractorImpl.class.getSimpleName();

    public SearchPortInformationInteractorImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void load(final Port port, final OnCityDetailsLoaderListener listener) {

        RxUser rxUser = RxUser.load(mContext);
        // Needs a stored user whose session chain is filled in; a null link in
        // rxUser.sessionId.rclcrew throws NullPointerException here, before any request is made.
        final String sessionId = rxUser.sessionId.rclcrew.sid;
        SearchPortInformationService service = RCLPortal.create(SearchPortInformationService.class);

        // Sends the port's continent, country and code together with the user's correlation and
        // session ids.
        Call<SearchPortInformationResponse> call = service.list(
                rxUser.correlationID, sessionId, port.continent, port.country, port.code, 1, 99);

        // enqueue runs the call asynchronously, so load returns at once and the listener is
        // reached later from one of the two methods below.
        call.enqueue(new RetrofitCallback<SearchPortInformationResponse>(listener) {
            @Override
            public void onResponse(SearchPortInformationResponse response) {

                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                String content = new Gson().toJson(response);
                // The key is the simple class name of SearchPortResponse, then '#', then
                // port.toString(), so one response is kept per distinct port string and each
                // success overwrites the previous one.
                preferenceLoader.putString(SearchPortResponse.class.getSimpleName() + "#" + port.toString(), content);

                CityDetails details = transform(response);
                listener.onLoad(details);
            }

            @Override
            public void onError() {

                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                // This rebuilds exactly the same key as the success path; the two must stay in
                // step, or cached responses are never found.
                String content = preferenceLoader.getString(SearchPortResponse.class.getSimpleName() + "#" + port.toString());
                SearchPortInformationResponse response = new Gson().fromJson(content, SearchPortInformationResponse.class);

                // When nothing usable was stored, the listener is not called at all, so the view
                // gets no onLoad for this attempt.
                if (response != null) {
                    CityDetails cityDetails = transform(response);
                    listener.onLoad(cityDetails);
                }
            }
        });
    }

    /**
     * Copies each response section into its model field by field; every section must be present in
     * the result, because each one is dereferenced without a null check.
     */
    public CityDetails transform(SearchPortInformationResponse response) {

        SearchPortInformationResponse.Result result = response.result;
        CityDetails cityDetails = new CityDetails();

        SearchPortInformationResponse.PortInformationData portInformationData = result.port_information;
        PortInformation portInformation = new PortInformation();
        portInformation.name = portInformationData.port_name;
        portInformation.address = portInformationData.port_address;
        portInformation.flag = portInformationData.flag;
        portInformation.contactNumber = portInformationData.port_contact;
        portInformation.airPortInformation = portInformationData.airport_information;
        portInformation.hotelInformation = portInformationData.hotel_information;
        portInformation.helpInformation = portInformationData.need_help;
        // The image URL becomes the thumbnail that the presenter shows at the top of the detail
        // screen.
        portInformation.thumbnail = portInformationData.image;

        SearchPortInformationResponse.WeatherInformationData weatherInformationData = result.weather_information;
        WeatherInformation weatherInformation = new WeatherInformation();
        // Only the map coordinates are kept for the weather section.
        weatherInformation.lat = weatherInformationData.map_latitude;
        weatherInformation.lng = weatherInformationData.map_longitude;

        SearchPortInformationResponse.PointOfInterestData pointOfInterestData = result.points_of_interest;
        PointOfInterestInformation pointOfInterestInformation = new PointOfInterestInformation();
        pointOfInterestInformation.title = pointOfInterestData.title;
        pointOfInterestInformation.description = pointOfInterestData.description;

        SearchPortInformationResponse.TransferInformationData transferInformationData = result.transfer_information;
        TransferInformation transferInformation = new TransferInformation();
        transferInformation.title = transferInformationData.title;
        // The service's information field becomes the transfer description, unlike the
        // points-of-interest section, which has its own description field.
        transferInformation.description = transferInformationData.information;

        cityDetails.portInformation = portInformation;
        cityDetails.weatherInformation = weatherInformation;
        cityDetails.pointOfInterestInformation = pointOfInterestInformation;
        cityDetails.transferInformation = transferInformation;

        return cityDetails;
    }
}
