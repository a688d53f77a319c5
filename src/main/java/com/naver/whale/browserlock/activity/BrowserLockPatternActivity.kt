/*
 * Runs the pattern lock screen. PatternCanvas reports each drawn pattern, which becomes a key
 * string for onKeyEntered, and also reports whether a pattern was too short, which shows a
 * warning. getLockDelegate hands out the PatternLockDelegate, and a result from an activity
 * started through patternLauncher finishes this one with the same result code.
 */
package com.naver.whale.browserlock.activity

import android.os.Bundle
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import com.naver.whale.browserlock.BrowserLockRes
import io.reactivex.internal.functions.Functions

class BrowserLockPatternActivity : BrowserLockBaseActivity() {
    val patternLockState = PatternLockDelegate()
    var attemptCount = INITIAL_VALUE
    lateinit var patternCanvas: PatternCanvas
    lateinit var patternStatusText: TextView
    lateinit var patternDescText: TextView

    /**
     * Registered while the activity is being constructed, as AndroidX requires before the activity
     * is started.
     */
    val patternLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> finishWithResult(result.resultCode) }

    override fun getLockDelegate(): LockDelegate {
        return patternLockState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(BrowserLockRes.patternLockLayout)
        patternCanvas = findViewById(BrowserLockRes.patternCanvasId)
        patternDescText = findViewById(BrowserLockRes.patternDescTextId)
        patternStatusText = findViewById(BrowserLockRes.patternHintTextId)

        patternDescText.text = if (this.mode == BrowserLockMode.CONFIRM) {
            getString(BrowserLockRes.patternLockDescCheckText)
        } else {
            getString(BrowserLockRes.patternLockDescNormalText)
        }
        // joinToString with an empty separator joins the elements directly, so a pattern of 0, 4,
        // 8 becomes the key "048".
        disposables.add(patternCanvas.resultSubject.subscribe({ input -> onKeyEntered(input.joinToString(""), patternDescText, patternStatusText) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
        // False emissions are ignored.
        disposables.add(patternCanvas.validSubject.subscribe({ tooShort -> if (tooShort) showWrong(patternStatusText, BrowserLockRes.patternLockHintShortPattern) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
