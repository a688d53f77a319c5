package com.navercorp.nid.login.simple

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.navercorp.nid.activity.NidActivityBase

/** The simple-login screen: hosts NidSimpleLoginFragment, the list of stored accounts. */
class NidSimpleLoginActivity : NidActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NidSimpleLoginFragment(), NidSimpleLoginFragment.TAG)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, NidSimpleLoginActivity::class.java)
    }
}
