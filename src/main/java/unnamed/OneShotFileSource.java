package unnamed;

import java.io.File;

public final class OneShotFileSource extends FileSource {
    /**
     * Once set, it is never cleared, so the file is returned at most once.
     */
    public boolean consumed;

    public OneShotFileSource(File file) {
        super(file);
    }

    // Hands out the file once, then signals the end with null.
    @Override // unnamed.FileSource
    public final File nextFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
