package unnamed;

import org.chromium.components.search_engines.TemplateUrl;

import java.util.Comparator;

/** The discovered engines' order: the last visited first, then by name. */
public final class EngineOrderComparator implements Comparator<TemplateUrl> {
    @Override
    public int compare(TemplateUrl a, TemplateUrl b) {
        int byVisit = Long.compare(b.getLastVisitedTime(), a.getLastVisitedTime());
        return byVisit != 0 ? byVisit : a.getShortName().compareToIgnoreCase(b.getShortName());
    }
}
