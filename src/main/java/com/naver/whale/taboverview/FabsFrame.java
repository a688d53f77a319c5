/*
 * A developer menu view made of a toggle button that expands or collapses a column of action
 * buttons, each of which flips a stored setting, opens test tabs, clears data or opens a terminal.
 * initViews inflates the layout, collects the hideable buttons into fabViews, labels the toggles
 * with the values read at construction, and wires each click to a handler. Most setting handlers
 * store the new value and then terminate the app with restart, so their labels are rebuilt rather
 * than refreshed. Tab batches run as Rx zip streams held in tabLoads, which onDetachedFromWindow
 * clears, and the terminal's command handler reuses the same tab and setting paths.
 */
package com.naver.whale.taboverview;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.naver.whale.devtool.Terminal;
import com.naver.whale.whaleon.WhaleOnSessionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.chromium.base.TraceEvent;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ApplicationLifetime;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.preferences.f;

import unnamed.ApplicationContextHolder;
import unnamed.DevSettings;
import unnamed.NtpEventTestManager;
import unnamed.R;
import unnamed.ScoreManager;
import unnamed.TaskTraitsHolder;
import unnamed.TestUrls;

/**
 * Extends RelativeLayout so the children inflated from view_fabs_frame attach directly to this
 * view.
 */
public class FabsFrame extends RelativeLayout {

    // Fabs frame 내부에 존재하지만 menu toggle button 빼고 모두 숨겨지는 button 의 list
    public ArrayList<View> fabViews = new ArrayList<>();

    /**
     * Set only by setFabsExpanded; toggleFabs reads it to pick the opposite state.
     */
    public boolean expanded = false;

    /**
     * Loaded once in initViews and shared by every button in fabViews, so all the buttons run the
     * same animation instance together.
     */
    public Animation enterAnimation;
    public Animation exitAnimation;

    /**
     * Only set to null in this class; onDetachedFromWindow disposes it when other code has set it,
     * then nulls it so it is not disposed twice.
     */
    public Disposable disposable;

    /**
     * Holds the zip subscriptions from openTabs and openNewTabPages, so clearing it stops tabs
     * that are still waiting for their timer tick.
     */
    private final CompositeDisposable tabLoads = new CompositeDisposable();

    /**
     * Every constructor ends in initViews, so the frame is wired the same way whether built in
     * code or inflated from XML.
     */
    public FabsFrame(Context context) {
        super(context);
        initViews();
    }

