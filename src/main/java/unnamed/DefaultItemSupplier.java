package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/** The quick bar's side-bar page's items until the side bar gives its own: none. */
public class DefaultItemSupplier implements Supplier<ArrayList> {
    @Override
    public ArrayList get() {
        return new ArrayList();
    }
}
