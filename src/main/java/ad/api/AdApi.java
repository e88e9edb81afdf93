/*
 * Declares the Retrofit endpoints used by the ad layer. They fetch feed, splash, insert and video
 * ads, the ad switch and loop-play configuration, and the black list. They also post launch, load,
 * CPM, behavior and device-info reports. Every method is a form-encoded POST, so each entry of its
 * params map becomes one form field of the request body. The trailing Continuation parameter makes
 * each method a Kotlin suspend function, so the Java signature returns Object: either the decoded
 * ApiResponse or the coroutine suspension marker while the call is in flight.
 */
package ad.api;

import com.welveno.android.ad.network.ApiResponse;
import com.welveno.android.ad.repository.model.AdConfigBean;
import com.welveno.android.ad.repository.model.AdLoopPlayBean;
import com.welveno.android.ad.repository.model.BlackBean;
import com.welveno.android.ad.repository.model.FeedBean;
import com.welveno.android.ad.repository.model.InsertBean;
import com.welveno.android.ad.repository.model.ReportBehaviorBean;
import com.welveno.android.ad.repository.model.SplashBean;
import com.welveno.android.ad.repository.model.VideoBean;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdApi {

    /**
     * Retrofit rejects a params map that holds a null value before any request is sent.
     */
    @FormUrlEncoded
    @POST("app/ad/randomAdFeed")
    Object requestFeedAd(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<FeedBean>> continuation);


    @FormUrlEncoded
    @POST("v3/report/reportLoadData")
    Object reportLoadData(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<?>> continuation);



    /**
     * Values here are typed Object rather than String; Retrofit turns each one into a string for
     * the form body.
     */
    @FormUrlEncoded
    @POST("ad/oaidOrSerialIdBlackV6")
    Object requestBlackList(@FieldMap HashMap<String, Object> params, Continuation<? super ApiResponse<BlackBean>> continuation);

    @FormUrlEncoded
    @POST("v3/report/launch")
    Object reportLaunch(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<ReportBehaviorBean>> continuation);

    @FormUrlEncoded
    @POST("v3/report/reportCpm")
    Object reportCpm(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<?>> continuation);


    @FormUrlEncoded
    @POST("v3/report/behavior")
    Object reportBehavior(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<?>> continuation);


    @FormUrlEncoded
    @POST("app/ad/getShuquAdPlayConfig")
    Object requestLoopPlayConfig(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<AdLoopPlayBean>> continuation);

    /**
     * Posts to the same path as requestAdSwitch and returns the same AdConfigBean type; this one
     * takes a plain Map instead of a HashMap.
     */
    @FormUrlEncoded
    @POST("ad/getAdSwitchV6")
    Object getAdSwitch(@FieldMap Map<String, String> params, Continuation<? super ApiResponse<AdConfigBean>> continuation);

    @FormUrlEncoded
    @POST("app/ad/randomAdSplash")
    Object requestSplashAd(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<SplashBean>> continuation);

    @FormUrlEncoded
    @POST("app/ad/randomAdInsert")
    Object requestInsertAd(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<InsertBean>> continuation);

    @FormUrlEncoded
    @POST("app/ad/randomAdVideo")
    Object requestRandomVideoAd(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<VideoBean>> continuation);

    @FormUrlEncoded
    @POST("ad/saveDeviceInfo")
    Object saveDeviceInfo(@FieldMap Map<String, String> params, Continuation<? super ApiResponse<?>> continuation);

    @FormUrlEncoded
    @POST("ad/getAdSwitchV6")
    Object requestAdSwitch(@FieldMap Map<String, String> params, Continuation<? super ApiResponse<AdConfigBean>> continuation);
}
