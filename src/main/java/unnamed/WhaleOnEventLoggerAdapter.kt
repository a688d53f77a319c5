package unnamed

import com.naver.whale.whaleon.WhaleOnServiceManagerImpl
import com.naver.workson.EventReceiverWrapper

/**
 * The conference SDK's event logger as WhaleOnManagerImpl.setup hands it to WorksOnSetup: each
 * event goes to the host's delegate, as WhaleOnServiceManagerImpl's own logger does.
 */
internal class WhaleOnEventLoggerAdapter(private val serviceManager: WhaleOnServiceManagerImpl) :
    EventReceiverWrapper {

    override fun wLogEvent(appName: String, screen: String, category: String, action: String) {
        serviceManager.whaleOnDelegate.saveLoginInfo(screen, category, action)
    }

    override fun wLogSendErrorLog(tag: String, errorMessage: String, throwable: Throwable?) {
        serviceManager.whaleOnDelegate.reportError(tag, errorMessage, throwable)
    }

    override fun wLogSite(appName: String, screen: String) {
        serviceManager.whaleOnDelegate.setAuthToken(screen)
    }

    override fun wLogWhaleOnLaunched() {
        serviceManager.whaleOnDelegate.wLogWhaleOnLaunched()
    }
}
