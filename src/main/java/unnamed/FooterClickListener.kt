package unnamed

import android.view.View
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.login.NLoginGlobalUIManager
import com.navercorp.nid.login.widget.NidFooterView

/**
 * A footer link: destination 0 opens the account's info page, 1 the help page, in the login
 * web view.
 */
class FooterClickListener(
    private val nidFooterView: NidFooterView,
    private val destination: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = nidFooterView.context
        val url = if (destination == 0) {
            String.format(
                context.getString(StringResourceIds.nid_url_account_info),
                DeviceUtil.getLocale(context),
                DeviceUtil.getUniqueDeviceIdAceClient(context),
            )
        } else {
            context.getString(StringResourceIds.nid_browser_help_mobile_url)
        }
        NLoginGlobalUIManager.startWebviewActivity(context, url, false)
    }
}
