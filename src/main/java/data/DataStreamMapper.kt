package data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapped view of a data store's flow (the map operator written out as a class; the kind picks the
 * mapping). Kind 1, RequestViewModel's: each Preferences as its key-to-value map.
 */
class DataStreamMapper(private val upstream: Flow<Preferences>, private val kind: Int) : Flow<Map<Preferences.Key<*>, Any>> {

    override suspend fun collect(collector: FlowCollector<Map<Preferences.Key<*>, Any>>) {
        // Cold: each collect starts a fresh collection of upstream and emits one map per
        // Preferences.
        upstream.collect { collector.emit(it.asMap()) }
    }
}
