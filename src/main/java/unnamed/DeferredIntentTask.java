/*
 * Captures a request code and intent so that a later run() hands both to the stored handler's
 * onIntentResult, for use wherever a Runnable is expected.
 */
package unnamed;

import android.content.Intent;

public final class DeferredIntentTask implements Runnable {
    public final IntentResultHandler handler;
    public final Intent intent;
    public final int requestCode;

    public DeferredIntentTask(int requestCode, IntentResultHandler handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        int code = this.requestCode;
        this.handler.onIntentResult(code, intent);
    }
}
