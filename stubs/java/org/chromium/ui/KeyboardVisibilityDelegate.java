// Stand-in for Chromium's org.chromium.ui.KeyboardVisibilityDelegate: shows and hides the soft
// keyboard through the InputMethodManager, tells whether it shows (the window's IME insets) and
// tells its listeners when it is shown or hidden through it.
package org.chromium.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class KeyboardVisibilityDelegate {
    /** Told when the keyboard is shown or hidden; implementers override either name. */
    public interface KeyboardVisibilityListener {
        default void keyboardVisibilityChanged(boolean isShowing) {
            o(isShowing);
        }

        /** Obfuscated name of keyboardVisibilityChanged(boolean). */
        default void o(boolean isShowing) {
            keyboardVisibilityChanged(isShowing);
        }
    }

    private static final KeyboardVisibilityDelegate sInstance = new KeyboardVisibilityDelegate();
    private final List<KeyboardVisibilityListener> mListeners = new ArrayList<>();

    public static KeyboardVisibilityDelegate getInstance() {
        return sInstance;
    }

    public boolean isKeyboardShowing(Context context, View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null && insets.isVisible(WindowInsets.Type.ime());
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        notifyListeners(true);
    }

    public boolean hideKeyboard(View view) {
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        boolean hidden = imm != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        notifyListeners(false);
        return hidden;
    }

    public void addKeyboardVisibilityListener(KeyboardVisibilityListener listener) {
        mListeners.add(listener);
    }

    public void removeKeyboardVisibilityListener(KeyboardVisibilityListener listener) {
        mListeners.remove(listener);
    }

    private void notifyListeners(boolean isShowing) {
        for (KeyboardVisibilityListener listener : new ArrayList<>(mListeners)) {
            listener.keyboardVisibilityChanged(isShowing);
        }
    }
}
