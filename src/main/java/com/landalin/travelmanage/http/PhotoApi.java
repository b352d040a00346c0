package com.landalin.travelmanage.http;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The bill images on the image server.
 */
public interface PhotoApi {

    /** Deletes images of a bill; the answer is the server's raw JSON. */
    @POST("rest/image/bill/delete")
    Observable<String> imageBillDelete(@Body RequestBody body);
}
