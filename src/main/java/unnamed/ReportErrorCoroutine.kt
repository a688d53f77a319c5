/*
 * Sends NidNelo an error as message::tag, with the throwable wrapped in an Exception.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo

private suspend fun reportError(message: String, tag: String, t: Throwable) {
    NidNelo.repository.error("$message::$tag", Exception(t))
}
