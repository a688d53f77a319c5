package unnamed

import android.os.AsyncTask

/** Runs one of NidLoginManager's blocking calls (logout, SSO login) off the caller's thread. */
@Suppress("DEPRECATION")
class NonBlockingTask : AsyncTask<Void, Void, Boolean>() {
    var runnable: (() -> Boolean)? = null

    override fun doInBackground(vararg params: Void?): Boolean = runnable?.invoke() ?: false
}
