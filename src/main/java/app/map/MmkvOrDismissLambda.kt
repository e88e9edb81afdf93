package app.map

import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Lambda

class MmkvOrDismissLambda(private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 returns the default MMKV instance. Kind 1 dismisses the permission dialog if
            // one exists and otherwise does nothing.
            0 -> MMKV.defaultMMKV()
            else -> {
                PermissionUtils.permissionDialog?.dismiss()
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val mmkvFactory = MmkvOrDismissLambda(0)

        @JvmField
        val dismissFactory = MmkvOrDismissLambda(1)
    }
}
