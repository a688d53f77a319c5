/*
 * Maps a list to the info of its first WorkSpecEntry, returning null for a null or empty list.
 */
package unnamed;

import java.util.List;

public final class FirstElementExtractor implements MappingFunction {

    @Override
    public final Object apply(Object object) {
        List list = (List) object;
        if (list != null && list.size() > 0) {
            return ((WorkSpecEntry) list.get(0)).toInfo();
        }
        return null;
    }
}
