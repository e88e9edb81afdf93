package ad.init;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class AdImageLoader {

    public static void loadImage(Bitmap bitmap, ImageView imageView, boolean isGif) {
        // A null bitmap loads nothing and leaves the ImageView as it is.
        if (bitmap == null) {
            return;
        }
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.e(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = u1.p_2.a;
        // The GIF path decodes as GifDrawable; the other path decodes as Drawable. Both use the
        // same cache strategy and transform.
        if (isGif) {
            com.bumptech.glide.request.BaseRequestOptions options = (com.bumptech.glide.RequestBuilder) new com.bumptech.glide.RequestBuilder(requestManager.a, requestManager, GifDrawable.class, requestManager.b)
                    .v(com.bumptech.glide.RequestManager.l).A(bitmap).v((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().e(cacheStrategy)).f();
            options.getClass();
            ((com.bumptech.glide.RequestBuilder) options.l(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.a, new com.bumptech.glide.load.resource.bitmap.FitCenter(), true)).y(imageView);
        } else {
            com.bumptech.glide.request.BaseRequestOptions options = (com.bumptech.glide.RequestBuilder) new com.bumptech.glide.RequestBuilder(requestManager.a, requestManager, Drawable.class, requestManager.b).A(bitmap)
                    .v((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().e(cacheStrategy)).f();
            options.getClass();
            ((com.bumptech.glide.RequestBuilder) options.l(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.a, new com.bumptech.glide.load.resource.bitmap.FitCenter(), true)).y(imageView);
        }
    }

    public static Object loadBitmap(Activity activity, String str, kotlin.coroutines.Continuation completion) {
        // Null or empty URL returns null at once, with no suspension, matching a failed load.
        if (str == null || str.length() == 0) {
            return null;
        }
        kotlin.coroutines.SafeContinuation continuation = new kotlin.coroutines.SafeContinuation(m7.c0_2.j(completion));
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.c(activity).f(activity);
        requestManager.getClass();
        com.bumptech.glide.RequestBuilder request = new com.bumptech.glide.RequestBuilder(requestManager.a, requestManager, Bitmap.class, requestManager.b)
                .v(com.bumptech.glide.RequestManager.k).A(str);
        request.z(new BitmapTarget(continuation), request);
        // The result is the bitmap, or null on failure, or the suspension marker until the target
        // resumes the continuation.
        return continuation.a();
    }
}
