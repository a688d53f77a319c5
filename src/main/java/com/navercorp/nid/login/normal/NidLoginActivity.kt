/*
 * Hosts the standard login screen. onCreate inflates a layout whose root must be a
 * FragmentContainerView and makes it the content view. On a fresh start only, it adds
 * NidNormalLoginFragment into that container. The companion object builds the Intents that start
 * this activity and attaches extras under plain string keys.
 */
package com.navercorp.nid.login.normal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.annotation.Keep
import androidx.fragment.app.FragmentContainerView
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.core.ext.setDecorFitsSystemWindows
import unnamed.LayoutResources

@Keep
class NidLoginActivity : NidActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The inflated root is cast to FragmentContainerView, so a layout with any other root type
        // throws ClassCastException here.
        val fragmentContainerView = (layoutInflater.inflate(
            LayoutResources.nid_activity_login,
            null,
            false
        ) ?: throw NullPointerException("rootView")) as FragmentContainerView
        setDecorFitsSystemWindows()
        setContentView(fragmentContainerView)

        // After recreation the fragment manager restores the fragment it already had, so adding
        // one again here would stack a second copy in the same container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(fragmentContainerView.id, NidNormalLoginFragment(), "NidNormalLoginFragment")
            }.commit()
        }
    }

    @Keep
    companion object {
        const val TAG = "NidLoginActivity"
        const val INTENT_LANDING_URL = "landing_url"
        const val INTENT_FULL_URL = "full_url"
        const val INTENT_IS_EXPOSURE_ID_WHEN_NORMAL_LOGIN = "is_exposure_id_when_normal_login"

        /**
         * When isModalView is true, the intent carries is_id_field_enable=true and
         * is_auth_only=false. Otherwise it is the plain intent from getDefaultIntent, with no
         * extras.
         */
        fun getIntent(context: Context, isModalView: Boolean): Intent {
            return if (isModalView) {
                Intent(context, NidLoginActivity::class.java).apply {
                    putExtra("is_id_field_enable", true)
                    putExtra("is_auth_only", false)
                }
            } else {
                getDefaultIntent(context)
            }
        }

        fun getDefaultIntent(context: Context): Intent {
            return Intent(context, NidLoginActivity::class.java)
        }

        /**
         * Every extra is put even when its value is null, so the id, error message and
         * login_referrer keys are present with null values. A receiver can therefore not tell a
         * missing extra from a null one.
         */
        fun getIntent(
            context: Context?, isIdFieldEnable: Boolean,
            id: String?, msgTitle: String?,
            msgText: String?,
            isAuthOnly: Boolean,
            referrer: String? = null
        ): Intent {
            val intent = Intent(context, NidLoginActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("error_msg_title", msgTitle)
            intent.putExtra("error_msg_text", msgText)
            intent.putExtra("is_id_field_enable", isIdFieldEnable)
            intent.putExtra("is_auth_only", isAuthOnly)
            intent.putExtra("login_referrer", referrer)
            return intent
        }
    }
}
