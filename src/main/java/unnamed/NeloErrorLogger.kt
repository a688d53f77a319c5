/*
 * Sends an error labelled tag::message to the NidNelo repository.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo

suspend fun neloErrorLogger(
    tag: String,
    message: String,
    e: Exception
) {
    NidNelo.repository.error(
        "$tag::$message", e
    )
}
