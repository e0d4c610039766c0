/*
 * Fetches the maintenance status from a single absolute endpoint. getStatus wraps the request
 * through the inherited call(), so HTTP and network failures arrive as Observable errors.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import com.ixtario.myrclportal.data.clients.web.responses.GetMaintenanceResponse;
import com.ixtario.myrclportal.data.clients.web.services.MaintenanceWebService;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

public class MaintenanceRetrofit2Service extends Retrofit2Service implements MaintenanceWebService {

  public MaintenanceRetrofit2Service(Retrofit retrofit) {
    super(retrofit);
  }

  @Override
  public Observable<GetMaintenanceResponse> getStatus() {
    Service service = create(Service.class);

    return call(service.get());
  }

  interface Service {
    @GET("https://functions.example/maintenanceCheckProd")
    Call<GetMaintenanceResponse> get();
  }
}
