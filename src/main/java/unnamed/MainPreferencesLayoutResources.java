package unnamed;

// Xml ids, under the name the screen, toolbar-swipe, useful and preloading settings import.
public abstract class MainPreferencesLayoutResources extends XmlResources {
}
