package app.bootstrap

import org.koin.core.module.Module
import request.RequestManager

/**
 * The bodies of PresetStyles' six modules (one class, the preset picks the body). Only the first
 * one's declaration is evidenced in the tree (the RequestManager RequestViewModel injects); the
 * others' declarations are not in the first commit, so they register nothing.
 */
class KsVideoAdapter(@JvmField val kind: Int) : (Module) -> Unit {

    /**
     * Six fixed instances, one per preset. kind matches the preset's position, counting from 0.
     */
    companion object {
        @JvmField val presetFirst = KsVideoAdapter(0)
        @JvmField val presetSecond = KsVideoAdapter(1)
        @JvmField val presetThird = KsVideoAdapter(2)
        @JvmField val presetFourth = KsVideoAdapter(3)
        @JvmField val presetFifth = KsVideoAdapter(4)
        @JvmField val presetSixth = KsVideoAdapter(5)
    }

    override fun invoke(module: Module) {
        when (kind) {
            // A single: Koin builds RequestManager once, on first request, and reuses it after
            // that.
            0 -> module.single { RequestManager() }
            else -> {}
        }
    }
}
