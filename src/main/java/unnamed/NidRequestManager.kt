package unnamed

import okhttp3.Dispatcher

/**
 * The login SDK's running requests: every client NidRetrofit builds shares this dispatcher, so
 * NidLoginManager can tell whether a request is in progress and cancel them all.
 */
object NidRequestManager {
    @JvmField
    val dispatcher = Dispatcher()

    @JvmStatic
    fun isBusy(): Boolean = dispatcher.runningCallsCount() > 0

    @JvmStatic
    fun cancel() = dispatcher.cancelAll()
}
