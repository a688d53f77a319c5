/*
 * Runs the four-digit password lock screen on top of the shared lock base activity. onCreate binds
 * the views, then subscribes to PasswordView: each complete key goes to onKeyEntered and the dots
 * are cleared, and the first digit of a new key restores the hint colour. getLockDelegate supplies
 * the PasswordLockDelegate built with this activity. Cancelling finishes with result code 2 unless
 * finishOnCancel is false.
 */
package com.naver.whale.browserlock.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.naver.whale.browserlock.BrowserLockRes
import io.reactivex.internal.functions.Functions

class BrowserLockPasswordActivity : BrowserLockBaseActivity() {
    val lockPresenter = PasswordLockDelegate(this)
    var finishOnCancel: Boolean = true
    var attemptCount	= INITIAL_VALUE
    /**
     * These views are set in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passwordDescText: TextView
    lateinit var passwordHintText: TextView
    lateinit var passwordView: PasswordView
    lateinit var passwordResetButton: Button
    lateinit var progressBarLayout: LinearLayout

    override fun getLockDelegate(): LockDelegate {
        return lockPresenter
    }

    override fun onLockCancelled() {
        // With finishOnCancel false the activity stays open and no result is set.
        if (finishOnCancel.not()){
            return
        }
        setResult(
            2,
            intent
        )
        finish()
    }

    fun getHintTextColor(): Int{
        // Picks the night colour only when the night bits of uiMode equal UI_MODE_NIGHT_YES, so an
        // undefined night mode falls back to the day colour.
        return if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
            applicationContext.getColor(
                BrowserLockRes.passwordHintTextColorNight
            )
        } else {
            applicationContext.getColor(
                BrowserLockRes.passwordHintTextColor
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(BrowserLockRes.passwordLockLayout)

        passwordDescText = findViewById(BrowserLockRes.passwordDescViewId)
        passwordHintText = findViewById(BrowserLockRes.passwordHintViewId)
        passwordView = findViewById(BrowserLockRes.passwordViewId)
        passwordResetButton = findViewById(BrowserLockRes.passwordResetButtonId)
        progressBarLayout = findViewById(BrowserLockRes.passwordProgressBarLayoutId)

        passwordHintText.setTextColor(getHintTextColor())
        // The progress bar and reset button start hidden, but the reset button still gets its
        // click listener for when it is shown.
        progressBarLayout.visibility = View.GONE
        passwordDescText.text =
            if (this.mode == BrowserLockMode.CONFIRM) {
                getString(BrowserLockRes.passwordLockDescCheckText)
            } else {
                getString(BrowserLockRes.passwordLockDescNormalText)
            }
        passwordResetButton.visibility = View.GONE
        passwordResetButton.setOnClickListener { showResetDialog() }
        passwordView.requestFocus()
        // clearDots runs after onKeyEntered returns, and input reopens only once the action that
        // clearDots posts has run.
        disposables.add(
            passwordView.errorShakeAnimator.subscribe({ input -> onKeyEntered(input, passwordDescText, passwordHintText); passwordView.clearDots() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
        disposables.add(
            passwordView.successShakeAnimator.subscribe({ passwordHintText.setTextColor(getHintTextColor()) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again 300 ms after resume, in addition to the request made in
        // onCreate.
        passwordView.postDelayed({ passwordView.requestFocus() }, 300L)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
