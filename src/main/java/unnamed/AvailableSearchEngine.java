package unnamed;

import org.chromium.components.search_engines.TemplateUrl;

/** An engine that may be added in the search-engine page's list; canAdd is false while four are in use. */
public class AvailableSearchEngine {
    public final TemplateUrl engine;
    public final String label;
    public final boolean isDefault;
    public final boolean canAdd;

    public AvailableSearchEngine(TemplateUrl engine, String label, boolean isDefault, boolean canAdd) {
        this.engine = engine;
        this.label = label;
        this.isDefault = isDefault;
        this.canAdd = canAdd;
    }
}
