package unnamed;

/**
 * Macro resource ids. Their values are the generated R's (aapt decides them): a name joins with the
 * resource that defines it.
 */
public abstract class MacroResourceIds {
}
