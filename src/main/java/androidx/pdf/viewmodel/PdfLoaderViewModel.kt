package androidx.pdf.viewmodel

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.pdf.data.DisplayData
import androidx.pdf.util.TileBoard
import androidx.pdf.viewer.loader.PdfLoader
import androidx.pdf.viewer.loader.PdfLoaderCallbacks
import androidx.pdf.viewer.loader.WeakPdfLoaderCallbacks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A [ViewModel] that holds the current [PdfLoader] and exposes it to observers.
 *
 * The exposed value is either null or the loader created for the current [DisplayData].
 *
 * @property a A [MutableStateFlow] of [PdfLoader?] which can hold null value
 */
@RestrictTo(RestrictTo.Scope.e)
public class PdfLoaderViewModel : ViewModel() {
    private val a: MutableStateFlow<PdfLoader?> = MutableStateFlow(null)
    private val b: StateFlow<PdfLoader?> = a.asStateFlow()
    private var c: DisplayData? = null

    /**
     * Returns the current [PdfLoader] as a read-only [StateFlow].
     */
    public fun a(): StateFlow<PdfLoader?> = b

    /**
     * Updates the [PdfLoader] held by this ViewModel.
     *
     * - If [displayData] differs from the stored one, it is stored, [destroy] is invoked, and
     *   the current [PdfLoader] (if any) is replaced by a new instance created via [PdfLoader.r].
     * - If [displayData] matches the stored one, the existing [PdfLoader] is kept. The provided
     *   [loaderCallbacks] are set on it, wrapped in [WeakPdfLoaderCallbacks], and [PdfLoader.I]
     *   is called on it.
     *
     * @param context The Android context, used for creating a new [PdfLoader] if needed.
     * @param displayData The [DisplayData] representing the file to be loaded.
     * @param loaderCallbacks The [PdfLoaderCallbacks] for the new or updated [PdfLoader].
     * @param destroy Invoked when `displayData` changes, before the loader is replaced.
     */
    public fun b(
        context: Context,
        displayData: DisplayData,
        loaderCallbacks: PdfLoaderCallbacks,
        destroy: () -> Unit
    ) {
        // Equality on DisplayData decides between a new loader and reuse. The first call always
        // takes this branch because the stored value starts as null.
        if (displayData != this.c) {
            // The stored data and destroy() are handled before the loader swap, so destroy() runs
            // exactly once per change even if the swap below retries.
            this.c = displayData
            destroy()
            // Atomically update the loader if the new displayData is different
            while (true) {
                // If another writer changes the value between this read and compareAndSet, the
                // loop retries. It calls m() and s() on the newly read loader and builds another
                // new instance.
                val oldLoader = a.value
                oldLoader?.m()
                oldLoader?.s()
                val newLoader = PdfLoader.r(
                    context,
                    displayData,
                    TileBoard.m,
                    loaderCallbacks,
                    false
                )
                if (a.compareAndSet(oldLoader, newLoader)) {
                    break
                }
            }
        } else {
            // Same data: keep the loader and set the updated loaderCallbacks on it
            val loader = a.value
            // With no current loader, both calls are skipped and the callbacks are dropped.
            loader?.L(
                WeakPdfLoaderCallbacks.o(loaderCallbacks)
            )
            loader?.I()
        }
    }

    /**
     * This function is intended for testing purposes.
     */
    @VisibleForTesting
    public fun c(loader: PdfLoader) {
        // This sets the loader without touching the stored DisplayData, so the next b() still
        // compares against the old value.
        a.value = loader
    }
}
