package unnamed;

import androidx.preference.Preference;

import com.naver.whale.log.WLog;

import kotlin.jvm.functions.Function1;

/**
 * A settings switch: the new value goes to the page's callback, and the change is logged under the
 * switch's event name. The screen-appearance page's tab strip switch (type 4) stores its setting.
 */
public class SwitchChangeListener implements Preference.OnPreferenceChangeListener {
    private final String eventName;
    private final Function1<Object, ?> callback;

    /** The screen-appearance page's switch of the given type (4: the tablet tab strip). */
    public SwitchChangeListener(int type) {
        this("layout_showTabStrip", value -> {
            TabStripSettings.instance.setShown((Boolean) value);
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    public SwitchChangeListener(String eventName, Function1<?, ?> callback) {
        this.eventName = eventName;
        this.callback = (Function1<Object, ?>) callback;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        callback.invoke(newValue);
        WLog.logEvent("settings", eventName, Boolean.TRUE.equals(newValue) ? "on" : "off");
        return true;
    }
}
