/*
 * Returning false tells ImageDecoder to reject an incomplete image, so a broken source makes the
 * decode throw instead of returning a partly filled bitmap.
 */
package app.compat;

import android.graphics.ImageDecoder;

/**
 * 部分图像回调：始终返回 false，不接受不完整的解码结果。
 */
public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
