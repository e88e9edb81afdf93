package ad.init;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class AdImageLoader {

    public static void loadImage(Bitmap bitmap, ImageView imageView, boolean isGif) {
        // A null bitmap loads nothing and leaves the ImageView as it is.
        if (bitmap == null) {
            return;
        }
        com.bumptech.glide.q_2 requestManager = com.bumptech.glide.b.e(imageView);
        f_2.i(requestManager, "with(...)");
        u1.o_2 cacheStrategy = u1.p_2.a;
        // The GIF path decodes as GifDrawable; the other path decodes as Drawable. Both use the
        // same cache strategy and transform.
        if (isGif) {
            i2.a_2 options = (com.bumptech.glide.o_2) new com.bumptech.glide.o_2(requestManager.a, requestManager, GifDrawable.class, requestManager.b)
                    .v(com.bumptech.glide.q_2.l).A(bitmap).v((i2.e) new i2.e().e(cacheStrategy)).f();
            options.getClass();
            ((com.bumptech.glide.o_2) options.l(b2.n_2.a, new b2.v_2(), true)).y(imageView);
        } else {
            i2.a_2 options = (com.bumptech.glide.o_2) new com.bumptech.glide.o_2(requestManager.a, requestManager, Drawable.class, requestManager.b).A(bitmap)
                    .v((i2.e) new i2.e().e(cacheStrategy)).f();
            options.getClass();
            ((com.bumptech.glide.o_2) options.l(b2.n_2.a, new b2.v_2(), true)).y(imageView);
        }
    }

    public static Object loadBitmap(Activity activity, String str, u6.e completion) {
        // Null or empty URL returns null at once, with no suspension, matching a failed load.
        if (str == null || str.length() == 0) {
            return null;
        }
        u6.l continuation = new u6.l(m7.c0_2.j(completion));
        com.bumptech.glide.q_2 requestManager = com.bumptech.glide.b.c(activity).f(activity);
        requestManager.getClass();
        com.bumptech.glide.o_2 request = new com.bumptech.glide.o_2(requestManager.a, requestManager, Bitmap.class, requestManager.b)
                .v(com.bumptech.glide.q_2.k).A(str);
        request.z(new BitmapTarget(continuation), request);
        // The result is the bitmap, or null on failure, or the suspension marker until the target
        // resumes the continuation.
        return continuation.a();
    }
}
