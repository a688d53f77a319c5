// Stand-in for the browser engine's usage-metrics recorder (UMA is not rebuilt here): takes the
// samples its callers record and sends nothing.
package unnamed;

public class UmaRecorder {
    private static final UmaRecorder INSTANCE = new UmaRecorder();

    public static UmaRecorder getInstance() {
        return INSTANCE;
    }

    /** Records one sample of the caller's histogram. */
    public void record(int sample) {}
}
