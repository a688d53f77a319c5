package unnamed;

import com.naver.whale.belli.OnScrapbookResetListener;
import com.naver.whale.scrapbook.ScrapbookHelper;

/** The reset that sync asks for: the helper forgets its scrapped URLs and tells its listeners. */
public final class BloomFilterResetTask implements Runnable {
    public final ScrapbookHelper helper;

    public BloomFilterResetTask(ScrapbookHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.mPendingEntries.clear();
        helper.mLastResetTime = System.currentTimeMillis();
        for (OnScrapbookResetListener listener : helper.mResetListeners) {
            listener.onScrapbookReset();
        }
    }
}
