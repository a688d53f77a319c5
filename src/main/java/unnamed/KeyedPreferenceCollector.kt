/*
 * Maps each emitted Preferences snapshot to the string stored under one fixed key and passes it
 * downstream, emitting null when the key is absent.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

class KeyedPreferenceCollector(val collector: FlowCollector<Any?>, val key: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as Preferences
        val result = prefs[PreferencesKeys.stringKey(key)]
        collector.emit(result)
    }
}
