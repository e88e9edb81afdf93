/*
 * Wraps a loaded Kuaishou native ad for the mediation layer and answers its requests through
 * call(type, input, ret). When asyncMode is false, binding and video queries run on the caller's
 * thread. When it is true, binding is posted to the main thread, and queries are submitted through
 * ThreadHelper with a 500 ms wait. ksAd is shared state: the destroy case clears it, after which
 * ad-dependent cases fall back to defaults and the ad reports itself as template-rendered. Cases
 * that break out of the switch return MediationValueUtil.checkClassType(ret).
 */
package app.ks.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.R;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 快手原生广告
 */
public final class KsNativeMediationAd extends MediationNativeAd {

    /**
     * Set to null by the destroy case; the methods here check it before each use.
     */
    public KsNativeAd ksAd;
    public MediationAdSlotValueSet slotValueSet;
    /**
     * Chooses between direct calls and the ThreadHelper paths inside call.
     */
    public boolean asyncMode;
    /**
     * Used by the video-view and logo-bitmap cases of call, not the context passed to
     * bindNativeView.
     */
    public Context context;
    /**
     * Passed to registerViewForInteraction so click events reach this listener.
     */
    public NativeInteractionListener clickListener;
    public NativeVideoPlayListener videoPlayListener;
    public NativeDownloadListener downloadListener;

    public KsNativeMediationAd(MediationAdLoaderImpl loader, Bridge bridge) {
        super(loader, bridge);
    }

    /**
     * Returns null when there is no context or no ad; otherwise it builds a fresh play config on
     * every call, with sound following the slot's mute flag.
     */
    public final View createVideoView(Context context) {
        if (context == null) {
            return null;
        }
        if (ksAd == null) {
            return null;
        }
        KSAdVideoPlayConfigImpl playConfig = new KSAdVideoPlayConfigImpl();
        playConfig.setVideoSoundEnable(!slotValueSet.isMuted()); // 设置是否开启静音
        return ksAd.getVideoView(context, playConfig);
    }

