package com.naver.whale.browserlock.activity

import com.naver.whale.browserlock.BrowserLockRes
import com.naver.whale.browserlock.preference.BrowserLockPreferencesManager
import com.naver.whale.browserlock.preference.BrowserLockSecurePreferencesManager

/** One kind of key of the lock screens: how it is checked and stored, and its prompts. */
interface LockDelegate {
    val descMakeNewText: Int
    val descCheckText: Int
    val hintWrongWithOriginalText: Int
    val hintWrongWithPrevText: Int

    fun verify(input: String): Boolean

    fun save(input: String)

    fun onWrongAttempt(count: Int) {}
}

/** The four-digit password; after five wrong tries the screen offers the reset. */
class PasswordLockDelegate(val activity: BrowserLockPasswordActivity) : LockDelegate {
    override val descMakeNewText = BrowserLockRes.passwordLockDescMakeNewText
    override val descCheckText = BrowserLockRes.passwordLockDescCheckText
    override val hintWrongWithOriginalText = BrowserLockRes.passwordLockHintWrongWithOriginalText
    override val hintWrongWithPrevText = BrowserLockRes.passwordLockHintWrongWithPrevText

    override fun verify(input: String) = BrowserLockSecurePreferencesManager.verifyPassword(input)

    override fun save(input: String) {
        BrowserLockSecurePreferencesManager.setPassword(input)
        BrowserLockPreferencesManager.lockType = BrowserLockPreferencesManager.LOCK_TYPE_PASSWORD
    }

    override fun onWrongAttempt(count: Int) {
        if (count >= MAX_ATTEMPTS) activity.passwordResetButton.visibility = android.view.View.VISIBLE
    }

    companion object {
        const val MAX_ATTEMPTS = 5
    }
}

/** The pattern: the dots' indices in the order drawn. */
class PatternLockDelegate : LockDelegate {
    override val descMakeNewText = BrowserLockRes.patternLockDescMakeNewText
    override val descCheckText = BrowserLockRes.patternLockDescCheckText
    override val hintWrongWithOriginalText = BrowserLockRes.patternLockHintWrongWithOriginalText
    override val hintWrongWithPrevText = BrowserLockRes.patternLockHintWrongWithPrevText

    override fun verify(input: String) = BrowserLockSecurePreferencesManager.verifyPattern(input)

    override fun save(input: String) {
        BrowserLockSecurePreferencesManager.setPattern(input)
        BrowserLockPreferencesManager.lockType = BrowserLockPreferencesManager.LOCK_TYPE_PATTERN
    }
}
