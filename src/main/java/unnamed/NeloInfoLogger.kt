/*
 * Logs "tag::message" at info level through the NidNelo repository.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo

private suspend fun NeloInfoLogger(tag: String, message: String) {
    NidNelo.repository.info("$tag::$message")
}
