/*
 * Runs a bookmark migration into a chosen category and shows its progress. onViewCreated reads
 * categoryId and overwrite from the arguments, builds a MigrationHandler bound to the repository,
 * switches to the loading state and sends the start request at once. onResume registers a network
 * observer and loads the migration whose id was last stored in preferences. onPause and
 * onDestroyView cancel the handler's pending message 1 and unregister that observer. Results are
 * delivered to MigrationCallback objects tagged with the request constants, and the static
 * handleMigrationStatus and updateProgress apply a status or counts to a given fragment.
 */
package com.naver.whale.belli.setting.linking;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.naver.whale.api.model.MigrationRequest;
import com.naver.whale.api.model.MigrationResponse;
import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.category.model.CategoryItem;

import java.util.Locale;

import org.chromium.net.NetworkChangeNotifier;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import com.naver.whale.user.LoginManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LifecycleAware;
import unnamed.MigrationApi;
import unnamed.MigrationCallback;
import unnamed.MigrationHandler;
import unnamed.MigrationNetworkListener;
import unnamed.MigrationRepository;
import unnamed.ResponseCallback;
import com.naver.whale.util.FragmentResUtils;

public class MigrationFragment extends ScrapbookContentDefaultFragment
        implements View.OnClickListener, LifecycleAware {

    /**
     * Built in onViewCreated. Message what-value 1 is the only one this class schedules, cancels
     * or tests.
     */
    public MigrationHandler migrationHandler;
    /**
     * Created lazily and set back to null whenever it is unregistered, so onResume always adds a
     * live observer.
     */
    public NetworkChangeNotifier.ConnectionTypeObserver networkListener;
    public boolean isInitialLoad = true;
    public ScrapbookContentMainFragment.SettingFragmentCallback settingCallback;

    public View migrationPageMainLayout;
    //Status
    public View migrationStatusContainer;
    public View completeView;

    public TextView percentText;
    public ProgressBar progressBar;
    public View backButton;
    public View startMigrateButton;
    public TextView descriptionText;
    public TextView completeLabel;

    // 마이그레이션 데이터 불러오기
    public final MigrationRepository migrationRepository = new MigrationRepository();
    /**
     * Both come from the arguments. A missing key gives null for categoryId and false for
     * overwrite, and both go into every start request.
     */
    public String categoryId;
    public boolean overwrite;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(ContextMenuLayouts.scrapbook_setting_migration_page_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().get("callback") != null) {
                settingCallback =
                        (ScrapbookContentMainFragment.SettingFragmentCallback) getArguments().get("callback");
            }
            categoryId = getArguments().getString("categoryId");
            overwrite = getArguments().getBoolean("overwrite");
        }

        migrationPageMainLayout = view.findViewById(ContextMenuIds.migrationPageMainLayout);
        migrationStatusContainer = view.findViewById(ContextMenuIds.migrationStatusContainer);
        completeView = view.findViewById(ContextMenuIds.completeText);
        descriptionText = view.findViewById(ContextMenuIds.descriptionText);
        completeLabel = view.findViewById(ContextMenuIds.completeText);

        backButton = view.findViewById(ContextMenuIds.back);
        backButton.setOnClickListener(this);

        // In night mode the back arrow's drawable is tinted gray once here; onThemeChanged does
        // not retint it.
        if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
            ((ImageView) backButton).getDrawable().setTint(Color.GRAY);
        }

        percentText = view.findViewById(ContextMenuIds.percent);
        progressBar = view.findViewById(ContextMenuIds.progress);
        startMigrateButton = view.findViewById(ContextMenuIds.startMigrate);
        startMigrateButton.setOnClickListener(this);

        // Only created here; the observer is registered in onResume, not now.
        if(networkListener==null) networkListener = new MigrationNetworkListener(this);

        // All three views start hidden. setLoadingState(true) below shows the bar and percent and
        // keeps the button hidden.
        startMigrateButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);

        // The handler gets this fragment's repository and a callback tagged REQUEST_LOAD_DATA (0),
        // which differs from the tags used by the start and load requests.
        MigrationCallback loadCallback = new MigrationCallback(this, REQUEST_LOAD_DATA);
        MigrationHandler handler = new MigrationHandler();
        handler.repository = migrationRepository;
        handler.callback = loadCallback;
        migrationHandler = handler;
        WhaleThemeManager.getInstance().addNightModeListener(this);
        setLoadingState(true);
        // A start request is sent every time the view is created, including when the view is
        // recreated.
        requestMigration();
    }

    @Override
    public final void onPause() {
        // Cancels the pending message so it is not delivered while paused. The observer is
        // unregistered and nulled so that onResume adds a fresh one.
        migrationHandler.removeMessages(1);
        if (networkListener != null) {
            NetworkChangeNotifier.removeConnectionTypeObserver(networkListener);
            networkListener = null;
        }
        super.onPause();
    }

    @Override
    public final void onThemeChanged(boolean dark) {
        migrationPageMainLayout.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_bg_color_1));
        descriptionText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color));
        completeLabel.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color));
    }

    @Override
    public final void onClick(View view) {
        if (view == backButton) {
            if (getFragmentManager() != null) {
                // Back pops the parent manager's stack, leaving this screen.
                getFragmentManager().popBackStack();
            }
        } else if (view == startMigrateButton) {
            // A retry is sent when the user is logged in, or when there is no settings callback at
            // all. A logged-out user with a callback gets no request from this click.
            if (LoginManager.getInstance().isLoggedIn() || settingCallback == null) {
                setLoadingState(true);
                requestMigration();
            } else {
                CategoryItem item = ScrapbookContentMainFragment.selectedCategory;
            }
        }
    }

    /**
     * true hides the start button and shows the bar and percent; false does the reverse, so the
     * user can start again.
     */
    public final void setLoadingState(boolean isLoading) {
        startMigrateButton.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        percentText.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public final void requestMigration() {
        MigrationCallback callback = new MigrationCallback(this, REQUEST_MIGRATION);
        // The source is the fixed string "naver.bookmark"; categoryId and overwrite are whatever
        // the arguments supplied.
        MigrationRequest request = new MigrationRequest("naver.bookmark", categoryId, overwrite);
        MigrationApi api = MigrationRepository.api;
        // The response goes to the callback tagged REQUEST_MIGRATION (1), not back to this method.
        ResponseCallback responseCallback = new ResponseCallback(0, callback);
        api.service.startMigration(request).enqueue(responseCallback);
    }

    public final void loadLatestMigration() {
        // MigrationSettingFragment reads the same preference key. An empty id means no earlier
        // migration is recorded, so the page leaves the loading state and shows the start button.
        String id = WhalePreferenceManager.getInstance().preferences.getString("whale_sb_latest_migration_id", "");
        if (TextUtils.isEmpty(id)) {
            setLoadingState(false);
            return;
        }
        // A non-empty id must be a decimal integer, or Integer.parseInt throws
        // NumberFormatException.
        int intId = Integer.parseInt(id);

        // The loaded migration is delivered to a callback tagged REQUEST_LOAD_MIGRATION (2).
        MigrationRepository.loadMigration(intId, new MigrationCallback(this, REQUEST_LOAD_MIGRATION));
    }

    @Override public final void onResume() {
        super.onResume();

        if (networkListener == null) {
            networkListener = new MigrationNetworkListener(this);
        }

        // The observer is added on every resume and removed on pause, so it listens only while the
        // page is resumed.
        NetworkChangeNotifier.addConnectionTypeObserver(networkListener);
        loadLatestMigration();
    }

    @Override public final void onDestroyView() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        // Cancels any pending message 1, the same as onPause.
        migrationHandler.removeMessages(1);
        if(settingCallback != null){
            CategoryItem item = ScrapbookContentMainFragment.selectedCategory;
        }
        if(networkListener != null){
            NetworkChangeNotifier.removeConnectionTypeObserver(networkListener);
            networkListener = null;
        }
        super.onDestroyView();
    }

    /**
     * READY and RUN replace any queued message 1 with one that carries id as arg1 and is due one
     * second later, and they keep the loading state. FAIL and NONE only cancel the message.
     * COMPLETE cancels it and swaps the status container for the completion view. Other strings
     * change nothing, and a null status throws NullPointerException from the String switch.
     * Example: two RUN calls within a second leave a single message holding the second id.
     */
    public static void handleMigrationStatus(MigrationFragment fragment, String status, int id) {

        switch (status) {
            case "READY":
            case "RUN":
                if (fragment.migrationHandler.hasMessages(1)) {
                    fragment.migrationHandler.removeMessages(1);
                }
                Message msg = fragment.migrationHandler.obtainMessage(1);
                msg.arg1 = id;
                fragment.migrationHandler.sendMessageDelayed(msg, 1000);
                fragment.setLoadingState(true);
                break;
            case "FAIL":
                // FAIL leaves the loading state and the progress views as they are.
                fragment.migrationHandler.removeMessages(1);
                break;
            case "COMPLETE":
                fragment.migrationHandler.removeMessages(1);
                fragment.migrationStatusContainer.setVisibility(View.GONE);
                fragment.completeView.setVisibility(View.VISIBLE);
                break;
            case "NONE":
                fragment.migrationHandler.removeMessages(1);
                break;
        }
    }

    public static void updateProgress(MigrationFragment fragment, MigrationResponse response) {
        // A null response resets the bar to 0 of 0 and shows "0%".
        if (response == null) {
            fragment.progressBar.setMax(0);
            fragment.progressBar.setProgress(0);
            fragment.percentText.setText(
                    String.format(Locale.getDefault(), "%d%%", 0));
            return;
        }

        int total = response.getTotalCount();
        int current = response.getCurrentCount();
        // A zero total gives 0% instead of dividing by zero. Integer division truncates: current 2
        // of total 3 gives 200 / 3 = 66%, and 10 of 40 gives 25%.
        int percent = total != 0 ? current * 100 / total : 0;

        // The bar's max is the raw total, so progress is counted in items, not percent.
        fragment.progressBar.setMax(total);
        fragment.progressBar.setProgress(current);
        fragment.percentText.setText(String.format(Locale.getDefault(), "%d%%", percent));
    }

    /**
     * Tags given to each MigrationCallback, one for each kind of request made here.
     */
    private static final int REQUEST_MIGRATION = 1;
    private static final int REQUEST_LOAD_MIGRATION = 2;
    private static final int REQUEST_LOAD_DATA = 0;
}
