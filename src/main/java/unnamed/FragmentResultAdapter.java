/*
 * Lets the base class handle each fragment result first, then passes only the int result code to
 * resultSink; the Bundle goes only to super.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentResultAdapter extends ResultCallbackStub {
    @Override
    public final void onFragmentResult(int i2, Bundle bundle) {
        super.onFragmentResult(i2, bundle);
        this.resultSink.deliver(i2);
    }

    public FragmentResultAdapter(RemoteClient remoteClient, TaskCompletion taskCompletion) {
        super(remoteClient, taskCompletion);
    }
}
