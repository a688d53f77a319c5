/*
 * Contract for one provider: set it up, produce a login Intent, then translate the activity result
 * into another Intent.
 */
package com.navercorp.nid.idp.domain.usecase

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.navercorp.nid.idp.domain.vo.NidIDP

/**
 * Handles login providers to access.
 */
@Keep
interface IDProviderAction {

    fun init()

    fun login(context: Context): Intent?

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Intent?

    fun idpInfo(): NidIDP?
}
