package unnamed

import com.navercorp.nid.core.nelo.domain.usecase.NidNelo

suspend fun neloWarnLogger(
    tag: String,
    message: String
) {
    // Tag and message are sent as one warning string in the form tag::message.
    NidNelo.repository.warn(
        "$tag::$message"
    )
}
