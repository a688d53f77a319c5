package unnamed

import android.content.Context
import android.webkit.WebView
import com.navercorp.nid.login.NidLoginFeatureModule
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.usecase.FetchAuthenticationRequestJson
import com.navercorp.nid.login.passkey.domain.usecase.GetPasskeyCredential
import com.navercorp.nid.login.passkey.domain.usecase.GetPublicKeyCredentialOptions
import com.navercorp.nid.login.passkey.domain.usecase.VerifyCredential
import com.navercorp.nid.nelo.NidNelo
import java.net.URL
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Only the login server's own pages (nid.naver.com and its subdomains) reach the passkey calls. */
object PasskeyUrlCheck {
    @JvmStatic
    fun isAllowed(url: String): Boolean {
        val host = runCatching { URL(url).host }.getOrNull() ?: return false
        return host == "nid.naver.com" || host.endsWith(".nid.naver.com")
    }
}

/**
 * The passkey calls that a login page makes through the in-app browser's script bridge
 * (NidBridgeRunnable), over the SDK's passkey use cases with the page's session (token_help).
 */
object PasskeyBridge {
    internal val repository: PasskeyRepository by lazy { NidLoginFeatureModule.createPasskeyRepository() }

    /** Signs in with a passkey of this device for the page's session; failures are logged. */
    @JvmStatic
    fun request(token: String, context: Context) {
        val handler = CoroutineExceptionHandler { _, e ->
            NidNelo.error("PasskeyJs", "requestPasskeyCredential()", e)
        }
        CoroutineScope(Dispatchers.Main + handler).launch {
            val request = FetchAuthenticationRequestJson(repository).fromWeb(token)
            val option = GetPublicKeyCredentialOptions(repository).buildCredentialOption(request)
            val credential = GetPasskeyCredential(repository).getCredential(context, option)
            val result = VerifyCredential(repository).verifyFromWeb(
                sessionKey = token,
                authenticationRequestJson = request,
                credentialResponse = credential,
            )
            NidNelo.info("PasskeyJs", "requestPasskeyCredential()\nverifyResult: $result")
        }
    }

    /**
     * Registers a passkey for the page's session (PasskeyRegisterJob); the page hears the result
     * through its callback function, with resultCode -2 when the registration failed.
     */
    @JvmStatic
    fun register(token: String, context: Context, callbackFunc: String, webView: WebView) {
        val callback = ResultCallback { script -> webView.evaluateJavascript(script, null) }
        val handler = CoroutineExceptionHandler { _, e ->
            NidNelo.error("PasskeyJs", "registerPasskeyCredential()", e)
            val json = JSONObject().put("resultCode", -2).toString()
            callback.invoke("javascript:$callbackFunc($json);")
        }
        CoroutineScope(Dispatchers.Main + handler).launch {
            PasskeyRegisterJob(token, context, callbackFunc, callback).run()
        }
    }
}

/** Hands a script to the page. */
fun interface ResultCallback {
    fun invoke(script: String)
}
