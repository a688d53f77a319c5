// Stand-in for Chromium's org.chromium.chrome.browser.ui.messages.snackbar.Snackbar (as the app
// modified it): a message with an optional action, handed to SnackbarManager to be shown. The
// callers' obfuscated names are kept.
package org.chromium.chrome.browser.ui.messages.snackbar;

public class Snackbar {
    public static final int TYPE_ACTION = 0;
    public static final int TYPE_NOTIFICATION = 1;

    private final CharSequence mText;
    private final SnackbarManager.SnackbarController mController;
    private final int mType;
    private final int mIdentifier;
    private String mActionText;
    private Object mActionData;
    private int mDurationMs;

    private Snackbar(CharSequence text, SnackbarManager.SnackbarController controller, int type,
            int identifier) {
        mText = text;
        mController = controller;
        mType = type;
        mIdentifier = identifier;
    }

    /** Makes a snackbar (Chromium's make()). */
    public static Snackbar B(CharSequence text, SnackbarManager.SnackbarController controller,
            int type, int identifier) {
        return new Snackbar(text, controller, type, identifier);
    }

    /** Makes a notification snackbar (the app's two-argument make()). */
    public static Snackbar A(CharSequence text, SnackbarManager.SnackbarController controller) {
        return B(text, controller, TYPE_NOTIFICATION, -1);
    }

    public SnackbarManager.SnackbarController getController() {
        return mController;
    }

    public Object getActionData() {
        return mActionData;
    }

    /** The message (obfuscated name). */
    public CharSequence n() {
        return mText;
    }

    /** The action's text (obfuscated name). */
    public String c() {
        return mActionText;
    }

    /** Sets the action's text and data (obfuscated name of setAction). */
    public Snackbar F(String actionText, Object actionData) {
        mActionText = actionText;
        mActionData = actionData;
        return this;
    }

    public void setDuration(int durationMs) {
        mDurationMs = durationMs;
    }

    /** Sets how long it shows (obfuscated name of setDuration). */
    public Snackbar L(int durationMs) {
        mDurationMs = durationMs;
        return this;
    }

    public int getDuration() {
        return mDurationMs;
    }

    public int getType() {
        return mType;
    }

    public int getIdentifier() {
        return mIdentifier;
    }
}
