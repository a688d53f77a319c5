package unnamed;

/**
 * A value that holders read and that is replaced as it changes (the registration token of the
 * Firebase instance-id service).
 */
public class ObservableValue<T> {
    private volatile T value;

    public void set(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
