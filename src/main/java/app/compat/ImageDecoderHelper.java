/*
 * Static helpers that each apply one fixed setting to the ImageDecoder passed in and return
 * nothing.
 */
package app.compat;

import android.graphics.ImageDecoder;

/** 封装 ImageDecoder 的分配器与内存策略设置。 */
public abstract class ImageDecoderHelper {

    /** 使用软件位图分配器。 */
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // Software bitmaps keep their pixels in ordinary memory, so they can be read pixel by
        // pixel or drawn into a software Canvas, which hardware bitmaps do not allow.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /** 使用硬件位图分配器。 */
    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    /** 使用低内存策略解码。 */
    public static void setMemoryPolicyLowRam(ImageDecoder decoder) {
        // Lets the decoder trade quality for memory, for example by choosing a smaller pixel
        // format where it can.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

}
