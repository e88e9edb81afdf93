package app.api;

import app.coroutines.SuspendCallback;
import app.http.FormEncoded;
import app.http.FormField;
import app.http.PostRequest;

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
    @FormEncoded
    @PostRequest("/api/app/getAppExtraInfo")
    Object getAppExtraInfo(@FormField("projectId") String projectId, @FormField("appClient") String appClient, SuspendCallback<? super ApiResponse<ExtraInfoResponse>> continuation);
}
