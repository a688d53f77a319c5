package unnamed;

import org.chromium.components.search_engines.TemplateUrl;

/**
 * An engine in use in the search-engine page's list: its label, whether its drag handle and remove
 * button show (only while more than one engine is in use), whether it is the default.
 */
public class InUseSearchEngine {
    public final TemplateUrl engine;
    public final String label;
    public final boolean showIcon;
    public final boolean isDefault;

    public InUseSearchEngine(TemplateUrl engine, String label, boolean showIcon, boolean isDefault) {
        this.engine = engine;
        this.label = label;
        this.showIcon = showIcon;
        this.isDefault = isDefault;
    }
}
