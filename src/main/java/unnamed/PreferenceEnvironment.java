package unnamed;

import org.chromium.base.supplier.ObservableSupplierImpl;

/** The title of a settings page, which its page sets and its observers hear of. */
public class PreferenceEnvironment extends ObservableSupplierImpl<String> {
    public PreferenceEnvironment() {}

    public PreferenceEnvironment(String title) {
        super(title);
    }

    public void setTitle(String title) {
        set(title);
    }
}
