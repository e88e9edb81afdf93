package ad.init;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTarget extends j2.c {
    public final u6.e continuation;

    public BitmapTarget(u6.l continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void a(Object obj) {
        // Success resumes with the bitmap; e resumes with null, so the caller gets null on
        // failure.
        this.continuation.resumeWith((Bitmap) obj);
    }

    @Override
    public final void e(Drawable drawable) {
        this.continuation.resumeWith(null);
    }
}
