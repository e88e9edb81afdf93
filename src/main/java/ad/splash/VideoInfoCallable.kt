package ad.splash

/**
 * A local splash's timed events: kind 0, the countdown ran out (close); kind 1, the device was
 * shaken (a click).
 */
class VideoInfoCallable(
    private val kind: Int,
    private val nativeHandle: NativeAdHandle,
) : () -> Unit {
    override fun invoke() {
        // Only kind 1 is a click. Kind 0 and any other kind close.
        nativeHandle(kind == 1)
    }
}
