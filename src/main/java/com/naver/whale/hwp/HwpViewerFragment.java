package com.naver.whale.hwp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.webview.ContentSurfaceViewHolder;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.TabImpl;

import unnamed.PreviewWebView;
import unnamed.TabManager;
import unnamed.PreviewTab;
import unnamed.UmaRecorder;
import unnamed.ContentDelegate;
import unnamed.LongClickListener;
import unnamed.ContentDelegateImpl;
import unnamed.TabObserverImpl;
import unnamed.LoadCallback;
import unnamed.HwpTabHost;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;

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
    public PreviewTab tab;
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
        return inflater.inflate(ContextMenuLayouts.layout_hwp_viewer_fragment, container, false);
    }

    @Override
    public final void onDestroy() {
        if (tab != null) {
            tab.setShown(false);
            ((TabImpl) tab).i0(tabObserver);
            tab.destroy();
            // Cleared so a repeated onDestroy does not destroy the tab twice.
            tab = null;
        }

        UmaRecorder.getInstance().record(7);
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        contentView = view.findViewById(ContextMenuIds.content);
        contentView.attachToActivity(getActivity(), false);
        closeButton = view.findViewById(ContextMenuIds.hwp_viewer_close_button);
        progressBar = view.findViewById(ContextMenuIds.hwp_viewer_progress);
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

        // A missing path on either side counts as a different file, so the shared tab manager is
        // reset before a tab is created.
        boolean sameFile = (filePath == null || lastFilePath == null) ? false : filePath.equals(lastFilePath);
        if (!sameFile) {
            HwpTabHost.tabManager.reset(true);
        }

        TabManager tabManager = HwpTabHost.tabManager;
        // Read before createTab; it decides both the initial visibility and whether the document
        // is loaded.
        boolean newTab = tabManager.activeTab == null;
        tab = tabManager.createTab((ChromeActivity) getActivity(), contentView.windowAndroid, false);
        TabImpl previewTab = (TabImpl) tab;
        previewTab.Q(true);
        previewTab.U0(true);

        tab.attachContentView(contentView);

        ((TabImpl) tab).D(tabObserver);
        tab.setShown(true);

        // A reused tab already holds the document and is shown at once; a new one starts
        // invisible.
        contentView.setVisibility(newTab ? View.INVISIBLE : View.VISIBLE);
        contentView.setOnLongClickListener(new LongClickListener());

        PreviewWebView webView = ((TabImpl) tab).C;
        if (webView != null) {
            webView.setClient(null);
            ContentDelegate delegate = webView.contentDelegate;
            if (delegate != null) {
                ((ContentDelegateImpl) delegate).primaryEnabled = false;
            }
            if (delegate != null) {
                ((ContentDelegateImpl) delegate).secondaryEnabled = false;
            }
        }

        if (getActivity() != null) {
            HwpLoader loader = new HwpLoader();
            loader.callback = new LoadCallback(this);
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
                }
            }
        }
    }

    public final TabObserverImpl tabObserver = new TabObserverImpl(this);
}
