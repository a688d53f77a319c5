package unnamed;

/** A DelegateProvider that holds its object in a field. */
public class DelegateHolder implements DelegateProvider {
    public Object value;

    @Override
    public Object get() {
        return value;
    }
}
