package com.naver.whale.browserlock.activity

import android.os.Bundle
import android.widget.TextView

import unnamed.BrowserLockBaseActivity
import unnamed.BrowserLockMode
import unnamed.ContractConfig
import unnamed.DefaultCallbacks
import unnamed.EventConsumerAdapter
import unnamed.LockDelegate
import unnamed.LockInputObserver
import unnamed.PatternCallbackAdapter
import unnamed.PatternCanvasAttrs
import unnamed.PatternErrorCallback
import unnamed.PatternLockDelegate
import unnamed.PatternResultCallback

class BrowserLockPatternActivity : BrowserLockBaseActivity() {
    val patternLockState = PatternLockDelegate()
    var attemptCount = INITIAL_VALUE
    lateinit var patternCanvas: PatternCanvas
    lateinit var patternStatusText: TextView
    lateinit var patternDescText: TextView

    /**
     * The launcher is a property initializer, so it is registered during construction.
     * registerForActivityResult must be called before the activity is started.
     */
    val patternLauncher = registerForActivityResult(
        ContractConfig(
            5
        ),
        PatternCallbackAdapter(this)
    )

    override fun getLockDelegate(): LockDelegate {
        return patternLockState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PatternCanvasAttrs.activity_browser_lock_pattern)
        patternCanvas = findViewById(PatternCanvasAttrs.pattern_canvas)
        patternDescText = findViewById(PatternCanvasAttrs.pattern_desc_text)
        patternStatusText = findViewById(PatternCanvasAttrs.pattern_status_text)

        // CONFIRM mode shows the confirm prompt. Every other mode shows the input prompt.
        patternDescText.text = if (this.mode == BrowserLockMode.CONFIRM) {
            getString(PatternCanvasAttrs.pattern_confirm_desc)
        } else {
            getString(PatternCanvasAttrs.pattern_input_desc)
        }
        // The result and error subscriptions are kept in disposables, so they can be released
        // along with the activity.
        disposables.add(patternCanvas.resultSignal.subscribe(EventConsumerAdapter(0, LockInputObserver(this, PatternResultCallback(this))), DefaultCallbacks.ON_ERROR, DefaultCallbacks.ON_COMPLETE))
        disposables.add(patternCanvas.errorSignal.subscribe(PatternCallbackAdapter(PatternErrorCallback(this)), DefaultCallbacks.ON_ERROR, DefaultCallbacks.ON_COMPLETE))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
