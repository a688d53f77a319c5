package unnamed;

import java.util.List;

/**
 * Declares a named component that applies changes given as two lists.
 */
public interface NamedUpdater {
    void applyChanges(List list, List list2);

    String getName();
}
