package com.naver.whale.hwp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.webview.ContentSurfaceViewHolder;
import com.naver.whale.webview.FloatingTab;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab.TabObserver;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.url.GURL;

import unnamed.UmaRecorder;
import unnamed.ContentDelegate;
import unnamed.ContentDelegateImpl;
import unnamed.R;

public class HwpViewerFragment extends InstantFragment {
    /**
     * Static, so every instance shares the last file, and a view created without a path argument
     * reopens it.
     */
    public static String lastFileName;
    public static String lastFilePath;
    private static final String HWP_FILE_PATH_ARGNAME = "hwp_file_path";
    private static final String HWP_FILE_NAME_ARGNAME = "hwp_file_name";
    public ContentSurfaceViewHolder contentView;
    public FloatingTab tab;
    public ImageView closeButton;
    public ProgressBar progressBar;

    public HwpViewerFragment() {
    }

    /** The viewer of the file at filePath (null: the file shown last), titled fileName. */
    public static HwpViewerFragment newInstance(String filePath, String fileName) {
        Bundle args = new Bundle();
        args.putString(HWP_FILE_PATH_ARGNAME, filePath);
        args.putString(HWP_FILE_NAME_ARGNAME, fileName);
        HwpViewerFragment fragment = new HwpViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.layout_hwp_viewer_fragment, container, false);
    }

    @Override
    public final void onDestroy() {
        if (tab != null) {
            tab.setContentVisible(false);
            tab.removeObserver(tabObserver);
            tab.X().setListener(null);
            // The tab stays with its handler (the same file shows in it again at once); only the
            // view lets it go.
            tab.detachSurfaceHolder();
            // Cleared so a repeated onDestroy does not detach the tab twice.
            tab = null;
        }

        UmaRecorder.getInstance().record(7);
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        contentView = view.findViewById(R.id.content);
        contentView.attachToActivity(getActivity(), false);
        closeButton = view.findViewById(R.id.hwp_viewer_close_button);
        progressBar = view.findViewById(R.id.hwp_viewer_progress);
        // Progress values are expected in the range 0 to 100.
        progressBar.setMax(100);

        // Without arguments no tab is created, and onDestroy then skips the tab teardown.
        if (getArguments() == null) {
            return;
        }

        String filePath = getArguments().getString(HWP_FILE_PATH_ARGNAME);
        String fileName = getArguments().getString(HWP_FILE_NAME_ARGNAME);

        // Fall back to the file shown last time
        if (filePath == null) {
            filePath = lastFilePath;
            fileName = lastFileName;
        }

        closeButton.setVisibility(View.VISIBLE);
        // The close button closes the viewer's panel.
        closeButton.setOnClickListener(v -> {
            if (panelDelegate != null) panelDelegate.onPanelDismissRequested(true);
        });

        openFile(filePath, fileName);
    }

    /**
     * Shows the file at filePath, titled fileName, in the viewer's tab: the handler's tab when it
     * already holds that file, else a new one that uploads and loads it.
     */
    public void openFile(String filePath, String fileName) {
        // A missing path on either side counts as a different file, so the shared tab manager is
        // reset before a tab is created.
        boolean sameFile = (filePath == null || lastFilePath == null) ? false : filePath.equals(lastFilePath);
        HwpViewerTabLifeTimeHandler tabManager = HwpViewerTabLifeTimeHandler.getInstance();
        // The file shows here already.
        if (sameFile && tab != null && tab.surfaceHolder == contentView) return;
        if (!sameFile) {
            if (tab != null) tab.removeObserver(tabObserver);
            tab = null;
            tabManager.onDestroy();
            // The old file's tab let the page view go with it: the view is set up again.
            if (contentView.windowAndroid == null) contentView.attachToActivity(getActivity(), false);
        }

        // Read before createTab; it decides both the initial visibility and whether the document
        // is loaded.
        boolean newTab = tabManager.getTab() == null;
        tab = tabManager.attachTab((ChromeActivity) getActivity(), contentView.windowAndroid, false);
        TabImpl previewTab = (TabImpl) tab;
        previewTab.Q(true);
        previewTab.U0(true);

        tab.setSurfaceHolder(contentView);

        tab.addObserver(tabObserver);
        tab.setContentVisible(true);

        // A reused tab already holds the document and is shown at once; a new one starts
        // invisible.
        contentView.setVisibility(newTab ? View.INVISIBLE : View.VISIBLE);
        // Long presses on the document open no menu.
        contentView.setOnLongClickListener(v -> true);

        ContentView webView = tab.d();
        if (webView != null) {
            webView.setOverscrollHandler(null);
            ContentDelegate delegate = webView.delegate;
            if (delegate != null) {
                ((ContentDelegateImpl) delegate).horizontalOverscroll = false;
            }
            if (delegate != null) {
                ((ContentDelegateImpl) delegate).verticalOverscroll = false;
            }
        }

        if (getActivity() != null) {
            HwpFileLoaderOnTab loader = tab.X();
            loader.setListener(loadCallback);
            // Only a freshly created tab needs the document loaded
            if (newTab) {
                try {
                    loader.load(tab, filePath);
                    // Recorded only after load returns without throwing, so a failed load keeps
                    // the previous file as the fallback.
                    lastFilePath = filePath;
                    lastFileName = fileName;
                }  catch (Exception e) {
                    e.printStackTrace();
                    loadCallback.onError(e);
                }
            }
        }
    }

    /** The upload's progress shows in the bar; the bar goes once the file is up or failed. */
    public final HwpFileLoaderOnTab.OnHwpLoaderListener loadCallback =
            new HwpFileLoaderOnTab.OnHwpLoaderListener() {
                @Override
                public void onUploadStart(String filePath) {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProgress(String filePath, float percent) {
                    progressBar.setProgress((int) percent);
                }

                @Override
                public void onUploaded(String filePath) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    progressBar.setVisibility(View.GONE);
                    HwpUtils.showMessage(R.string.hwp_viewer_error_message);
                }
            };

    /** The page shows once it has loaded. */
    public final TabObserver tabObserver = new EmptyTabObserver() {
        @Override
        public void onPageLoadFinished(Tab tab, GURL url) {
            if (contentView != null) contentView.setVisibility(View.VISIBLE);
        }
    };
}
