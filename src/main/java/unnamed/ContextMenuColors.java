package unnamed;

// Colour ids, under the name the context-menu and browser UI files import.
public abstract class ContextMenuColors extends ColorResourceIds {
}
