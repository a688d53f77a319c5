/*
 * Lets the user browse directories and shows a tappable breadcrumb row for the directory currently
 * listed. In onCreate it derives an internal and an external storage root from the default paths
 * in the intent: the first three path segments for internal and the first two for external. It
 * then builds the list adapter and builds the breadcrumb once. After that, each onChanged from the
 * adapter clears the row and rebuilds it from the adapter's currentDirectory. Breadcrumb buttons
 * appear only for segments at or below one of those roots, so the roots, pathButtons and
 * pathScroll must be set before buildPathButtons runs.
 */
package com.naver.whale.download.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ColorRes;
import unnamed.DirectoryListAdapter;
import unnamed.ExplorerBackClickListener;
import unnamed.ExplorerSaveClickListener;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.PathButtonClickListener;
import unnamed.PathButtonView;
import unnamed.PathScrollRunnable;
import unnamed.StringRes;

public class DirectoryExplorerActivity extends ChromeBaseAppCompatActivity {
    public String internalDefaultPath;
    public String externalDefaultPath;

    public String internalRoot;
    public String externalRoot;

    public RecyclerView recyclerView;
    public DirectoryListAdapter adapter;

    public ImageView backButton;
    public HorizontalScrollView pathScroll;
    public ViewGroup pathButtons;

    /**
     * Clearing before rebuilding keeps the row from accumulating a second copy of every button on
     * each directory change.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pathButtons.removeAllViews();
            buildPathButtons(adapter.currentDirectory.getPath());
        }
    };

    public final void buildPathButtons(String path) {
        // Build confirmed directory path.
        PathButtonView root = new PathButtonView(this);
        // The leading button is tagged with an empty string, while every segment button is tagged
        // with its cumulative path ending in "/".
        root.setTag("");
        String defaultFileName = this.getResources().getString(StringRes.download_my_folder);
        root.nameText.setText(defaultFileName);
        pathButtons.addView(root);

        // For "/storage/emulated/0/Download" this gives "", "storage", "emulated", "0",
        // "Download". The empty token is skipped, and builtPath grows to "/storage/", then
        // "/storage/emulated/", and so on, so it always ends in "/" like the roots.
        String[] tokens = path.split("/");
        String builtPath = "/";
        for (int i = 0; i < tokens.length; ++i) {
            if (!TextUtils.isEmpty(tokens[i])) {
                builtPath = builtPath + tokens[i] + "/";

                // With internalRoot "/storage/emulated/0/", the segments "/storage/" and
                // "/storage/emulated/" fail this check and get no button. "/storage/emulated/0/"
                // and everything below it pass. A null root simply never matches.
                if ((!TextUtils.isEmpty(internalRoot) && builtPath.contains(internalRoot))
                        || (!TextUtils.isEmpty(externalRoot) && builtPath.contains(externalRoot))) {
                    PathButtonView directory = new PathButtonView(this);
                    directory.setTag(builtPath);
                    // directoryType 0 marks the internal root, 1 the external root, and 2 any
                    // ordinary folder, which is labelled with its own segment name.
                    if (TextUtils.equals(builtPath, internalRoot)) {
                        directory.directoryType = 0;
                        String internal = this.getResources().getString(StringRes.download_internal_memory);
                        directory.nameText.setText(internal);
                    } else if (TextUtils.equals(builtPath, externalRoot)) {
                        directory.directoryType = 1;
                        String external = this.getResources().getString(StringRes.download_external_memory);
                        directory.nameText.setText(external);
                    } else {
                        directory.directoryType = 2;
                        directory.nameText.setText(tokens[i]);
                    }

                    // Java's split drops trailing empty strings, so with or without a trailing
                    // slash the last token is the last real segment. Its button is the only one
                    // whose separator is hidden.
                    directory.showSeparator = (i != tokens.length - 1);
                    directory.separator.setVisibility(directory.showSeparator ? View.VISIBLE : View.GONE);
                    pathButtons.addView(directory);

                    if (directory.directoryType == 0
                            || directory.directoryType == 1) {
                        // Storage roots are shown in the accent color.
                        directory.nameText.setTextColor(Color.rgb(0, 202, 150));
                    }

                    directory.setOnClickListener(new PathButtonClickListener(this));
                }
            }
        }

        // Posting defers the runnable until after this method returns, once the new buttons have
        // been added to the row.
        pathScroll.post(new PathScrollRunnable(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.directory_explorer_layout);

        backButton = (ImageView) findViewById(IdRes.back);

        // The directory to list first. It is also the path the breadcrumb is built from below.
        String currentPath = getIntent().getStringExtra("com.naver.whale.download.current_path");
        File currentDirectory = new File(currentPath);
        internalDefaultPath = getIntent().getStringExtra("com.naver.whale.download.internal_default_path");
        externalDefaultPath = getIntent().getStringExtra("com.naver.whale.download.external_default_path");

        // "/storage/emulated/0/Download" splits into five tokens, giving internalRoot
        // "/storage/emulated/0/". A path with fewer than four tokens leaves internalRoot null, and
        // then no button can match it.
        String[] tokens = internalDefaultPath.split("/");
        if (tokens.length >= 4) {
            internalRoot = String.format("/%s/%s/%s/", tokens[1], tokens[2], tokens[3]);
        }

        // For example, "/mnt/ext/Download" gives externalRoot "/mnt/ext/". This requires at least
        // three tokens.
        tokens = externalDefaultPath.split("/");
        if (tokens.length >= 3) {
            externalRoot = String.format("/%s/%s/", tokens[1], tokens[2]);
        }

        backButton.setOnClickListener(new ExplorerBackClickListener(this));
        findViewById(IdRes.save).setOnClickListener(new ExplorerSaveClickListener(this));

        pathScroll = (HorizontalScrollView) findViewById(IdRes.directory_scroll);
        pathButtons = (ViewGroup) findViewById(IdRes.directory_buttons);

        adapter = new DirectoryListAdapter(this, currentDirectory);
        // The observer is registered here so that each later onChanged rebuilds the breadcrumb. It
        // is unregistered in onDestroy.
        adapter.registerAdapterDataObserver(dataObserver);

        recyclerView = (RecyclerView) findViewById(IdRes.recycler_view);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The initial build happens here because the observer only fires when the adapter reports
        // a change.
        buildPathButtons(currentDirectory.getPath());

        Drawable icon = backButton.getDrawable();
        if (icon != null) {
            icon.setTint(ContextCompat.getColor(this, ColorRes.download_changed_icon_tint));
        }

        WhaleThemeManager.getInstance().syncActivityNightMode(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering stops the adapter from calling back into this activity after it is
        // destroyed.
        adapter.unregisterAdapterDataObserver(dataObserver);
        dataObserver = null;
    }

}
