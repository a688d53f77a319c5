/*
 * Runnable that passes the connection type and network id to a on owner.b.d. When
 * connectionChanged is true, it then also calls onConnectionTypeChanged with the type and e with
 * the id.
 */
package unnamed;

public final class ConnectionUpdateTask implements Runnable {

    public final long networkId;
    public final int connectionType;
    public final boolean connectionChanged;
    public final Nq2 owner;

    public ConnectionUpdateTask(final Nq2 owner, final long networkId, final int connectionType, final boolean connectionChanged) {
        this.networkId = networkId;
        this.connectionType = connectionType;
        this.connectionChanged = connectionChanged;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // This call runs on every run, even when connectionChanged is false.
        this.owner.b.d.a(this.connectionType, this.networkId);
        if (this.connectionChanged) {
            this.owner.b.d.onConnectionTypeChanged(this.connectionType);
            // The single network id is wrapped in a one-element array for e.
            this.owner.b.d.e(new long[]{this.networkId});
        }
    }
}
