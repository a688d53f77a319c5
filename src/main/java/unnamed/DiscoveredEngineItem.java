package unnamed;

import org.chromium.components.search_engines.TemplateUrl;

/** A row of the discovered search engines page: the engine, its name, whether it is in use. */
public final class DiscoveredEngineItem {
    public final TemplateUrl engine;
    public final String name;
    public final boolean excluded;

    public DiscoveredEngineItem(TemplateUrl engine, String name, boolean excluded) {
        this.engine = engine;
        this.name = name;
        this.excluded = excluded;
    }
}
