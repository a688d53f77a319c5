package unnamed;

import org.chromium.chrome.browser.toolbar.bottom.ControlViewForBrowsing;

/** Posted after the browsing controls refresh their buttons: the buttons' widths follow the groups left visible. */
public final class RefreshTask implements Runnable {
    public final ControlViewForBrowsing control;

    public RefreshTask(ControlViewForBrowsing control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.updateButtonWeights();
    }
}
