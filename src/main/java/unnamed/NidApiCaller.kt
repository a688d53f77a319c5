package unnamed

import com.navercorp.nid.base.network.response.handleApi

class NidApiCaller(private val api: EncodedClientNameApi) {

    suspend operator fun invoke(clientName: String) {
        // the outcome of the call is not used here
        runCatching {
            handleApi {
                api.getEncodedClientName(
                    clientName = clientName,
                )
            }
        }.exceptionOrNull()
    }
}
