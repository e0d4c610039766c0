/*
 * Base class for the web services. It holds the injected Retrofit, builds service proxies through
 * create, and turns a Retrofit Call into an Observable. A successful response emits its body, and
 * a 401 emits SessionIsGoneException. Any other non-success status emits an HttpException, while
 * an IOException becomes NoNetworkConnectivityException.
 */
package com.ixtario.myrclportal.data.clients.web.services.retrofit2;

import com.ixtario.myrclportal.data.clients.web.exception.HttpException;
import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;

import io.reactivex.Observable;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Retrofit2Service {
  private Retrofit retrofit;

  public Retrofit2Service(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  public <T> T create(Class<T> service) {
    return retrofit.create(service);
  }

  /**
   * Deferred so that execute() runs synchronously on the subscribing thread, once per
   * subscription. A Retrofit Call can be executed only once, so each subscription executes a
   * clone of it.
   */
  protected <T> Observable<T> call(final Call<T> call) {
    return Observable.defer(() -> {
      try {
        Response<T> response = call.clone().execute();
        // 401 is tested before the general mapping so that an expired session surfaces as its own
        // exception type.
        return (response.isSuccessful()) ?
            Observable.just(response.body()) :
            (response.code() == 401) ? Observable.error(new SessionIsGoneException(401, "Session is gone!")) :
                Observable.error(toHttpException(response));
      } catch (IOException e) {
        return Observable.error(new NoNetworkConnectivityException(e.getMessage()));
      } catch (Exception e) {
        // Any other failure is emitted as an error rather than thrown to the subscriber.
        return Observable.error(e);
      }
    });
  }

  /**
   * The error body is decoded with the same Retrofit converter used for normal responses. If
   * decoding throws IOException, the HTTP reason phrase is used instead. For example, a 500 whose
   * body converts to an HttpError with message "x" yields HttpException(500, "x").
   */
  private HttpException toHttpException(Response response) {
    HttpException httpException;
    try {
      HttpError error = (HttpError) retrofit
          .responseBodyConverter(HttpError.class, HttpError.class.getAnnotations())
          .convert(response.errorBody());
      httpException = new HttpException(response.code(), error.message);
    } catch (IOException e) {
      httpException = new HttpException(response.code(), response.message());
    }
    return httpException;
  }

  /**
   * Target type for decoding error bodies. Only message is read; statuscode is not used here.
   */
  private class HttpError {
    public int statuscode;
    public String message;
  }
}
