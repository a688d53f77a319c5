/*
 * Shows a popup where the user confirms a download's file name and target folder. onCreate reads
 * the file path, dialog type, storage paths and a serialized DownloadLocationDialogBridge from the
 * intent, then fills a DownloadLocationCustomView and wires the ok, cancel and location-text
 * buttons to listeners. A result with request code 1 replaces currentPath and the shown location,
 * and it clears awaitingResult. While awaitingResult is true, leaving the app does not cancel the
 * download. Otherwise, back or leaving calls onCancel on the bridge when its b() check passes.
 */
package com.naver.whale.download.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;

import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import org.chromium.chrome.browser.download.DownloadLocationCustomView;
import org.chromium.chrome.browser.download.DownloadLocationDialogBridge;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.widget.text.AlertDialogEditText;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LocationCancelClickListener;
import unnamed.LocationConfirmClickListener;
import unnamed.LocationTextClickListener;
import unnamed.StringRes;

public class DownloadLocationCustomPopupActivity extends ChromeBaseAppCompatActivity {
    public String currentPath;
    public File currentFile;

    public String internalPath;
    public String externalPath;

    public TextView pathText;
    public DownloadLocationDialogBridge downloadBridge;

    public boolean awaitingResult = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                // Result of the directory picker.
                awaitingResult = false;
                // Any other result keeps the previous path, and data is
                // read only on OK.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                // The returned extra is a directory. It replaces only the location, not the file
                // name shown in the custom view.
                currentPath = data.getStringExtra("com.naver.whale.download.current_path");
                pathText.setText(currentPath);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The same bridge check and onCancel run on back as when the user leaves the app. Here the
        // finish comes from the default back handling.
        super.onBackPressed();

        if (downloadBridge != null && downloadBridge.b()) {
            downloadBridge.onCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentFile = new File(getIntent().getStringExtra("com.naver.whale.download.current_path"));
        // The current_path extra is a full file path, and only its parent directory is shown. For
        // example, "/storage/emulated/0/Download/a.pdf" shows "/storage/emulated/0/Download". The
        // path must have a parent component.
        currentPath = currentFile.getParent().toString();
        downloadBridge =
                (DownloadLocationDialogBridge) getIntent().getSerializableExtra("con.naver.whale.download.download_bridge_instance");
        internalPath = getIntent().getStringExtra("com.naver.whale.download.internal_path");
        externalPath = getIntent().getStringExtra("com.naver.whale.download.external_path");

        setContentView(LayoutRes.download_location_custom_popup_activity);

        DownloadLocationCustomView customView = (DownloadLocationCustomView)findViewById(IdRes.download_location_custom_view);
        // The dialog type defaults to 0 when the extra is absent. It is used below to choose which
        // message, if any, the view shows.
        int dialogType = getIntent().getIntExtra("com.naver.whale.download.dialog_type", 0);
        File file = currentFile;
        customView.L = dialogType;
        customView.K.setChecked(DownloadUtils.getPromptForDownloadAndroid() == 2);
        customView.K.setOnCheckedChangeListener(customView);
        customView.I.setText(file.getName());
        // Only type 1 hides the message view. Types 2 and 3 share the default-folder text, 4 and 5
        // get name-error texts, and any other type keeps the layout's text.
        customView.H.setVisibility(dialogType == 1 ? View.GONE : View.VISIBLE);
        switch (dialogType) {
            case 2:
            case 3:
                customView.H.setText(StringRes.download_location_download_to_default_folder);
                break;
            case 4:
                customView.H.setText(StringRes.download_location_name_exists);
                break;
            case 5:
                customView.H.setText(StringRes.download_location_name_too_long);
                break;
        }
        customView.G.a();

        TextView textView = (TextView) findViewById(IdRes.title);
        // The title view shows the file-size string passed in by the caller rather than a fixed
        // title.
        textView.setText(getIntent().getStringExtra("com.naver.whale.download.file_size"));

        pathText = (TextView) findViewById(IdRes.file_location_text);
        pathText.setText(currentPath);
        pathText.setOnClickListener(new LocationTextClickListener(this));

        CheckBox showAgainCheckBox = (CheckBox)findViewById(IdRes.show_again_checkbox);

        AlertDialogEditText fileNameText = (AlertDialogEditText)findViewById(IdRes.file_name);

        // The confirm listener receives the file-name field and the show-again checkbox so it can
        // read them when ok is pressed.
        findViewById(IdRes.ok).setOnClickListener(new LocationConfirmClickListener(this,
                fileNameText, showAgainCheckBox));
        findViewById(IdRes.cancel).setOnClickListener(new LocationCancelClickListener(this));

        WhaleThemeManager.getInstance().syncActivityNightMode(this);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        // A pending picker result means leaving was caused by that picker, so the download must
        // not be cancelled.
        if (awaitingResult) {
            return;
        }

        if (downloadBridge != null && downloadBridge.b()) {
            downloadBridge.onCancel();
            // The popup is finished only after the bridge has been told to cancel.
            finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true without calling super means the default Activity handling never runs,
        // including the close-on-outside-touch behaviour of dialog-styled activities.
        return true;
    }
}
