/*
 * Sends a warning labelled tag::message to the NidNelo repository.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo

suspend fun neloWarnLogger(
    tag: String,
    message: String
) {
    NidNelo.repository.warn(
        "$tag::$message"
    )
}
