// Stand-in for Chromium's org.chromium.chrome.browser.app.download.home.DownloadActivity (the
// downloads page's host; browser UI code that can't be had here): it shows the app's downloads page,
// the toolbar and list of layout download_main joined by unnamed.DownloadListController, and hands
// the back press to the list first.
package org.chromium.chrome.browser.app.download.home;

import android.os.Bundle;

import com.naver.whale.download.ui.DownloadListLayout;

import org.chromium.chrome.browser.SnackbarActivity;
import org.chromium.chrome.browser.download.ui.DownloadManagerToolbar;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;

import unnamed.DownloadListController;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public class DownloadActivity extends SnackbarActivity {
    private DownloadListController mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.download_main);
        mController = new DownloadListController((DownloadManagerToolbar) findViewById(ViewIds.download_toolbar),
                (DownloadListLayout) findViewById(ViewIds.selectable_list));
    }

    public DownloadListController getController() {
        return mController;
    }

    @Override
    public void onBackPressed() {
        if (mController.listLayout.handleBackPress() == BackPressHandler.HANDLED) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mController.destroy();
        super.onDestroy();
    }
}
