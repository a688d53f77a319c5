package unnamed;

/**
 * Xml resource ids (the settings screens' preference files). Their values are the generated R's:
 * a name joins with the file res/xml defines.
 */
public abstract class XmlResources {
    public static int contents_preferences = R.xml.contents_preferences;
    public static int extended_preloading_preferences = R.xml.extended_preloading_preferences;
    public static int main_preferences_whale = R.xml.main_preferences_whale;
    public static int preload_pages_preferences = R.xml.preload_pages_preferences;
    public static int screen_appearance_preferences = R.xml.screen_appearance_preferences;
    public static int search_preferences_whale = R.xml.search_preferences_whale;
    public static int standard_preloading_preferences = R.xml.standard_preloading_preferences;
    public static int useful_preferences = R.xml.useful_preferences;
    public static int whale_autofill_preferences = R.xml.whale_autofill_preferences;
    public static int whale_toolbar_swipe_preference = R.xml.whale_toolbar_swipe_preference;
}
