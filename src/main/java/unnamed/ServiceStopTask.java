package unnamed;

import android.content.Intent;

import com.naver.whale.dualscreen.DualScreenTaskObserverService;

import org.chromium.base.ContextUtils;

/**
 * Posted by the dual screen's task observer after its stopSelf(startId): stops the observer outright,
 * also when a newer start had kept stopSelf(startId) from stopping it.
 */
public final class ServiceStopTask implements Runnable {
    @Override
    public void run() {
        ContextUtils.getApplicationContext().stopService(new Intent(
                ContextUtils.getApplicationContext(), DualScreenTaskObserverService.class));
    }
}
