package app.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

import com.welveno.android.extrainfo.api.ExtraInfoResponse;
import com.welveno.android.extrainfo.network.ApiResponse;

/**
 * API service for app extra info.
 */
public interface AppExtraInfoService {
    /**
     * Get app extra info
     * @param projectId Project ID
     * @param appClient Client type
     * @param continuation receives the response
     */
    @FormUrlEncoded
    @POST("/api/app/getAppExtraInfo")
    Object getAppExtraInfo(@Field("projectId") String projectId, @Field("appClient") String appClient, Continuation<? super ApiResponse<ExtraInfoResponse>> continuation);
}
