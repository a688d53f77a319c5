package org.chromium.chrome.browser.appmenu;

import com.naver.whale.instantpanel.SwipeClosable;

/** The swipe closable of a menu that gave none: it lets every swipe close the menu. */
public class NoOpSwipeClosable implements SwipeClosable {
    @Override
    public boolean canCloseOnSwipe() {
        return true;
    }
}
