/*
 * Classifies key events for focus movement. The arrow checks accept only key-down events and treat
 * numpad 4 and 6 as left and right while Num Lock is off. The navigation checks swap left and
 * right in right-to-left layouts and add Tab.
 */
package unnamed;

import android.view.KeyEvent;

import org.chromium.ui.base.LocalizationUtils;

public abstract class KeyEventHelper {
    public static boolean isKeyDown(KeyEvent keyEvent) {
        return keyEvent.getAction() == KeyEvent.ACTION_DOWN;
    }

    /**
     * Both the main Enter key and the numeric keypad Enter key match, whatever the action.
     */
    public static boolean isEnterKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    /**
     * With Num Lock on, numpad 4 is not treated as left; numpad 6 behaves the same way in
     * isRightKey.
     */
    public static boolean isLeftKey(KeyEvent keyEvent) {
        return isKeyDown(keyEvent) &&
               (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ||
               (!keyEvent.isNumLockOn() && keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_4));
    }

    public static boolean isRightKey(KeyEvent keyEvent) {
        return isKeyDown(keyEvent) &&
               (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT ||
               (!keyEvent.isNumLockOn() && keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_6));
    }

    /**
     * For example, in a right-to-left layout a right-arrow key-down counts as backward, and so
     * does Shift+Tab in any layout.
     */
    public static boolean isBackwardNavigationKey(KeyEvent event) {
        return (event.getAction() == KeyEvent.ACTION_DOWN && (
                (KeyEventHelper.isLeftKey(event) && !LocalizationUtils.isLayoutRtl()) ||
                (KeyEventHelper.isRightKey(event) && LocalizationUtils.isLayoutRtl()) ||
                (event.getKeyCode() == KeyEvent.KEYCODE_TAB && event.isShiftPressed())));
    }

    public static boolean isForwardNavigationKey(KeyEvent event) {
        return (KeyEventHelper.isKeyDown(event)
                && ((KeyEventHelper.isRightKey(event) && !LocalizationUtils.isLayoutRtl()) ||
                    (KeyEventHelper.isLeftKey(event) && LocalizationUtils.isLayoutRtl()) ||
                    (event.getKeyCode() == KeyEvent.KEYCODE_TAB && !event.isShiftPressed())));
    }
}
