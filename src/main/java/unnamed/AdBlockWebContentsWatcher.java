package unnamed;

import com.naver.whale.cleanweb.AdBlockSettingsPopup;

import org.chromium.content_public.browser.WebContents;

/**
 * The page an ad-block sheet was opened for, held while the sheet shows; written from its one caller
 * (AdBlockSettingsPopup), which lets it go (observe(null)) when its view goes. The sheet compares the
 * page's URL again when it closes, so a page that moved on in the meantime keeps its setting.
 */
public class AdBlockWebContentsWatcher {
    private WebContents webContents;

    public AdBlockWebContentsWatcher(AdBlockSettingsPopup popup, WebContents webContents) {
        this.webContents = webContents;
    }

    /** Watches another page, or none. */
    public void observe(WebContents webContents) {
        this.webContents = webContents;
    }
}
