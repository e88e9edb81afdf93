package ad.init;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final kotlin.coroutines.Continuation continuation;

    public BitmapTarget(kotlin.coroutines.SafeContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void a(Object obj) {
        // Success resumes with the bitmap; Continuation resumes with null, so the caller gets null on
        // failure.
        this.continuation.resumeWith((Bitmap) obj);
    }

    @Override
    public final void Continuation(Drawable drawable) {
        this.continuation.resumeWith(null);
    }
}
