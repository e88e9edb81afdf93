/*
 * Builds a DataSourceImpl over the Koin-provided context lazily, only when it is first read.
 */
package state

import android.content.Context
import data.DataSource
import data.DataSourceImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AddressState : KoinComponent {

    @JvmField
    val dataSourceLazy: Lazy<DataSource> = lazy { DataSourceImpl(get<Context>()) }
}
