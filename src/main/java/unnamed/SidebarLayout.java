package unnamed;

/** The side bar's layout that the quick bar's side-bar page shows in (the first commit names no member of it). */
public interface SidebarLayout {}
