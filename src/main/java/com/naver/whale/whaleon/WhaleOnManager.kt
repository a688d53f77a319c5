package com.naver.whale.whaleon

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import unnamed.WhaleOnDelegateImpl

/** whale on management interface. */
@Keep
interface WhaleOnManager {

    companion object {
        /**
         * Shared by create and getInstance. Whichever runs first builds the single
         * WhaleOnManagerImpl, and the other reuses it.
         */
        private var instance: WhaleOnManagerImpl? = null

        /** WhaleOnServiceManager를 생성해 (이미 생성되었을 수도 있는) WhaleOnManager 인스턴스에 주입시킵니다. */
        @JvmStatic
        fun create(shouldCreate: Boolean) {

            // create WhaleOnServiceManager
            val whaleon = if (shouldCreate) {
                // If reflective construction fails for any reason, the result is null. The manager
                // then stays in its unavailable state.
                try {
                    (WhaleOnServiceManagerImpl::class.java
                        .getDeclaredConstructor()
                        .apply { isAccessible = true })
                        .newInstance()
                } catch (exception: Exception) {
                    null
                }
            } else null
            // Only a constructed delegate gets a WhaleOnDelegateImpl. setup and
            // getTermsOfServiceUrl later cast whaleOnDelegate back to this type.
            if (whaleon != null) {
                (whaleon as WhaleOnServiceManagerImpl).setWhaleOnDelegate(WhaleOnDelegateImpl())
            }

            // Reusing an instance already handed out by getInstance means earlier callers also see
            // the injected service manager.
            var manager = instance
            if (manager == null) {
                manager = WhaleOnManagerImpl()
                instance = manager
            }

            // getInstance로 이미 생성된 인스턴스에도 주입합니다.
            manager.whaleOnServiceManager = whaleon
        }

        /** get instance. */
        @JvmStatic
        fun getInstance(): WhaleOnManager {
            // This never injects a service manager. Until create(true) succeeds, the returned
            // instance answers with defaults and ignores requests.
            var manager = instance
            if (manager == null) {
                manager = WhaleOnManagerImpl()
                instance = manager
            }
            return manager
        }
    }

    /** 지원되는 ABI인지 체크합니다. */
    fun isSupportedAbi(): Boolean

    /** WhaleOn version. */
    fun getWhaleOnVersion(): String

    /** 방이 켜진 상태인지 return. */
    fun isInRoom(): Boolean

    /** 서비스가 시작되었는지 체크합니다. */
    fun isRunning(context: Context): Boolean

    /** WhaleOn related activity가 실행 중인지 체크합니다. */
    fun isRunningActivity(): Boolean

    /** whaleon 관련 setup을 합니다. */
    fun setup(application: Application)

    /** migrate from the previous settings. */
    fun migrate(context: Context)

    /** WhaleOn delegate를 destory합니다. */
    fun destroyWhaleOnWhaleDelegate()

    /**
     * A request to process whaleon-related intent url.
     */
    fun processWhaleOnIntent(context: Context, url: String?)

    /** onResume 시점(native 초기화 이후)에 호출됩니다.
     * 방에 있는 경우 보류 중인 invite url이 있으면 처리하고, 없으면 필요할 때 재시작합니다.
     * @param context 호출하는 activity
     * @param intent activity onResume에서 전달(getIntent)
     * @param onAlreadyJoined 이미 참여 중인 세션의 경우 호출될 callback
     */
    fun onResumeWithNative(
        context: Context,
        intent: Intent,
        onAlreadyJoined: () -> Unit
    )

    /**
     * WhaleOn을 시작합니다.
     *
     * @param inviteUrl invite url, null 가능
     */
    fun start(context: Context, inviteUrl: String?)

    /**
     * Requests overlay permission and start whaleon service.
     */
    fun requestOverlayPermissionAndStart(context: Context, inviteUrl: String?)

    /**
     * WhaleOn을 재시작합니다.
     *
     * @param toBeHandledInviteUrl 처리할 invite url, null 가능
     */
    fun restart(context: Context, toBeHandledInviteUrl: String?)

    /**
     * whaleon 이용약관 url을 반환합니다.
     *
     * @param context activity context
     * @return 약관 url
     */
    fun getTermsOfServiceUrl(context: Context): String?
}
