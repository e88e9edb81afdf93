/*
 * Glide target that resumes a coroutine for AdImageLoader.loadBitmap: with the loaded Bitmap on
 * success or with null on failure. It stores no reference to the bitmap, so onLoadCleared has
 * nothing to release.
 */
package ad.init;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final kotlin.coroutines.Continuation continuation;

    /**
     * The continuation may be resumed only once; a second resume of a SafeContinuation throws
     * IllegalStateException.
     */
    public BitmapTarget(kotlin.coroutines.SafeContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        // Success resumes with the bitmap; Continuation resumes with null, so the caller gets null on
        // failure.
        this.continuation.resumeWith((Bitmap) obj);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
