/*
 * Shows the forgot-ID, forgot-password and sign-up links. The constructor inflates and checks the
 * three required views, renders the two forgot labels from HTML string resources, sets
 * accessibility text, and attaches a JoinClickListener to each with page index 0, 1 or 2.
 * openWebViewWithParams fills a URL template with the device locale and a device ID, logs it, and
 * hands it to urlCallback or else opens it in the global web-view activity.
 */
package com.navercorp.nid.login.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NLoginGlobalUIManager
import com.navercorp.nid.utils.setAccessibilityButtonInfo

import kotlinx.coroutines.launch

import unnamed.AppCoroutines
import unnamed.JoinBinding
import unnamed.JoinClickListener
import unnamed.JoinState
import unnamed.LayoutResources
import unnamed.LoginFragmentCallback
import unnamed.StringResourceIds
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

class NidFoundAndJoinView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Assigned once in init and never cleared; openWebViewWithParams takes its context from the
     * root.
     */
    private val binding: JoinBinding

    private var joinState: JoinState = JoinState.NONE
    /**
     * When null, openWebViewWithParams opens the URL itself instead of passing it on.
     */
    private var urlCallback: LoginFragmentCallback? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.nid_view_found_and_join, this, false)
        this.addView(view)
        val forgotId = ViewBindings.findChildViewById(view, ViewIds.nid_view_found_and_join_forgot_id) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(ViewIds.nid_view_found_and_join_forgot_id),
            )
        val forgotPw = ViewBindings.findChildViewById(view, ViewIds.nid_view_found_and_join_forgot_pw) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(ViewIds.nid_view_found_and_join_forgot_pw),
            )
        val signUp = ViewBindings.findChildViewById(view, ViewIds.nid_view_found_and_join_sign_up) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(ViewIds.nid_view_found_and_join_sign_up),
            )

        val root = view as LinearLayout
        this.binding = JoinBinding(root, forgotId, forgotPw, signUp)

        forgotPw.setAccessibilityButtonInfo()
        // Html.fromHtml parses the string resource as HTML, so markup in it is rendered as styling
        // in the label.
        forgotPw.text = Html.fromHtml(
            root.context.getString(StringResourceIds.nid_found_and_join_forgot_pw),
        )
        forgotPw.contentDescription = root.context.getString(
            StringResourceIds.nloginresource_signin_pw_forgot_for_accessbility,
        )
        // forgotPw uses index 0 (DEFAULT_INDEX), forgotId 1 and signUp 2; each listener also
        // receives the clicked view.
        forgotPw.setOnClickListener(
            JoinClickListener(
                view = forgotPw,
                nidFoundAndJoinView = this@NidFoundAndJoinView,
                pageIndex = DEFAULT_INDEX,
            ),
        )

        forgotId.setAccessibilityButtonInfo()
        forgotId.text = Html.fromHtml(
            root.context.getString(
                StringResourceIds.nid_found_and_join_forgot_id,
            ),
        )
        forgotId.contentDescription = root.context.getString(
            StringResourceIds.nloginresource_signin_id_forgot_for_accessbility,
        )
        forgotId.setOnClickListener(
            JoinClickListener(
                view = forgotId,
                nidFoundAndJoinView = this@NidFoundAndJoinView,
                pageIndex = 1,
            ),
        )

        // Unlike the two forgot links, signUp keeps its text from the layout; only its
        // accessibility description is set here.
        signUp.setAccessibilityButtonInfo()
        signUp.contentDescription = root.context.getString(
            StringResourceIds.nloginresource_signin_signup_for_accessbility,
        )
        signUp.setOnClickListener(
            JoinClickListener(
                view = signUp,
                nidFoundAndJoinView = this@NidFoundAndJoinView,
                pageIndex = 2,
            ),
        )

        joinState = JoinState.NONE
    }

    /**
     * The url argument is a string resource ID whose text is a format pattern: a pattern with two
     * %s placeholders gets the locale in the first and the device ID in the second.
     */
    fun openWebViewWithParams(@StringRes url: Int) {
        val context = binding.root.context
        val finalUrl = String.format(
            context.getString(url),
            DeviceUtil.getLocale(context),
            DeviceUtil.getUniqueDeviceIdAceClient(context),
        )
        val message = """
            startWebView()
            url: $finalUrl
            """.trimIndent()
        // The debug log is written from a coroutine in AppCoroutines.scope, so it may appear after
        // the web view has started.
        AppCoroutines.scope.launch {
            NidLog.d(TAG, message)
        }
        // The elvis fallback runs when urlCallback is null or when its invoke returns null.
        urlCallback?.invoke(finalUrl)
            ?: NLoginGlobalUIManager.startWebviewActivity(
                context,
                finalUrl,
                false,
            )
    }

    companion object {
        private const val TAG = "NidFoundAndJoinView"
        private const val DEFAULT_INDEX = 0
    }
}
