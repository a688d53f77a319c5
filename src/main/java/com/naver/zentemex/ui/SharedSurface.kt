/*
 * Wraps a SurfaceTexture in a Surface whose lifetime follows a reference count that starts at 1.
 * Holders take a reference with incrementRefCount or attachSharedSurface and give it back with
 * decrementRefCount or detachSharedSurface, and reaching zero releases the surface. A process-wide
 * list of weak references to unreleased instances lets findByTexture map a texture back to its
 * surface. The per-instance refLock guards the count and released flag, while the companion LOCK
 * guards the shared list.
 */
package com.naver.zentemex.ui

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.view.Surface
import com.naver.zentemex.logger.Logger
import java.lang.ref.WeakReference

@SuppressLint("Recycle")
internal class SharedSurface(
    val surfaceTexture: SurfaceTexture,
    private val ownsSurfaceTexture: Boolean = false,
    private val label: String = ""
) : Surface(surfaceTexture) {
    /**
     * This counts the creator's own reference, so one decrement with no prior increments releases
     * the surface.
     */
    private var refCount = 1
    private var released = false
    private val refLock = Any()
    private val displayId: String = (++sequence).run { "%04d".format(this) }

    init {
        Logger.debug(TAG, "${logPrefix()} init() refCount=$refCount")
        addToReferenceList(this)
    }

    /**
     * Returns this surface so the caller can keep it as its handle; null means it was already
     * released and must not be used.
     */
    fun incrementRefCount(reason: String? = null): SharedSurface? {
        synchronized(refLock) {
            return if (!released) {
                refCount++
                Logger.debug(TAG, "${logPrefix()} incrementRefCount() refCount=$refCount, reason=`$reason`")
                this
            } else {
                Logger.warn(TAG, "${logPrefix()} incrementRefCount() Surface has already been released, reason=`$reason`")
                null
            }
        }
    }

    fun decrementRefCount(reason: String? = null) {
        synchronized(refLock) {
            if (!released) {
                refCount--
                Logger.debug(TAG, "${logPrefix()} decrementRefCount() refCount=$refCount, reason=`$reason`")
                // For example, created (1) and incremented twice (3), the third decrement reaches
                // 0 and releases, freeing the texture too if owned.
                if (refCount == 0) {
                    releaseByRefCount(true)
                }
            } else {
                Logger.warn(TAG, "${logPrefix()} decrementRefCount() Surface has already been released, reason=`$reason`")
            }
        }
    }

    /**
     * An explicit release bypasses the count and never frees the SurfaceTexture, even when owned;
     * later increments return null.
     */
    override fun release() {
        synchronized(refLock) {
            releaseByRefCount(false)
        }
    }

    private fun releaseByRefCount(byReferenceCount: Boolean) {
        if (released) {
            // ignore
            return
        }
        // Set before any other step so a second release, by count or explicit, returns early and
        // the Surface is released once.
        released = true
        removeFromReferenceList(this)
        val referenceCount = countReferences()
        Logger.debug(TAG, "${logPrefix(referenceCount)} release(byReferenceCount=$byReferenceCount)")
        // The texture is freed only when this surface owns it and the last counted reference is
        // gone.
        if (ownsSurfaceTexture && byReferenceCount) {
            Logger.debug(TAG, "${logPrefix(referenceCount)} release SurfaceTexture")
            surfaceTexture.release()
        }
        super.release()
    }

    override fun toString(): String {
        return "SharedSurface(${logPrefix()})"
    }

    private fun logPrefix(referenceCount: Int = countReferences()): String = ""

    companion object {
        private const val TAG = "SharedSurface"
        private var sequence = 0
        private val LOCK = Any()
        private val referenceList = ArrayList<WeakReference<SharedSurface>>()

        private fun countReferences() = referenceList.size

        /**
         * Returns the first still-reachable, unreleased surface that wraps the texture, or null.
         */
        fun findByTexture(texture: SurfaceTexture): SharedSurface? = synchronized(LOCK) {
            referenceList.find { it.get()?.surfaceTexture == texture }?.get()
        }

        private fun addToReferenceList(surface: SharedSurface) {
            synchronized(LOCK) {
                referenceList.add(WeakReference(surface))
                // Pruning cleared references on each add keeps the list from growing with
                // collected surfaces.
                referenceList.removeAll { it.get() == null }
            }
        }

        private fun removeFromReferenceList(surface: SharedSurface) {
            synchronized(LOCK) {
                referenceList.removeAll { it.get() == null || it.get() == surface }
            }
        }

    }
}

/** A shared surface gains a reference (null once it is released); any other surface is handed on as it is. */
internal fun Surface.attachSharedSurface(reason: String? = null): Surface? =
    if (this is SharedSurface) incrementRefCount(reason) else this

/** A shared surface gives its reference back; any other surface is left alone. */
internal fun Surface.detachSharedSurface(reason: String? = null) {
    (this as? SharedSurface)?.decrementRefCount(reason)
}
