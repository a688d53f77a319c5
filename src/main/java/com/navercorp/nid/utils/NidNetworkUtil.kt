package com.navercorp.nid.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.Keep
import com.navercorp.nid.NidAppContext
import javax.net.SocketFactory
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.WaitForNetworkCoroutine

/**
 * 네트워크 정보 관련 유틸
 */
@Keep
object NidNetworkUtil {

    const val TAG = "NidNetworkUtil"

    /**
     * WIFI 네트워크 연결되어있을 유무 확인.
     */
    @JvmStatic
    fun isWifiConnected(): Boolean {
        val cm = NidAppContext.ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null capability set means there is no active network, which counts as not connected.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        return if (capabilities != null) {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            false
        }
    }

    /**
     * LTE 네트워크 연결되어있을 유무 확인.
     */
    @JvmStatic
    fun isLTEConnected(): Boolean {
        val cm = NidAppContext.ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        return if (capabilities != null) {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            false
        }
    }

    /**
     * 네트워크 연결되어있을 유무 확인.
     */
    @JvmStatic
    fun isDataConnected(): Boolean {
        val cm = NidAppContext.ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // True for any active network, whether or not it actually reaches the internet.
        return capabilities != null
    }

    /**
     * 현재 연결된 네트워크 확인 (Cell / WiFi)
     */
    fun state(): String {
        return when {
            // Cellular is checked first, so a network reporting both transports is reported as
            // "cell".
            isLTEConnected() -> "cell"
            isWifiConnected() -> "wifi"
            else -> "other"
        }
    }

    private const val DEFAULT_TIME_OUT = 1000L

    /**
     * timeOut(기본 1초) 내로 사용할 수 있는 LTE 소켓 팩토리를 반환한다.
     * @return SocketFactory (시간 초과 시 null)
     */
    suspend fun getLTESocketFactory(timeOut: Long = DEFAULT_TIME_OUT): SocketFactory? {
        // Returns null if no cellular network becomes available within timeOut milliseconds.
        return withTimeoutOrNull(timeOut) {
            WaitForNetworkCoroutine(NetworkCapabilities.TRANSPORT_CELLULAR).create(null)
        }
    }

    /**
     * LTE 사용 가능한 상태인지 확인한다.
     * @return Boolean(true: 사용가능, false: 사용불가)
     */
    suspend fun isLTENetworkResponse(): Boolean {
        // Suspends for up to DEFAULT_TIME_OUT (1 second) when cellular is not available.
        return getLTESocketFactory() != null
    }
}
