package unnamed;

// Xml ids, under the name the autofill and contents settings import.
public abstract class VisibilityRes extends XmlResources {
}
