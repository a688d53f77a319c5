package com.naver.whale.browserlock.activity

import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.naver.whale.browserlock.BrowserLock
import com.naver.whale.browserlock.BrowserLockRes
import com.naver.whale.browserlock.preference.BrowserLockPreferencesManager
import io.reactivex.disposables.CompositeDisposable

/**
 * The lock screens' base. The intent's EXTRA_MODE says whether the key unlocks (NORMAL) or is set
 * (MAKE_NEW, then CONFIRM); the screen answers its caller with the intent it was started with:
 * RESULT_OK once unlocked or set, RESULT_CANCELED when backed out of, 2 with RESET_KEY when the
 * user chose to reset the lock.
 */
abstract class BrowserLockBaseActivity : AppCompatActivity() {
    var mode = BrowserLockMode.NORMAL
    val disposables = CompositeDisposable()
    var wrongAttempts = 0
    var newKey: String? = null

    abstract fun getLockDelegate(): LockDelegate

    open fun onLockCancelled() {
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = intent.getSerializableExtra(EXTRA_MODE) as? BrowserLockMode ?: BrowserLockMode.NORMAL
        if (mode == BrowserLockMode.NORMAL) BrowserLock.browserLockLog?.onLockPrompted()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onLockCancelled()
    }

    /** Takes an entered key: unlocks, or takes a new key and then its confirmation. */
    fun onKeyEntered(input: String, descText: TextView, hintText: TextView) {
        val delegate = getLockDelegate()
        hintText.text = ""
        when (mode) {
            BrowserLockMode.MAKE_NEW -> {
                newKey = input
                mode = BrowserLockMode.CONFIRM
                descText.setText(delegate.descCheckText)
                BrowserLock.browserLockLog?.onConfirmStarted()
            }
            BrowserLockMode.CONFIRM -> if (input == newKey) {
                delegate.save(input)
                BrowserLockPreferencesManager.enabled = true
                finishWithResult(RESULT_OK)
            } else {
                newKey = null
                mode = BrowserLockMode.MAKE_NEW
                descText.setText(delegate.descMakeNewText)
                showWrong(hintText, delegate.hintWrongWithPrevText)
            }
            BrowserLockMode.NORMAL -> if (delegate.verify(input)) {
                BrowserLock.browserLockLog?.unlock()
                finishWithResult(RESULT_OK)
            } else {
                wrongAttempts++
                showWrong(hintText, delegate.hintWrongWithOriginalText)
                delegate.onWrongAttempt(wrongAttempts)
            }
        }
    }

    fun showWrong(hintText: TextView, textRes: Int) {
        hintText.setText(textRes)
        hintText.setTextColor(getColor(BrowserLockRes.passwordHintTextCaution))
    }

    /** Asks whether to reset the lock, which forgets the key (the lock util's resetBrowserLock). */
    fun showResetDialog() {
        AlertDialog.Builder(this)
            .setTitle(BrowserLockRes.passResetDialogTitle)
            .setMessage(BrowserLockRes.passResetDialogMessage)
            .setPositiveButton(BrowserLockRes.passResetDialogPositiveButton) { _, _ ->
                intent.putExtra(BrowserLock.RESET_KEY, true)
                finishWithResult(2)
            }
            .setNegativeButton(BrowserLockRes.passResetDialogNegativeButton, null)
            .show()
    }

    fun finishWithResult(resultCode: Int) {
        setResult(resultCode, intent)
        finish()
    }

    companion object {
        const val EXTRA_MODE = "BROWSER_LOCK_MODE_INTENT_KEY"
    }
}
