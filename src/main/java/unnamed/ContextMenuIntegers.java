package unnamed;

// Integer ids, under the name the context-menu and browser UI files import.
public abstract class ContextMenuIntegers extends IntegerResourceIds {
}
