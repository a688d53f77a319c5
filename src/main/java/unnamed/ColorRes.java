package unnamed;

// Colour ids, under another name.
public abstract class ColorRes extends ColorResourceIds {
}
