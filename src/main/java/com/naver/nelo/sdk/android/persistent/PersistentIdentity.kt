/*
 * Keeps one value of type T cached in memory and mirrored as a string under a single key in a
 * SharedPreferences instance that arrives through a Future. The nested serializer turns T into a
 * stored string, parses it back and builds a default. setValue updates the cache first and then
 * writes the serialized form, while getValue reads the stored string only while the cache is
 * empty. Both methods lock on the same future, so reads and writes from different threads do not
 * interleave.
 */
package com.naver.nelo.sdk.android.persistent

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.naver.nelo.sdk.android.utils.RuntimeUtils
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

@SuppressLint("CommitPrefEdits")
abstract class PersistentIdentity<T>(
    private val preferencesFuture: Future<SharedPreferences>,
    private val key: String,
    private val serializer: PersistentSerializer<T>
) {
    /**
     * Subclasses supply this to decide how T is stored; create() supplies the value used when
     * nothing is stored or a null is set.
     */
    interface PersistentSerializer<T> {
        fun load(value: String): T
        fun serialize(value: T): String
        fun create(): T
    }

    /**
     * In-memory copy; it stays null until a stored string is loaded or setValue is called.
     */
    private var value: T? = null

    fun setValue(value: T) {
        this.value = value
        synchronized(preferencesFuture) {
            var preferences: SharedPreferences? = null
            try {
                // Blocks until the preferences have loaded; if this fails, preferences stays null
                // and the new value exists only in memory.
                preferences = preferencesFuture.get()
            } catch (e: ExecutionException) {
                RuntimeUtils.logger.crash("${TAG}Cannot commit distinct ids from sharedPreferences.", e)
            } catch (e: InterruptedException) {
                RuntimeUtils.logger.crash("${TAG}Cannot commit distinct ids from sharedPreferences.", e)
            }
            preferences?.run {
                edit().let {
                    // Only reached when a null was passed in; a default from create() is stored
                    // instead, so the key is never written empty.
                    if(this@PersistentIdentity.value == null) {
                        this@PersistentIdentity.value = serializer.create()
                    }
                    it.putString(key, serializer.serialize(this@PersistentIdentity.value!!))
                    // apply() writes to disk in the background, so the call returns before the
                    // write is done.
                    it.apply()
                }
            }
        }
    }

    fun getValue(): T? {
        if(value == null) {
            synchronized(preferencesFuture) {
                var loadedStored: String? = null
                try {
                    loadedStored = preferencesFuture.get()?.getString(key, null)
                } catch (e: ExecutionException) {
                    RuntimeUtils.logger.crash("${TAG}Cannot read distinct ids from sharedPreferences.", e)
                } catch (e: InterruptedException) {
                    RuntimeUtils.logger.crash("${TAG}Cannot read distinct ids from sharedPreferences.", e)
                }
                // With no stored string, a fresh default is returned but not cached, so the next
                // call reads the preferences again.
                if(loadedStored == null) {
                    return serializer.create()
                } else {
                    value = serializer.load(loadedStored)
                }
            }
        }
        return value
    }

    companion object {
        const val TAG = "PersistentIdentity"
    }
}
