/*
 * Waits for the toast's show duration, then fades it to transparent over its hide duration with a
 * linear interpolator. The animation is kept on the toast so it can be reached later.
 */
package unnamed

import android.view.animation.LinearInterpolator
import com.navercorp.nid.toast.NidCustomToast
import kotlinx.coroutines.delay

suspend fun toastHideLambda(toast: NidCustomToast) {
    delay(toast.showDuration)
    toast.hideAnimation = toast.animate().alpha(0f).setDuration(toast.hideAnimateDuration)
        .setInterpolator(LinearInterpolator()).setListener(ToastHideListener(toast))
    // The property is nullable, so a safe call is used to start it.
    toast.hideAnimation?.start()
}
