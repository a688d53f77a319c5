/*
 * Fetches an OTN number through loginRepository on the IO dispatcher. It then fills the caller's
 * ResponseData with cookies parsed from the response headers and with the body text and headers,
 * and hands it to the optional callback.
 */
package unnamed

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.cookie.NidCookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

suspend fun NidRepository.requestOtnNumber(
    responseData: ResponseData,
    resultCallback: CommonConnectionCallBack?,
    productCode: String?,
    cookie: String?,
    language: String?
) {
    try{
        val resultRessponse = withContext(Dispatchers.IO){
            loginRepository.otnNumber(productCode, cookie, language)
        }
        val resultBody = resultRessponse.body()
        val resultResponseHeader: Headers = resultRessponse.raw().headers
        // 본문이 없으면 에러 본문을 사용
        val resultData : String? = if (resultBody != null) {
            // A response body can be read only once, so string() is called a single time and the
            // text is reused for both logging and setContent.
            resultBody.string()
        } else {
            resultRessponse.errorBody()?.string()
        }

        NidLog.d("NidRepository", "otnNumber() | isBlockingMethod | body : $resultData")
        responseData.apply {
            mCookieList =
                NidCookieManager.getInstance()
                    .getCookieFromHeader(resultResponseHeader.toMultimap())

            setContent(resultData, resultResponseHeader.toMultimap())
        }

        resultCallback?.onResult(responseData)
    }catch (e: Throwable){
        // Failures skip the callback and go to LoginErrorHandler with the same ResponseData.
        LoginErrorHandler.handleFailure(responseData,e)
    }


}
