/*
 * Converts a native ad load result into mediation objects for the loader. Each KsNativeAd is
 * wrapped in a KsNativeMediationAd that carries the request's context, its slot, and the
 * requester's enabled flag as async mode. The wrapper also gets click, video and extra listeners
 * and is described to the mediation layer through a value set filled from the ad's fields and
 * material. The wrapped ads are reported together in one success call, and a null or empty list is
 * reported as failure instead.
 */
package app.ks.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KsNativeLoadListener implements KsLoadManager.NativeAdListener {
   public final Context context;
   public final MediationAdSlotValueSet slotValueSet;
   public final KsNativeAdRequester requester;
   public final KsNativeLoader nativeLoader;

   public KsNativeLoadListener(Context context, KsNativeAdRequester requester, KsNativeLoader nativeLoader, MediationAdSlotValueSet slotValueSet) {
      this.requester = requester;
      this.nativeLoader = nativeLoader;
      this.context = context;
      this.slotValueSet = slotValueSet;
   }

   @Override
   public final void onError(int code, String message) {
      this.nativeLoader.notifyAdFailed(code, message);
   }

   @Override
   public final void onNativeAdLoad(List ads) {
      MediationAdLoaderImpl loader = this.nativeLoader;
      if (ads != null && !ads.isEmpty()) {
         // Collects one mediation object per ad, in list order.
         ArrayList bridges = new ArrayList();
         Iterator iterator = ads.iterator();

         KsImage image;
         while(iterator.hasNext()) {
            KsNativeAd ad = (KsNativeAd)iterator.next();
            // The bridge taken here is wrapped by this ad's mediation object, and that object is
            // added to the success list, so each reported entry stays paired with its ad.
            Bridge bridge = loader.getGMBridge();
            boolean asyncMode = this.requester.enabled;
            KsNativeMediationAd mediationAd = new KsNativeMediationAd(loader, bridge);
            // Each listener is built around the mediation object. Only the video and extra
            // listeners are attached to the ad, and only after its values are sent.
            mediationAd.clickListener = new KsAdClickListener(mediationAd);
            mediationAd.videoListener = new KsAdVideoListener(mediationAd);
            mediationAd.extraListener = new KsAdExtraListener(mediationAd);
            mediationAd.context = this.context;
            mediationAd.ksAd = ad;
            mediationAd.slotValueSet = this.slotValueSet;
            mediationAd.asyncMode = asyncMode;
            // This value set is handed over through notifyNativeValue once all keys are added.
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            builder.add(8061, mediationAd.ksAd.getActionDescription());
            builder.add(8046, mediationAd.ksAd.getAdDescription());
            builder.add(8048, mediationAd.ksAd.getAppIconUrl());
            String appName;
            // The name falls back from app name to product name to an empty string, and the chosen
            // value is stored under both 8049 and 8056.
            if (!TextUtils.isEmpty(mediationAd.ksAd.getAppName())) {
               appName = mediationAd.ksAd.getAppName();
            } else if (!TextUtils.isEmpty(mediationAd.ksAd.getProductName())) {
               appName = mediationAd.ksAd.getProductName();
            } else {
               appName = "";
            }

            builder.add(8049, appName);
            builder.add(8045, mediationAd.ksAd.getAdSource());
            // Stored as a boolean that is true only for interaction type 1. The raw type also goes
            // through InteractionTypeMapper under 8059.
            builder.add(8055, mediationAd.ksAd.getInteractionType() == 1);
            builder.add(8033, false);
            builder.add(8082, (double)mediationAd.ksAd.getAppScore());
            builder.add(8056, appName);
            builder.add(8057, mediationAd.ksAd.getCorporationName());
            // The package size is added twice: narrowed by an int cast under 8047, and as returned
            // under 8078.
            builder.add(8047, (int)mediationAd.ksAd.getAppPackageSize());
            builder.add(8078, mediationAd.ksAd.getAppPackageSize());
            builder.add(8081, mediationAd.ksAd.getAppVersion());
            builder.add(8079, mediationAd.ksAd.getPermissionInfoUrl());
            builder.add(8080, mediationAd.ksAd.getAppPrivacyUrl());

            // Any Throwable from this call is printed and skipped, so the remaining values and the
            // ad itself are still reported.
            try {
               builder.add(8551, mediationAd.ksAd.getIntroductionInfoUrl());
            } catch (Throwable e) {
               e.printStackTrace();
            }

            builder.add(8059, InteractionTypeMapper.map(mediationAd.ksAd.getInteractionType()));
            // A price is added only for client bidding and is clamped at zero, so an ECPM of -1
            // becomes 0.0 and 250 stays 250.0.
            if (mediationAd.isClientBidding()) {
               builder.add(8016, Math.max(mediationAd.ksAd.getECPM(), (double)0.0F));
            }

            // Material type picks the layout value under 8060. Type 2 gives 3 with the first
            // image, type 3 gives 4 with every image URL, type 1 gives 5 with a cover image, and
            // any other type gives -1.
            if (mediationAd.ksAd.getMaterialType() == 2) {
               // If the list is null, empty or starts with null, neither a layout value nor image
               // fields are added for this ad.
               if (mediationAd.ksAd.getImageList() != null && !mediationAd.ksAd.getImageList().isEmpty() && mediationAd.ksAd.getImageList().get(0) != null) {
                  builder.add(8060, 3);
                  image = (KsImage)mediationAd.ksAd.getImageList().get(0);
                  builder.add(8050, image.getImageUrl());
                  builder.add(8051, image.getHeight());
                  builder.add(8052, image.getWidth());
               }
            } else if (mediationAd.ksAd.getMaterialType() == 3) {
               if (mediationAd.ksAd.getImageList() != null && mediationAd.ksAd.getImageList().size() > 0) {
                  builder.add(8060, 4);
                  List images = mediationAd.ksAd.getImageList();
                  ArrayList imageUrls = new ArrayList();
                  Iterator imageIterator = images.iterator();

                  while(imageIterator.hasNext()) {
                     KsImage listImage = (KsImage)imageIterator.next();
                     imageUrls.add(listImage.getImageUrl());
                  }

                  builder.add(8053, imageUrls);
               }
            } else if (mediationAd.ksAd.getMaterialType() != 1) {
               builder.add(8060, -1);
            } else {
               builder.add(8060, 5);
               // The video cover is preferred and the first image-list entry is the fallback. With
               // neither, the cover fields are left out.
               image = mediationAd.ksAd.getVideoCoverImage();
               KsImage cover = image;
               if (image == null) {
                  cover = image;
                  if (mediationAd.ksAd.getImageList() != null) {
                     cover = image;
                     if (!mediationAd.ksAd.getImageList().isEmpty()) {
                        cover = image;
                        if (mediationAd.ksAd.getImageList().get(0) != null) {
                           cover = (KsImage)mediationAd.ksAd.getImageList().get(0);
                        }
                     }
                  }
               }

               if (cover != null) {
                  builder.add(8050, cover.getImageUrl());
                  builder.add(8051, cover.getHeight());
                  builder.add(8052, cover.getWidth());
               }
            }

            mediationAd.notifyNativeValue(builder.build());
            mediationAd.ksAd.setVideoPlayListener(mediationAd.videoListener);
            mediationAd.ksAd.setDownloadListener(mediationAd.extraListener);
            bridges.add(mediationAd);
         }

         // One success call carries every wrapped ad, and there is no per-ad success.
         loader.notifyAdSuccess(bridges);
      } else {
         loader.notifyAdFailed(80001, "返回广告位列表空");
      }

   }
}
