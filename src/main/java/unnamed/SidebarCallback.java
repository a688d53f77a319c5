package unnamed;

/**
 * The side-bar page's callback: while one is set, a width change of the page lays its items out
 * again (the first commit names no member of it).
 */
public interface SidebarCallback {}
