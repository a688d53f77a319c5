package unnamed;

/** A section title in the search-engine page's list ("in use", "available"). */
public class SectionHeader {
    public final String title;

    public SectionHeader(String title) {
        this.title = title;
    }
}
