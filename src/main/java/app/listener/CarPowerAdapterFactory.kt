/*
 * Supplies a fresh car power adapter instance on each invocation.
 */
package app.listener

import com.welveno.map.ui.adapter.CarPowerAdapter

object CarPowerAdapterFactory : () -> CarPowerAdapter {
    override fun invoke(): CarPowerAdapter {
        return CarPowerAdapter()
    }

}
