/*
 * Lists three version components; each carries the number that getNumber returns, which here
 * equals its ordinal.
 */
package unnamed;

public enum VersionComponent implements NumberedEnum
{
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);
    
    public final int number;
    
    private VersionComponent(int number) {
        this.number = number;
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
}
