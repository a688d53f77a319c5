package unnamed;

import com.naver.whale.safebrowsing.SafeBrowsingServiceUtils;

import org.chromium.base.ObserverList;

/** Hands one URL verdict of the safe-browsing lookup to the observers, on the UI thread. */
public final class UrlCheckRunnable implements Runnable {
    public final ObserverList<SafeBrowsingServiceUtils.Observer> observers;
    public final String url;
    public final boolean isDangerous;

    public UrlCheckRunnable(ObserverList<SafeBrowsingServiceUtils.Observer> observers, String url, boolean isDangerous) {
        this.observers = observers;
        this.url = url;
        this.isDangerous = isDangerous;
    }

    @Override
    public void run() {
        for (SafeBrowsingServiceUtils.Observer observer : observers) {
            observer.onUrlChecked(url, isDangerous);
        }
    }
}
