/*
 * Declares the app's form-encoded POST endpoints for login, account, orders, VIP plans, server
 * time and weather as Retrofit suspend functions. Each method takes a map of form fields and a
 * Kotlin continuation, so Kotlin callers invoke it as a suspending call that resumes with an
 * ApiResponse wrapping the typed body. Paths that start with a slash resolve against the
 * configured base URL, while two methods name full addresses and so reach other hosts.
 */
package com.welveno.android.repository.network.api.service;

import com.welveno.android.repository.network.api.ApiResponse;
import com.welveno.android.repository.network.api.model.CreateOrderResponse;
import com.welveno.android.repository.network.api.model.PaymentOrderResponse;
import com.welveno.android.repository.network.api.model.UserAssetInfoResponse;
import com.welveno.android.repository.network.api.model.UserInfoResponse;
import com.welveno.android.repository.network.api.model.VipListResponse;
import com.welveno.android.repository.network.api.model.WeatherBean;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    /**
     * Every map entry becomes one form field of the body; Retrofit rejects a null key or value in
     * a field map.
     */
    @FormUrlEncoded
    @POST("/order/create")
    Object createOrder(@FieldMap HashMap<String, String> data, Continuation<? super ApiResponse<CreateOrderResponse>> continuation);

    @FormUrlEncoded
    @POST("/login/doLoginOut")
    Object doLoginOut(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @FormUrlEncoded
    @POST("/login/doMobileLogin")
    Object doMobileLogin(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @FormUrlEncoded
    @POST("/login/doRegisterTourist")
    Object doRegisterTourist(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @FormUrlEncoded
    @POST("/login/doWechatLogin")
    Object doWechatLogin(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @FormUrlEncoded
    @POST("https://report-api.example/currentTime")
    Object getServiceAlignTime(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<String>> continuation);

    @FormUrlEncoded
    @POST("/customer/asset")
    Object getUserAssetInfo(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<UserAssetInfoResponse>> continuation);

    @FormUrlEncoded
    @POST("/customer/info")
    Object getUserInfo(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @FormUrlEncoded
    @POST("/order/vipList")
    Object getVipList(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<VipListResponse>> continuation);

    /**
     * Also a full address; the map's entries are posted as form fields, not added to the query
     * string.
     */
    @FormUrlEncoded
    @POST("http://test-photo-api.example/api/weather/simpleWeatherQuery")
    Object getWeatherInfo(@FieldMap HashMap<String, String> urlInfo, Continuation<? super ApiResponse<WeatherBean>> continuation);

    @FormUrlEncoded
    @POST("/order/payment")
    Object paymentOrder(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<PaymentOrderResponse>> continuation);

    /**
     * The body type is a wildcard, so callers get the ApiResponse envelope with an untyped
     * payload.
     */
    @FormUrlEncoded
    @POST("/login/sendMobileCode")
    Object sendMobileCode(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<? extends Object>> continuation);
}
