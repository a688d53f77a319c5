/*
 * Shows a token-deleting progress indicator, then calls deleteToken for id on the IO dispatcher.
 * Its success and error callbacks each launch the same simpleLogin in the given scope, so login
 * goes ahead whichever of them is invoked.
 */
package unnamed

import com.navercorp.nid.login.simple.NidSimpleLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun NidSimpleLoginActivity.simpleLoginCoroutine(
    scope: CoroutineScope, isSimpleLogin: Boolean, id: String
) {
    //사용자에게 프로그래스 표시
    showProgress(R.string.nloginglobal_deleting_token)
    val content = {
        scope.launch { simpleLogin(isSimpleLogin, id) }
    }

    val error = {
        scope.launch { simpleLogin(isSimpleLogin, id) }
    }

    withContext(Dispatchers.IO) {
        deleteToken(id, content, error)
    }
}