    public FabsFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FabsFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @SuppressLint("SetTextI18n")
    public final void initViews() {
        // Inflating with this frame as the root attaches the layout's children here, which the
        // findViewById calls below depend on.
        RelativeLayout.inflate(getContext(), R.layout.view_fabs_frame, this);

        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fab_enter);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fab_exit);

        View fabsButton = findViewById(R.id.fabs_toggle_button);
        View addTenButton = findViewById(R.id.fab_add_ten);
        View addHundredButton = findViewById(R.id.fab_add_hundred);
        View clearAppData = findViewById(R.id.fab_clear_app_data);
        View openTerminalButton = findViewById(R.id.fab_open_terminal);
        TextView toggleEnvironmentButton = (TextView)findViewById(R.id.fab_toggle_environment);
        TextView toggleNtpEventButton = (TextView)findViewById(R.id.fab_toggle_ntp_event);
        TextView resetNtpDataButton = (TextView)findViewById(R.id.fab_reset_ntp_data);
        TextView toggleNetworkLogButton = (TextView)findViewById(R.id.fab_toggle_network_log);
        TextView toggleScrapbook = (TextView)findViewById(R.id.fab_toggle_scrapbook);
        View resetPreferenceButton = findViewById(R.id.fab_reset_preference);
        TextView toggleHwpServer = (TextView)findViewById(R.id.fab_toggle_hwp_server);
        TextView toggleSpaceLoginServer = (TextView)findViewById(R.id.fab_toggle_space_login_server);
        TextView toggleWhaleOnServer = (TextView)findViewById(R.id.fab_toggle_whale_on_server);
        TextView toggleStateLog = (TextView)findViewById(R.id.fab_toggle_state_log);
        TextView toggleWhaleOnHostMode = (TextView)findViewById(R.id.fab_toggle_whale_on_host_mode);
        TextView toggleWhaleOnLogging = (TextView)findViewById(R.id.fab_toggle_whale_on_logging);
        TextView toggleHandoffServer = (TextView)findViewById(R.id.fab_toggle_handoff_server);
        TextView toggleFileLogging = (TextView)findViewById(R.id.fab_toggle_file_logging);
        TextView manageScore = (TextView) findViewById(R.id.fab_manage_score);
        TextView setLargeWorkerSize = (TextView) findViewById(R.id.fab_set_large_worker_size);
        View hideFabs = findViewById(R.id.fab_hide_fabs);

        fabViews.addAll(Arrays.asList(
                addTenButton,
                addHundredButton,
                clearAppData,
                openTerminalButton,
                toggleEnvironmentButton,
                toggleNtpEventButton,
                resetNtpDataButton,
                toggleNetworkLogButton,
                toggleScrapbook,
                resetPreferenceButton,
                toggleHwpServer,
                toggleSpaceLoginServer,
                toggleWhaleOnServer,
                toggleStateLog,
                toggleWhaleOnHostMode,
                toggleWhaleOnLogging,
                toggleFileLogging,
                toggleHandoffServer,
                manageScore,
                setLargeWorkerSize,
                hideFabs
        ));

        fabsButton.setOnClickListener(this::onFabsButtonClick);
        addTenButton.setOnClickListener(this::onAddTenTabsClick);
        addHundredButton.setOnClickListener(this::onAddHundredTabsClick);
        clearAppData.setOnClickListener(this::onClearAppDataClick);
        openTerminalButton.setOnClickListener(this::onTerminalClick);
        toggleEnvironmentButton.setOnClickListener(this::onToggleEnvironmentClick);
        // Labels show each setting as read now; the handlers that change a setting restart the
        // app, which rebuilds this view with fresh text.
        toggleEnvironmentButton.setText(DevSettings.getInstance().isPipDevServer()
                ? "PIP current : dev"
                : "PIP current : stage");
        toggleNtpEventButton.setOnClickListener(this::onNtpEventModeClick);
        toggleNtpEventButton.setText(describeNtpEventMode(NtpEventTestManager.getInstance().getTestMode()));
        resetNtpDataButton.setOnClickListener(this::onNtpResetClick);
        toggleNetworkLogButton.setOnClickListener(this::onNetworkLogTypeClick);
        String currentNetworkLogType = DevSettings.getInstance().getNetworkLogType();
        toggleNetworkLogButton.setText("Current network log type is " + currentNetworkLogType);
        toggleScrapbook.setOnClickListener(this::onScrapbookClick);
        toggleScrapbook.setText("Scrapbook current : " + DevSettings.getInstance().getScrapbookMode());
        resetPreferenceButton.setOnClickListener(FabsFrame::onResetPreferencesClick);
        // The boolean from A0() picks the label, and onToggleHwpServerClick later stores its
        // negation through a2().
        boolean isHwpServerReal = f.l().A0();
        toggleHwpServer.setText("hwp viewer server : " + (isHwpServerReal ? "real" : "dev"));
        toggleHwpServer.setOnClickListener(FabsFrame::onToggleHwpServerClick);
        boolean isSpaceLoginServerReal = f.l().S0();
        toggleSpaceLoginServer.setText("Current Space Login server : " + (isSpaceLoginServerReal ? "real" : "dev"));
        toggleSpaceLoginServer.setOnClickListener(FabsFrame::onToggleSpaceLoginServerClick);
        boolean isWhaleOnServerReal = f.l().c1();
        toggleWhaleOnServer.setText("Current whale on server : " + (isWhaleOnServerReal ? "real" : "dev"));
        toggleWhaleOnServer.setOnClickListener(FabsFrame::onToggleWhaleOnServerClick);
        boolean isWhaleOnHostMode = DevSettings.getInstance().isWhaleOnHostMode();
        toggleWhaleOnHostMode.setText("Current whale on host mode : " + (isWhaleOnHostMode ? "true" : "false"));
        toggleWhaleOnHostMode.setOnClickListener(FabsFrame::onToggleWhaleOnHostModeClick);
        boolean isWhaleOnLogging = DevSettings.getInstance().isWhaleOnLogging();
        toggleWhaleOnLogging.setText("Current whale on logging mode : " + (isWhaleOnLogging ? "true" : "false"));
        toggleWhaleOnLogging.setOnClickListener(FabsFrame::onToggleWhaleOnLoggingClick);
        // Shows the raw boolean from c(); onSendStateLogClick rewrites this text only while a
        // session is active.
        toggleStateLog.setText("Current sending whale on state log : " + f.l().c());
        // Uses a lambda instead of a method reference because the handler also needs this TextView
        // to relabel it.
        toggleStateLog.setOnClickListener(v -> onSendStateLogClick(toggleStateLog, v));
        boolean isHandoffServerReal = f.l().y0();
        toggleHandoffServer.setText("Current handoff server : " + (isHandoffServerReal ? "real" : "dev"));
        toggleHandoffServer.setOnClickListener(FabsFrame::onToggleHandoffServerClick);
        boolean fileLogging = f.l().Q0();
        toggleFileLogging.setText("planet kit file logging : " + (fileLogging ? "true" : "false"));
        toggleFileLogging.setOnClickListener(FabsFrame::onToggleFileLoggingClick);
        manageScore.setOnClickListener(this::showScoreMenu);
        setLargeWorkerSize.setText("Large icon worker size " + DevSettings.getInstance().getLargeIconWorkerSize());
        setLargeWorkerSize.setOnClickListener(this::showWorkerSizeMenu);
        hideFabs.setOnClickListener(this::onHideClick);

        // Only ever switches to VISIBLE; when q0() is false, the visibility from the layout or the
        // caller stays as it is.
        if (f.l().q0()) {
            setVisibility(View.VISIBLE);
        }
    }

    private void onFabsButtonClick(View view) {
        toggleFabs();
    }

    /**
     * Queues ten tabs and collapses the menu at once, while the tabs keep opening afterwards, one
     * every two seconds.
     */
    private void onAddTenTabsClick(View view) {
        openTabs(10);
        toggleFabs();
    }

    private void onAddHundredTabsClick(View view) {
        openTabs(100);
        toggleFabs();
    }

    private void onClearAppDataClick(View view) {
        clearAppData();
    }

    private void onTerminalClick(View view) {
        openTerminal();
    }

    private void onToggleEnvironmentClick(View view) {
        toggleEnvironment();
    }

    private void onNetworkLogTypeClick(View view) {
        showNetworkLogTypeDialog();
    }

    private void onScrapbookClick(View view) {
        showScrapbookDialog();
    }

    /**
     * Writes -1 through h3, then terminates with restart.
     */
    public static void onResetPreferencesClick(View view) {
        f.l().h3(-1);
        ApplicationLifetime.terminate(true);
    }

    /**
     * Reads A0(), stores the opposite through a2() and restarts; if A0() was true, the rebuilt
     * label reads dev. The static toggles below follow the same read, negate and restart sequence.
     */
    public static void onToggleHwpServerClick(View view) {
        f.l().a2(!f.l().A0());
        ApplicationLifetime.terminate(true);
    }

    public static void onToggleSpaceLoginServerClick(View view) {
        f.l().d2(!f.l().S0());
        ApplicationLifetime.terminate(true);
    }

    public static void onToggleWhaleOnServerClick(View view) {
        f.l().g2(!f.l().c1());
        ApplicationLifetime.terminate(true);
    }

    public static void onToggleWhaleOnHostModeClick(View view) {
        DevSettings.getInstance().setWhaleOnHostMode(!DevSettings.getInstance().isWhaleOnHostMode());
        ApplicationLifetime.terminate(true);
    }

    public static void onToggleWhaleOnLoggingClick(View view) {
        DevSettings.getInstance().setWhaleOnLogging(!DevSettings.getInstance().isWhaleOnLogging());
        ApplicationLifetime.terminate(true);
    }

    /**
     * Stores the flipped value through I1 whether or not a session exists. It starts or stops
     * sending, relabels and toasts only when WhaleOnSessionManager reports an active session; with
     * no session, the label keeps its old text and no restart follows.
     */
    private void onSendStateLogClick(TextView toggleStateLog, View view) {
        boolean isOn = !f.l().c();
        f.l().I1(isOn);
        if (WhaleOnSessionManager.getInstance().isSessionActive()) {
            if (isOn) {
                WhaleOnSessionManager.getInstance().startSendingStateLog();
            } else {
                WhaleOnSessionManager.getInstance().stopSendingStateLog();
            }
            toggleStateLog.setText("whale on send state log : " + isOn);
            Toast.makeText(getContext(), (isOn ? "Start" : "Stop")  + " send whale on state log", Toast.LENGTH_LONG).show();
        }
    }

    public static void onToggleHandoffServerClick(View view) {
        f.l().Z1(!f.l().y0());
        ApplicationLifetime.terminate(true);
    }

    public static void onToggleFileLoggingClick(View view) {
        f.l().M1(!f.l().Q0());
        ApplicationLifetime.terminate(true);
    }

    /**
     * The option indexes handled in onScoreMenuSelected follow this array's order; the first label
     * embeds the toast-logging flag as it stood when the menu opened.
     */
    private void showScoreMenu(View view) {
        String[] options = {
                "toast logging, current : " + ScoreManager.getInstance().isToastLoggingEnabled(),
                "toast current score",
                "reset score",
                "add 100 score",
                "add 10 score",
                "show score log",
        };
        new AlertDialog.Builder(getContext())
                .setItems(options, this::onScoreMenuSelected)
                .setPositiveButton("OK", FabsFrame::dismissScoreDialog)
                .create()
                .show();
    }

    /**
     * Index 1 has no case because the toast after the switch already shows the score, and every
     * choice ends with it. For example, choosing index 3 with a score of 40 adds 100 and toasts
     * 140.
     */
    private void onScoreMenuSelected(DialogInterface dialogInterface, int option) {
        switch (option) {
            case 0:
                ScoreManager.getInstance().setToastLoggingEnabled(!ScoreManager.getInstance().isToastLoggingEnabled());
                break;
            case 2:
                ScoreManager.getInstance().resetScore();
                break;
            case 3:
                ScoreManager.getInstance().addScore(100);
                break;
            case 4:
                ScoreManager.getInstance().addScore(10);
                break;
            // openTerminal gives null without a hosting activity, and then nothing is posted;
            // otherwise scorelog runs 700 ms later and reaches the scoreLog pattern in
            // createCommandHandler.
            case 5:
                Terminal terminal = openTerminal();
                if (terminal != null) {
                    PostTask.postDelayedTask(TaskTraitsHolder.TRAITS, () -> runScoreLogCommand(terminal), 700);
                }
                break;
        }
        Toast.makeText(getContext(), "current score : " + ScoreManager.getInstance().getScore(), Toast.LENGTH_SHORT).show();
    }

    public static void runScoreLogCommand(Terminal terminal) {
        terminal.runCommand("scorelog");
    }

    public static void dismissScoreDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Builds the choices "1" to "40"; onWorkerSizeSelected adds one to the picked index, so index
     * 0 stores 1 and index 39 stores 40.
     */
    private void showWorkerSizeMenu(View view) {
        String[] options = new String[40];
        for (int i = 0; i < options.length; i++) {
            options[i] = Integer.toString(i + 1);
        }
        new AlertDialog.Builder(getContext())
                .setItems(options, FabsFrame::onWorkerSizeSelected)
                .setPositiveButton("OK", FabsFrame::dismissWorkerSizeDialog)
                .create()
                .show();
    }

    /**
     * Picking an item stores the size and restarts, while the OK button only dismisses the dialog
     * without storing anything.
     */
    public static void onWorkerSizeSelected(DialogInterface dialogInterface, int option) {
        DevSettings.getInstance().setLargeIconWorkerSize(option + 1);
        ApplicationLifetime.terminate(true);
    }

    public static void dismissWorkerSizeDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Collapses first so the buttons stop being clickable, hides the whole frame, then writes
     * false through x1.
     */
    private void onHideClick(View view) {
        setFabsExpanded(false);
        setVisibility(GONE);
        f.l().x1(false);
    }

    /**
     * The single URL is repeated newTabsCount times and zipped with a three-second interval, so
     * each tab waits for a tick: with 4, tabs open at about 3, 6, 9 and 12 seconds. zip completes
     * when the URLs run out, which also ends the interval, and a count of 0 opens nothing.
     */
    public final void openNewTabPages(int newTabsCount) {
        ChromeTabbedActivity activity = getChromeActivity();
        if (activity == null) {
            return;
        }

        Observable<String> urls = Observable.just("chrome://newtab").repeat(newTabsCount);
        Observable<Long> timer = Observable.interval(3, TimeUnit.SECONDS);
        tabLoads.add(Observable.zip(urls, timer, FabsFrame::urlOf)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> loadNewTabPage(activity, url)));
        Toast.makeText(getContext(), "+" + newTabsCount, Toast.LENGTH_SHORT).show();
    }

    /**
     * zip combiner that keeps the URL and drops the tick count, which only paces the emissions.
     */
    public static String urlOf(String url, Long aLong) throws Exception {
        return url;
    }

    public static void loadNewTabPage(ChromeTabbedActivity activity, String url) throws Exception {
        activity.openNewTab(url, 0);
    }

    /**
     * TestUrls.URLS is cycled endlessly and cut at newTabsCount, one tab every two seconds. If
     * URLS held 3 entries and the count were 5, tabs would load entries 0, 1, 2, 0, 1 at about 2,
     * 4, 6, 8 and 10 seconds.
     */
    public final void openTabs(int newTabsCount) {
        ChromeTabbedActivity activity = getChromeActivity();
        // Without a hosting activity, neither tabs nor a toast appear.
        if (activity == null) {
            return;
        }

        Observable<String> urls = Observable.fromArray(TestUrls.URLS).repeat().take(newTabsCount);
        Observable<Long> timer = Observable.interval(2, TimeUnit.SECONDS);
        tabLoads.add(Observable.zip(urls, timer, FabsFrame::urlOfEntry)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> loadTab(activity, url)));
        Toast.makeText(getContext(), "+" + newTabsCount, Toast.LENGTH_SHORT).show();
    }

    public static String urlOfEntry(String url, Long aLong) throws Exception {
        return url;
    }

    public static void loadTab(ChromeTabbedActivity activity, String url) throws Exception {
        activity.openNewTab(url, 0);
    }

    /**
     * ActivityManager.clearApplicationUserData wipes this app's stored data, and the system stops
     * the app as part of that, so no restart call follows.
     */
    public final void clearAppData() {
        ((ActivityManager) ApplicationContextHolder.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE))
                .clearApplicationUserData();
    }

    /**
     * Same read, negate and restart sequence as the static toggles; the label is rebuilt after the
     * restart.
     */
    public final void toggleEnvironment() {
        boolean isDev = DevSettings.getInstance().isPipDevServer();
        DevSettings.getInstance().setPipDevServer(!isDev);
        ApplicationLifetime.terminate(true);
    }

    /**
     * The picked index is mapped back into the same NETWORK_LOG_TYPES array that supplies the
     * list.
     */
    public final void showNetworkLogTypeDialog() {
        new AlertDialog.Builder(getContext())
                .setItems(DevSettings.NETWORK_LOG_TYPES, FabsFrame::onNetworkLogTypeSelected)
                .show();
    }

    public static void onNetworkLogTypeSelected(DialogInterface dialog, int which) {
        // The bounds check keeps an index outside the array from being stored; only a valid choice
        // restarts the app.
        if (which >= 0 && which < DevSettings.NETWORK_LOG_TYPES.length) {
            DevSettings.getInstance().setNetworkLogType(DevSettings.NETWORK_LOG_TYPES[which]);
            ApplicationLifetime.terminate(true);
        }
    }

    public final void showScrapbookDialog() {
        new AlertDialog.Builder(getContext())
                .setItems(DevSettings.SCRAPBOOK_MODES, FabsFrame::onScrapbookSelected)
                .show();
    }

    public static void onScrapbookSelected(DialogInterface dialog, int which) {
        // Same bounds check and restart as the network log choice, applied to SCRAPBOOK_MODES.
        if (which >= 0 && which < DevSettings.SCRAPBOOK_MODES.length) {
            DevSettings.getInstance().setScrapbookMode(DevSettings.SCRAPBOOK_MODES[which]);
            ApplicationLifetime.terminate(true);
        }
    }

    // Cycles the test mode DUMMY(0) -> DEV(1) -> REAL(2) -> DUMMY(0).
    public final void onNtpEventModeClick(View view) {
        int mode = NtpEventTestManager.getInstance().getTestMode();
        int nextMode;
        // Any mode other than 0 or 1, such as 2 or an unexpected 7, moves to 0.
        switch (mode) {
            case 0: nextMode = 1; break;
            case 1: nextMode = 2; break;
            default: nextMode = 0; break;
        }
        NtpEventTestManager.getInstance().setTestMode(nextMode);
        ((TextView)view).setText(describeNtpEventMode(nextMode));
        // Moving to DUMMY only relabels the button, while moving to DEV or REAL also restarts the
        // app.
        if (nextMode != 0) ApplicationLifetime.terminate(true);
    }

    /**
     * A mode that matches no case returns the prefix alone.
     */
    public final String describeNtpEventMode(int mode) {
        String descriptionPrefix = "Toggle ntp event test mode. Current : ";
        String description = descriptionPrefix;
        switch (mode) {
            case 0 :
                description += "DUMMY";
                break;
            case 1 :
                description += "DEV";
                break;
            case 2 :
                description += "REAL";
                break;
        }
        return description;
    }

    /**
     * Resets the data and collapses the menu without restarting.
     */
    public final void onNtpResetClick(View view) {
        NtpEventTestManager.getInstance().resetData();
        setFabsExpanded(false);
    }

    public final void toggleFabs() {
        // Relies on expanded staying in step with the last setFabsExpanded call.
        setFabsExpanded(!expanded);
    }

    /**
     * Both branches update every button in fabViews before setting the flag; clickability changes
     * together with the animation, so collapsed buttons ignore taps.
     */
    public final void setFabsExpanded(boolean expand) {
        if (expand) {
            for (View fabView : fabViews) {
                fabView.startAnimation(enterAnimation);
                fabView.setClickable(true);
            }
            expanded = true;
        } else {
            for (View fabView : fabViews) {
                fabView.startAnimation(exitAnimation);
                fabView.setClickable(false);
            }
            expanded = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes every pending tab stream but leaves tabLoads usable, so a reattached
        // frame can still queue new batches.
        tabLoads.clear();

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public final Terminal openTerminal() {
        ChromeTabbedActivity activity = getChromeActivity();
        // Returns the shown Terminal wired to createCommandHandler, or null without a hosting
        // activity, which the score menu checks.
        return activity != null ? Terminal.show(activity, true, createCommandHandler()) : null;
    }

    // Unwraps the context until the hosting activity is found.
    public final ChromeTabbedActivity getChromeActivity() {
        // Activities are ContextWrappers, so the loop reaches one. The first AppCompatActivity
        // found is returned as ChromeTabbedActivity, and a chain ending at a non-wrapper gives
        // null.
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (ChromeTabbedActivity) context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    // Handles the debug commands typed into the terminal.
    public final Terminal.CommandHandler createCommandHandler() {
        // Patterns are tried in order, and the first that finds a match handles the command.
        // find() searches anywhere in the text, so leading text is not rejected, and only help and
        // tabs? require nothing but spaces after the word.
        Pattern helpPattern = Pattern.compile("\\s*help\\s*$");
        Pattern addTabPattern = Pattern.compile("\\s*addtab\\s+(\\d+)");
        Pattern tabsPattern = Pattern.compile("\\s*tabs[?]\\s*$");
        Pattern addNtpPattern = Pattern.compile("\\s*addntp\\s+(\\d+)");
        Pattern syncPattern = Pattern.compile("\\s*sync\\s+(.+)");
        Pattern hwpPreset = Pattern.compile("\\s*hwpreset\\s*");
        Pattern scoreLog = Pattern.compile("\\s*scorelog\\s*");
        // Only these four entries are printed by help.
        String[] usages = {
                "help",
                "addtab count",
                "tabs?",
                "sync",
        };

        // Returns true when a pattern handled the command and false when none matched.
        return (command, out) -> {
            if (helpPattern.matcher(command).find()) {
                StringBuilder msg = new StringBuilder("Usages:\n");
                for (String usage : usages) {
                    msg.append("\t").append(usage).append("\n");
                }
                out.print(msg.toString());
                out.done();
                return true;
            }

            Matcher m = addTabPattern.matcher(command);
            if (m.find()) {
                // For example, "addtab 12" captures 12 and queues twelve tabs two seconds apart,
                // the same path the ten- and hundred-tab buttons use.
                int count = Integer.parseInt(m.group(1));
                openTabs(count);
                out.printf("open new %d tabs\n", count);
                out.done();
                return true;
            }

            if (tabsPattern.matcher(command).find()) {
                // Prints getCount() of the object from getTabModelSelector().d(); without an
                // activity it still returns true but prints nothing.
                ChromeActivity activity = getChromeActivity();
                if (activity != null) {
                    out.println("tab count = " + activity.getTabModelSelector().d().getCount());
                    out.done();
                }
                return true;
            }

            m = addNtpPattern.matcher(command);
            if (m.find()) {
                // addntp opens new-tab pages three seconds apart through openNewTabPages.
                int count = Integer.parseInt(m.group(1));
                openNewTabPages(count);
                out.printf("open new %d tabs\n", count);
                out.done();
                return true;
            }

            m = syncPattern.matcher(command);
            if (m.find()) {
                String targetEnv = m.group(1);
                boolean isDev = DevSettings.getInstance().isSyncDevServer();
                // "sync dev" forces true and "sync real" forces false, while any other word keeps
                // the current value yet still stores it, prints the URL and restarts.
                if (targetEnv != null) {
                    if (targetEnv.equals("dev")) {
                        isDev = true;
                    } else if (targetEnv.equals("real")) {
                        isDev = false;
                    }
                }
                DevSettings.getInstance().setSyncDevServer(isDev);
                String currentUrl = isDev
                        ? "https://dev.sync-api.example/sync/"
                        : "https://sync-api.example/sync/";
                out.println("new url: " + currentUrl);
                out.println("restart in 3 sec");
                out.done();
                // done is sent before the three-second timer fires, so the reply shows before
                // restartApp terminates the app.
                Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FabsFrame::restartApp);
                return true;
            }

            if (hwpPreset.matcher(command).find()) {
                out.println("hwp alert reset success");
                // The reply is printed before K1 stores false.
                f.l().K1(false);
                return true;
            }

            if (scoreLog.matcher(command).find()) {
                // This is the output that the score menu's delayed scorelog command reaches.
                out.print(ScoreManager.getInstance().getScoreLog());
                return true;
            }
            return false;
        };
    }

    /**
     * Timer callback that ignores the emitted value and restarts the app.
     */
    public static void restartApp(Long aLong) throws Exception {
        ApplicationLifetime.terminate(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // These begin and end pairs wrap the framework calls so that trace output shows the time
        // spent drawing, laying out and measuring this frame.
        TraceEvent.begin("FabsFrame.draw");
        super.draw(canvas);
        TraceEvent.end("FabsFrame.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("FabsFrame.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("FabsFrame.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("FabsFrame.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("FabsFrame.onMeasure");
    }
}
