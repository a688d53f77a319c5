package unnamed;

import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

/** Turns the close-tab notification switch off as a tap would (the page was opened to turn it off). */
public class CloseTabNotificationRunnable implements Runnable {
    private final ChromeSwitchPreference preference;

    public CloseTabNotificationRunnable(ChromeSwitchPreference preference) {
        this.preference = preference;
    }

    @Override
    public void run() {
        if (preference.isChecked() && preference.callChangeListener(false)) {
            preference.setChecked(false);
        }
    }
}
