package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetCampaignResponse;
import com.ixtario.myrclportal.data.clients.web.services.CampaignWebService;
import com.ixtario.myrclportal.user.RxUser;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Session id goes out as the "sid" query parameter rather than a header, so it becomes part of the
 * request URL.
 */
public class CampaignRetrofit2Service extends Retrofit2Service implements CampaignWebService {

	private RxUser user;

	public CampaignRetrofit2Service(Context context, Retrofit retrofit) {
		super(retrofit);
		user = RxUser.load(context);
	}

	@Override
	public Observable<GetCampaignResponse> get(String sessionID) {
		Service service = create(Service.class);
		return call(service.get(sessionID));
	}

	interface Service {

		@GET("index.php/websvc/campaigns")
		Call<GetCampaignResponse> get(
				@Query("sid") String sessionID
		);
	}
}
