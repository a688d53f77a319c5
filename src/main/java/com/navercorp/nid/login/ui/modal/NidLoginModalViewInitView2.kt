/*
 * Handles the header's option icon: it logs, sends a click event, turns the icon 180 degrees and
 * passes the view to the modal's onResetClick.
 */
package com.navercorp.nid.login.ui.modal

import android.view.View
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.ui.widget.NidModalHeaderView
import com.navercorp.nid.nclicks.NidNClicks

class NidLoginModalViewInitView2(
    private val modalView: NidLoginModalView
) : NidModalHeaderView.Callback {

    override fun onClickOption(view: View) {
        NidLog.d("NidLoginModalView", "called onClickOption()")
        NidNClicks.send("modallog.menuopen")
        modalView.binding.optionIcon.rotate(180.0f)
        modalView.onResetClick(view)
    }
}
