package unnamed;

// Integer ids, under another name.
public abstract class IntegerRes extends IntegerResourceIds {
}
