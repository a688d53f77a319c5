/*
 * Accepts a file when the pattern matches anywhere in its name, because find searches for a
 * substring instead of the whole name; the directory is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFilenameFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFilenameFilter(Pattern pattern2) {
        this.pattern = pattern2;
    }

    @Override
    public final boolean accept(File file, String str) {
        return this.pattern.matcher(str).find();
    }
}
