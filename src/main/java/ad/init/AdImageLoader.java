/*
 * Loads images with Glide. loadImage shows an in-memory bitmap in an ImageView, optionally as a
 * GIF. loadBitmap suspends a Kotlin coroutine until Glide has produced a bitmap for a string
 * source. It bridges Glide's callback to the coroutine through a SafeContinuation that
 * BitmapTarget resumes.
 */
package ad.init;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class AdImageLoader {

    public static void loadImage(Bitmap bitmap, ImageView imageView, boolean isGif) {
        // A null bitmap returns at once and leaves the ImageView untouched, including any image it
        // already shows.
        if (bitmap == null) {
            return;
        }
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        // Both branches share this strategy, so neither result is written to Glide's disk cache.
        com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
        if (isGif) {
            com.bumptech.glide.request.BaseRequestOptions options = requestManager.asGif()
                    .load(bitmap).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy));
            // getClass throws a NullPointerException if the built options are null, before
            // fitCenter is reached.
            options.getClass();
            ((com.bumptech.glide.RequestBuilder) options.fitCenter()).into(imageView);
        } else {
            com.bumptech.glide.request.BaseRequestOptions options = requestManager.load(bitmap)
                    .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy));
            options.getClass();
            ((com.bumptech.glide.RequestBuilder) options.fitCenter()).into(imageView);
        }
    }

    public static Object loadBitmap(Activity activity, String str, kotlin.coroutines.Continuation completion) {
        // A null or empty source returns null immediately, without starting a request or
        // suspending.
        if (str == null || str.length() == 0) {
            return null;
        }
        // intercepted makes the resume go through the caller's dispatcher; SafeContinuation
        // accepts exactly one resume.
        kotlin.coroutines.SafeContinuation continuation = new kotlin.coroutines.SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion));
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
        requestManager.getClass();
        com.bumptech.glide.RequestBuilder request = requestManager.asBitmap()
                .load(str);
        request.into(new BitmapTarget(continuation));
        // getOrThrow returns the result if Glide has already resumed. Otherwise it returns the
        // COROUTINE_SUSPENDED marker, and the caller stays suspended until BitmapTarget resumes
        // it.
        return continuation.getOrThrow();
    }
}
