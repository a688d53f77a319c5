/*
 * Reports, as a no-argument function, whether the find-ID modal applies: true only when both
 * AppUtil.isNaverApp() and NidSystemInfo.hasSim() hold.
 */
package com.navercorp.nid.login.ui.modal

import com.navercorp.nid.utils.AppUtil
import com.navercorp.nid.utils.NidSystemInfo

internal object NidLoginModalViewFindIdModalFlag : Function0<Boolean> {

    override fun invoke(): Boolean {
        return AppUtil.isNaverApp() && NidSystemInfo.hasSim()
    }
}
