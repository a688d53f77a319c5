/*
 * Holds one value under the instance lock; every read passes it through transform.
 */
package com.naver.zentemex.utils

class Atomic<T: Any?>(
        private var value: T,
        val transform: (T) -> T = { it }
) {
    val transformed: T
        @Synchronized
        get() = transform(value)

    @Synchronized
    fun getAndSet(value: T): T {
        // The old value is transformed, then the raw new one is stored.
        return transform(this.value).also {
            this.value = value
        }
    }

    @Synchronized
    fun setValue(value: T) {
        this.value = value
    }
}