    /**
     * 注册点击视图，并绑定 logo 与视频视图
     */
    public final void bindNativeView(Activity activity, ViewGroup viewGroup, List<View> clickviews, List<View> creativeViews, MediationViewBinder mediationViewBinder) {
        // The creative views are appended to the click list so that both are registered; if either
        // list is null, nothing is merged.
        if (clickviews != null && creativeViews != null) {
            clickviews.addAll(creativeViews);
        }
        // An Activity is preferred; without one, the container's context is used for new views.
        Context context = activity;
        if (context == null) {
            context = viewGroup.getContext();
        }

        if (ksAd != null) {
            ksAd.registerViewForInteraction(viewGroup, clickviews, clickListener);
        }

        if (mediationViewBinder != null) {
            // The logo is handled only when a view binder is given and the ad has a logo URL; the
            // media view is handled whenever a view binder is given.
            if (ksAd != null && ksAd.getAdSourceLogoUrl(1) != null) {
                View logoView = viewGroup.findViewById(mediationViewBinder.logoLayoutId);
                if (logoView != null) {
                    logoView.setVisibility(View.VISIBLE);
                    // For a container, its children are cleared and replaced by a new ImageView
                    // filling it (-1 is MATCH_PARENT), which the logo loader fills from the logo
                    // URL.
                    if (logoView instanceof ViewGroup) {
                        ViewGroup parentView = (ViewGroup) logoView;
                        parentView.removeAllViews();
                        ImageView image = new ImageView(context);
                        LogoImageLoader logoImageLoader = new LogoImageLoader(image);
                        logoImageLoader.execute(ksAd.getAdSourceLogoUrl(1));
                        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        parentView.addView(image, -1, -1);
                    } else if (logoView instanceof ImageView) {//如果logo layoutId 是ImageView则认为是设置图片的控件
                        ImageView imageView = (ImageView) logoView;
                        LogoImageLoader logoImageLoader = new LogoImageLoader(imageView);
                        logoImageLoader.execute(ksAd.getAdSourceLogoUrl(1));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                }
            }
                // With a custom player and a non-empty video URL, the method returns before the
                // media view is touched, so the SDK's own video view is never added.
                if (isUseCustomVideo()) {
                    if (ksAd != null && !TextUtils.isEmpty(ksAd.getVideoUrl())) {
                        return;//采用外部播放器播放，不添加自带的video
                    }
                }
                FrameLayout mediaView = viewGroup.findViewById(mediationViewBinder.mediaViewId);
                if (ksAd != null && mediaView != null) {
                    View bindView = createVideoView(context);
                    if (bindView != null) {
                        // A view can have only one parent, so the video view is detached before
                        // being added; otherwise addView would throw IllegalStateException.
                        removeSelfFromParent(bindView);
                        mediaView.removeAllViews();
                        mediaView.addView(bindView, -1, -1);
                    }
                }
        }
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object call(int type, ValueSet input, Class ret) {
        boolean isASyncRender = this.asyncMode;
        switch (type) {
            case 8159:
                // 绑定广告交互
                Activity activity = input.objectValue(20033, Activity.class);
                ViewGroup viewGroup = input.objectValue(8067, ViewGroup.class);
                List<View> clickViews = input.objectValue(8068, List.class);
                List<View> creativeViews = input.objectValue(8069, List.class);
                Bridge viewBinderBridge = input.objectValue(8071, Bridge.class);
                // The async path only posts a NativeRenderTask, so this call returns before
                // binding has happened.
                if (isASyncRender) {
                    ThreadHelper.postToMain(new NativeRenderTask(this, activity, viewGroup, clickViews, creativeViews, viewBinderBridge, 0));
                } else {
                    // The binder bridge is unwrapped into a MediationViewBinder before the
                    // synchronous bind.
                    bindNativeView(activity, viewGroup, clickViews, creativeViews, InteractionTypeMapper.getViewBinder(viewBinderBridge));
                }
                break;
            case 8161:
                // 视频宽度
                int videoWidth = 0;
                if (isASyncRender) {
                    Future<Integer> future = ThreadHelper.submit(new VideoInfoCallable(this, 0));
                    try {
                        // The wait is capped at 500 ms; a timeout or any other exception gives 0,
                        // and a null result also leaves 0. For example, a lookup taking 600 ms
                        // returns 0.
                        Integer width = future.get(500L, TimeUnit.MILLISECONDS);
                        if (width != null) {
                            videoWidth = width;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        videoWidth = 0;
                    }
                } else if (ksAd != null) {
                    videoWidth = ksAd.getVideoWidth();
                }
                return videoWidth;
            case 8162:
                // 视频高度
                int videoHeight = 0;
                if (isASyncRender) {
                    // Same capped wait as the width case, using selector 1 of VideoInfoCallable.
                    Future<Integer> future = ThreadHelper.submit(new VideoInfoCallable(this, 1));
                    try {
                        Integer height = future.get(500L, TimeUnit.MILLISECONDS);
                        if (height != null) {
                            videoHeight = height;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        videoHeight = 0;
                    }
                } else if (ksAd != null) {
                    videoHeight = ksAd.getVideoHeight();
                }
                return videoHeight;
            case 8163:
                // 视频地址
                String videoUrl = "";
                if (isASyncRender) {
                    // Selector 2 fetches the URL on the helper thread; a timeout or error yields
                    // "".
                    Future<String> future = ThreadHelper.submit(new VideoInfoCallable(this, 2));
                    try {
                        // This can store null; it is returned as an empty string below.
                        videoUrl = future.get(500L, TimeUnit.MILLISECONDS);
                    } catch (Exception e) {
                        e.printStackTrace();
                        videoUrl = "";
                    }
                } else {
                    // 采用外部播放器时才返回 videoUrl ，否则均返回空
                    if (isUseCustomVideo() && ksAd != null) {
                        // The synchronous path yields a URL only with a custom player and a live
                        // ad; otherwise it stays "".
                        videoUrl = ksAd.getVideoUrl();
                    }
                }
                // A null URL is turned into "" so callers never get null here.
                return videoUrl == null ? "" : videoUrl;
            case 8164:
                // 采用外部播放器时才返回 videoAdapter ，否则均返回 null
                return isUseCustomVideo() ? new NativeAdHandle(this, 0) : null;
            case 8320:
                // Without a custom player or with a destroyed ad, this breaks to the
                // checkClassType fallback.
                if (isUseCustomVideo() && ksAd != null) {
                    return new KsVideoAdapter(ksAd, 0);
                }
                break;
            case 8109:
                // 销毁
                if (ksAd != null) {
                    // The play listener is detached before the reference is dropped; afterwards
                    // the render-type case returns true.
                    ksAd.setVideoPlayListener(null);
                    ksAd = null;
                }
                break;
            case 8120:
                //判断广告的类型,true 返回给SDK的是模板渲染广告
                return ksAd == null;
            case 8147:
                // 获取 llsid
                String loadSessionId = null;
                if (isASyncRender) {
                    // Errors are only printed, so a timeout returns null here, unlike the empty
                    // string of the URL case.
                    Future<String> future = ThreadHelper.submit(new VideoInfoCallable(this, 3));
                    try {
                        loadSessionId = future.get(500L, TimeUnit.MILLISECONDS);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                } else {
                    loadSessionId = getLlsid();
                }
                return loadSessionId;
            case 8142:
                // 竞价成功回传
                if (InteractionTypeMapper.canReportBidWin(ksAd)) {
                    Map<String, Object> map = input.objectValue(8006, Map.class);
                    androidx.room.MergedStatics.y("-------ks_bid_win --------- map = ", map);
                    if (map != null) {
                        long bidEcpm = InteractionTypeMapper.getBidEcpm(map);
                        long bidLossEcpm = InteractionTypeMapper.getLoseBidEcpm(map);
                        MediationApiLog.i("-------ks_bid_win --------- bidEcpm = " + bidEcpm + " loseBidEcpm = " + bidLossEcpm);
                        if (ksAd != null) {
                            // The winning price and the loss price from the map go to the ad
                            // together.
                            ksAd.setBidEcpm(bidEcpm, bidLossEcpm);
                        }
                    }
                }
                break;
            case 8144:
                // 竞价失败回传
                if (InteractionTypeMapper.canReportBidLose(ksAd)) {
                    Map<String, Object> map = input.objectValue(8006, Map.class);
                    androidx.room.MergedStatics.y("-------ks_bid_lose --------- map = ", map);
                    if (map != null) {
                        // The loss reason is sent separately, while the winning price, ad network
                        // type and ad network name are packed into AdExposureFailedReason.
                        int lossReason = InteractionTypeMapper.getLossReason(map);
                        int winEcpm = InteractionTypeMapper.getWinEcpm(map);
                        int adnNum = InteractionTypeMapper.getAdnType(map);
                        String adnName = InteractionTypeMapper.getAdnName(map);
                        MediationApiLog.i("-------ks_bid_lose --------- bidEcpm = " + winEcpm + " failureCode = " + lossReason);
                        if (ksAd != null) {
                            AdExposureFailedReason failedReason = new AdExposureFailedReason();
                            failedReason.setWinEcpm(winEcpm);
                            failedReason.setAdnType(adnNum);
                            failedReason.setAdnName(adnName);

                            ksAd.reportAdExposureFailed(lossReason, failedReason);
                        }
                    }
                }
                break;
            case 6164:
                // context 为空时返回 null
                if (context != null) {
                    return createVideoView(context);
                }
                return null;
            case 8268:
                // 视频时长
                if (ksAd != null) {
                    // The duration is cast to double, so 15 is returned as 15.0.
                    return (double) ksAd.getVideoDuration();
                }
                break;
            case 8269:
                // 视频封面信息
                if (ksAd != null) {
                    KsImage ksImage = ksAd.getVideoCoverImage();
                    if (ksImage != null) {
                        // The cover map is returned only when the SDK provides an image; otherwise
                        // the case falls back to checkClassType.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("video_img_url", ksImage.getImageUrl());
                        map.put("video_img_width", ksImage.getWidth());
                        map.put("video_img_height", ksImage.getHeight());
                        map.put("video_img_valid", ksImage.isValid());
                        return map;
                    }
                }
                break;
            case 8267:
                //返回广告Logo的Bitmap 如果没有会返回null
                if (context != null) {
                    // The bundled logo drawable is decoded again on every request.
                    return BitmapFactory.decodeResource(context.getResources(), R.drawable.tt_ks_logo);
                }
                break;
            default:
                break;
        }
        // Every case that breaks, and any unknown type, ends here with the value checkClassType
        // gives for ret.
        return MediationValueUtil.checkClassType(ret);
    }

    /**
     * Reads the "llsid" entry from the ad's media extra info as a string; a missing ad, a missing
     * entry or any Throwable (such as a null map) gives null.
     */
    public final String getLlsid() {
        try {
            if (ksAd != null) {
                Map<String, Object> map = ksAd.getMediaExtraInfo();
                Object llsidObj = map.get("llsid");
                if (llsidObj != null) {
                    return llsidObj.toString();
                }
            }
        } catch (Throwable throwable) {

        }
        return null;
    }

}
