/*
 * Retrofit endpoint declarations where the full address is passed on each call through @Url; every
 * call returns an RxJava Observable of an untyped Object body.
 */
package com.soldetix.worklibrary.rxjava;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {


    @FormUrlEncoded
    @POST
    Observable<Object> post(@Url String url, @FieldMap Map<String, String> options);

    /**
     * The same form post, except that the method value is also added to the URL as a query
     * parameter.
     */
    @FormUrlEncoded
    @POST
    Observable<Object> post(@Url String url, @Query("method")String method, @FieldMap Map<String, String> options);


    @GET
    Observable<Object> getstock(@Url String stocklist);


    @GET
    Observable<Object> get(@Url String url);

    @GET
    Observable<Object> get(@Url String url, @QueryMap Map<String, String> params);


    /**
     * Sends an already built multipart body, such as a file upload, as the raw request body.
     */
    @POST
    Observable<Object> uploadFile(@Url String url, @Body MultipartBody body);


}
