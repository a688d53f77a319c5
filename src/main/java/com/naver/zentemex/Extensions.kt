package com.naver.zentemex

import android.content.Context
import android.net.Uri
import android.os.Build
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ErrorInterceptor
import com.naver.zentemex.player.Player
import com.naver.zentemex.player.audio.AudioProcessorCompat
import com.naver.zentemex.video.omnidirection.ProjectionRenderer

const val gaudioAudioProcessorFactoryClassName =
    "com.naver.zentemex.player.audio.gaudio.GaudioAudioProcessor\$Factory"

private val hasGaudioAudioProcessor = lazy {
    runCatching {
        Class.forName(gaudioAudioProcessorFactoryClassName)
        true
    }.isSuccess
}

/**
 * GaudioAudioProcessor 를 사용하는 Factory 를 생성하고 반환한다.
 * @return [AudioProcessorCompat.Factory] 객체. gaudio 를 사용할 수 없을 경우 null 을 반환
 */
fun createGaudioAudioProcessorFactory(): AudioProcessorCompat.Factory? {
    try {
        Class.forName(gaudioAudioProcessorFactoryClassName).newInstance().let {
            if (it is AudioProcessorCompat.Factory) {
                return it
            }
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * GaudioAudioProcessor 를 사용할 수 있는지 여부
 */
fun isGaudioAudioProcessorAvailable(): Boolean = hasGaudioAudioProcessor.value

const val md360ProjectionRendererClassName =
    "com.naver.zentemex.video.omnidirection.md360.MD360ProjectionRenderer"

/**
 * MD360ProjectionRenderer 를 사용하는 렌더러를 생성하고 반환한다.
 * @param context `Context` 객체
 * @return [ProjectionRenderer] 객체. md360 를 사용할 수 없을 경우 null 을 반환
 */
internal fun createMd360ProjectionRenderer(context: Context): ProjectionRenderer? {
    return try {
        Class.forName(md360ProjectionRendererClassName).getConstructor(Context::class.java)
            .newInstance(context) as ProjectionRenderer
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: Exception) {
        throw java.lang.RuntimeException("Error instantiating Md360ProjectionRenderer", e)
    }
}

/**
 * MD360ProjectionRenderer 를 사용할 수 있는지 여부
 */
fun isMd360ProjectionRendererAvailable(): Boolean = try {
    Class.forName(md360ProjectionRendererClassName)
    true
} catch (e: Exception) {
    false
}

/**
 * 기기가 ARM ABI(arm64-v8a, armeabi-v7a)를 지원하는지 여부
 */
fun isArmAbiSupported(): Boolean = Build.SUPPORTED_ABIS.any {
    it.equals(
        "arm64-v8a",
        ignoreCase = true
    ) || it.equals("armeabi-v7a", ignoreCase = true)
}

const val peerNetworkPlayerFactoryClassName = "com.naver.zentemex.p2p.player.PeerNetworkPlayer\$Factory"

private val hasPeerNetworkPlayerFactory = lazy {
    runCatching {
        Class.forName(peerNetworkPlayerFactoryClassName)
        true
    }.isSuccess
}

/**
 * PeerNetworkPlayer 를 사용할 수 있는지 여부
 */
fun isPeerNetworkPlayerFactoryAvailable() = hasPeerNetworkPlayerFactory.value

fun createPeerNetworkPlayerFactory(factory: Player.Factory, uri: Uri): Player.Factory {
    val result = runCatching {
        val clazz = Class.forName(peerNetworkPlayerFactoryClassName)
        clazz.getConstructor(Player.Factory::class.java, Uri::class.java)
            .newInstance(factory, uri) as Player.Factory
    }
    result.exceptionOrNull()?.also {
        Logger.error("Extensions", "createPeerNetworkPlayerFactory: instance is failed. ${it.message}")
    }
    return result.getOrDefault(factory)
}

/** A media played through the peer network player: it has a P2P config, P2P is on and the player is there. */
fun Media.requiresExtensionPlayer(): Boolean =
    mediaApi.p2pConfig != null && Feature.P2P.isEnabled && isPeerNetworkPlayerFactoryAvailable()

const val peerNetworkErrorInterceptorClassName = "com.naver.zentemex.p2p.player.PeerNetworkErrorInterceptor"

fun getPeerNetworkErrorInterceptorClass(): Class<out ErrorInterceptor>? = runCatching {
    Class.forName(peerNetworkErrorInterceptorClassName) as Class<out ErrorInterceptor>
}.getOrNull()

fun createPeerNetworkErrorInterceptor(): ErrorInterceptor? {
    val result = runCatching {
        val clazz = Class.forName(peerNetworkErrorInterceptorClassName).getConstructor().newInstance()
        clazz as ErrorInterceptor
    }
    result.exceptionOrNull()?.also {
        Logger.error("Extensions", "createPeerNetworkErrorInterceptor: instance is failed. ${it.message}")
    }
    return result.getOrNull()
}

internal fun initialize() {
}
