package com.naver.whale.browserlock.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import unnamed.BrowserLockBaseActivity
import unnamed.BrowserLockMode
import unnamed.ConsumerWrapper
import unnamed.DefaultCallbacks
import unnamed.EventConsumerAdapter
import unnamed.LockDelegate
import unnamed.LockInputObserver
import unnamed.PasswordFocusRunnable
import unnamed.PasswordLockDelegate
import unnamed.PasswordResetClickListener
import unnamed.PasswordViewCallback
import unnamed.PatternCanvasAttrs

class BrowserLockPasswordActivity : BrowserLockBaseActivity() {
    val lockPresenter = PasswordLockDelegate(this)
    var finishOnCancel: Boolean = true
    var attemptCount	= INITIAL_VALUE
    lateinit var passwordDescText: TextView
    lateinit var passwordHintText: TextView
    lateinit var passwordView: PasswordView
    lateinit var passwordResetButton: Button
    lateinit var progressBarLayout: LinearLayout

    override fun getLockDelegate(): LockDelegate {
        return lockPresenter
    }

    /**
     * If finishOnCancel is false, a cancel leaves the activity open. Otherwise it returns result
     * code 2 with the launching intent and finishes.
     */
    override fun onLockCancelled() {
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
        // Checks only the night bit of uiMode. Any value other than UI_MODE_NIGHT_YES uses the day
        // colour.
        return if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
            applicationContext.getColor(
                PatternCanvasAttrs.password_hint_night
            )
        } else {
            applicationContext.getColor(
                PatternCanvasAttrs.password_hint_day
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PatternCanvasAttrs.activity_browser_lock_password)

        // These views must be bound before anything below uses them. A missing id fails at its
        // first use, because the properties are lateinit.
        passwordDescText = findViewById(PatternCanvasAttrs.password_desc_text)
        passwordHintText = findViewById(PatternCanvasAttrs.password_hint_text)
        passwordView = findViewById(PatternCanvasAttrs.password_view)
        passwordResetButton = findViewById(PatternCanvasAttrs.password_reset_button)
        progressBarLayout = findViewById(PatternCanvasAttrs.progress_bar_layout)

        passwordHintText.setTextColor(getHintTextColor())
        // The progress bar and the reset button both start hidden.
        progressBarLayout.visibility = View.GONE
        // CONFIRM mode shows the confirm prompt. Every other mode shows the input prompt.
        passwordDescText.text =
            if (this.mode == BrowserLockMode.CONFIRM) {
                getString(PatternCanvasAttrs.password_confirm_desc)
            } else {
                getString(PatternCanvasAttrs.password_input_desc)
            }
        passwordResetButton.visibility = View.GONE
        passwordResetButton.setOnClickListener(PasswordResetClickListener(this))
        passwordView.requestFocus()
        // Both subscriptions go into disposables, so they can be released together with the
        // activity's other subscriptions.
        disposables.add(
            passwordView.errorShakeAnimator.subscribe(EventConsumerAdapter(0, LockInputObserver(this, PasswordLockDelegate(this))), DefaultCallbacks.ON_ERROR, DefaultCallbacks.ON_COMPLETE)
        )
        disposables.add(
            passwordView.successShakeAnimator.subscribe(ConsumerWrapper(PasswordViewCallback(this)), DefaultCallbacks.ON_ERROR, DefaultCallbacks.ON_COMPLETE)
        )
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again 300 ms after every resume, not only the first. The runnable is
        // posted on passwordView, so it runs on the UI thread.
        passwordView.postDelayed(PasswordFocusRunnable(this, passwordView), 300L)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
