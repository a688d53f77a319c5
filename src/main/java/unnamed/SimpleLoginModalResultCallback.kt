/*
 * Handles an activity result for the simple login modal. Result code 720 dismisses the modal and
 * reports success to its view model. A web-view auth failure shows the returned text in a toast
 * when there is any. Other result codes are ignored.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.navercorp.nid.activity.NidActivityResultCode
import com.navercorp.nid.login.ui.viewmodel.NidModalViewActivityViewModel

class SimpleLoginModalResultCallback(fragment: SimpleLoginModalFragment) : ActivityResultCallback<ActivityResult> {
  private val fragment: SimpleLoginModalFragment = fragment

  override fun onActivityResult(result: ActivityResult) {
    if (result.getResultCode() == 720) {
      // dismissAllowingStateLoss lets the dismissal go through even after the fragment's state has
      // been saved.
      this.fragment.dismissAllowingStateLoss()
      (this.fragment.getModalViewModel().getValue() as NidModalViewActivityViewModel).onSuccess()
      return
    }
    if (result.getResultCode() == NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL) {
      val intent: Intent? = result.getData()
      val stringExtra: String?
      if (intent != null) {
        // The lookup key includes its leading space and must match the extra name exactly.
        stringExtra = intent.getStringExtra(" RESULT_TEXT")
      } else {
        stringExtra = null
      }
      // Missing or empty text shows nothing, and so does a missing toast.
      if (stringExtra != null && stringExtra.length > 0) {
        val simpleToast = this.fragment.getToast()
        if (simpleToast != null) {
          simpleToast.show(stringExtra)
        }
      }
    }
  }
}
