/*
 * Exposes a Preferences DataStore and a Boolean flow derived from it, in which each Preferences
 * snapshot is mapped to the value stored under askForRatingKey. DataStoreFlowMapper wraps the
 * upstream data flow and hands each snapshot to an inner collector, which maps it and forwards it
 * downstream.
 */
package app.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreManager(appContext: Context) {
    @Suppress("UNCHECKED_CAST")
    val dataStore: DataStore<Preferences> =
        DataStoreHolder.dataStore.getValue(appContext, DataStoreHolder.delegatedProperties[0]) as DataStore<Preferences>
    val dataFlow: Flow<Boolean>

    private class DataStoreFlowMapper(
        private val upstream: Flow<Preferences>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(DataStoreMapCollector(collector))
        }

        private class DataStoreMapCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing key maps to true, so a store that has never been written reads as a
                // request to ask.
                val mappedValue = value[PreferenceKeys.askForRatingKey] ?: true
                collector.emit(mappedValue)
            }
        }
    }

    init {
        // data is read once and its result is not used
        dataStore.data
        dataFlow = DataStoreFlowMapper(dataStore.data)
    }
}
