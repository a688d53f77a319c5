package com.naver.workson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.LaunchedFrom;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.service.ConferenceServiceImpl;
import com.naver.workson.pure.service.KeiClient;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.stub.ConferenceApiServer;
import com.naver.workson.stub.KeiSignalServer;
import com.naver.workson.stub.SessionIoServer;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.StringResourceIds;
import unnamed.ViewIds;

/**
 * The conference's dialogs that check what is typed into them: the room password dialog (a link that needs the
 * password asks for it) answers a wrong password by asking again with its message; the profile editor of the camera
 * setting screen answers an empty name with its message; in the meeting, the video party's address dialog answers an
 * address that is not a YouTube video with its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.webrtc")
public class WhaleOnDialogInputTest {
    private static final String VM = System.getProperty("java.vm.name");
    private final Application app = RuntimeEnvironment.getApplication();
    private ConferenceApiServer server;
    private SessionIoServer events;
    private KeiSignalServer signal;
    private ActivityController<WhaleOnMainActivity> launched;
    private WhaleOnService bound;

    /** Retrofit hands its callbacks to the main thread on Android, which it knows by the VM's name. */
    @BeforeClass
    public static void onAndroidsVm() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVm() {
        System.setProperty("java.vm.name", VM);
    }

    @Before
    public void setUp() throws Exception {
        events = new SessionIoServer().start();
        server = new ConferenceApiServer().messaging(events).start(8480);
        signal = new KeiSignalServer().start();
    }

    @After
    public void tearDown() throws Exception {
        if (launched != null) {
            launched.destroy();
            bound.onDestroy();
        }
        server.stop();
        events.stop();
        signal.stop();
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    private PrepareResponse hostsARoom(String title) throws Throwable {
        ConferenceServiceImpl host = new ConferenceServiceImpl(new WorksOnInitParameter.Builder(app).userId("host-1")
                .launchedFrom(LaunchedFrom.WORKS_ON).preference(WorksOnInitParameter.Preference.EMPTY).build(),
                new WhaleOnApiInterceptor.AuthTokenProvider() {
                    @Override public String getAuthToken() { return ""; }
                    @Override public boolean isStudyMode() { return false; }
                    @Override public int getLoginType() { return 1; }
                });
        AtomicReference<String> initialized = new AtomicReference<>();
        host.init(app, new ConferenceService.OnInitializeListener() {
            @Override public void onSuccess() { initialized.set("success"); }
            @Override public void onFailed(String errorCode, String errorMessage) { initialized.set(errorCode); }
        });
        assertTrue(await(() -> initialized.get() != null));
        AtomicReference<Task<PrepareResponse>> prepared = new AtomicReference<>();
        host.prepareConference("host-1", title, false, false, false, false, prepared::set);
        assertTrue(await(() -> prepared.get() != null));
        return prepared.get().getResult();
    }

    private static AlertDialog shownAlert() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest.isShowing() ? (AlertDialog) latest : null;
    }

    @Test
    public void eachDialogsInvalidInputGetsItsMessage() throws Throwable {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
        PrepareResponse room = hostsARoom("Weekly sync");

        InitParameterWrapper wrapper = new InitParameterWrapper.Preference("whale", "", "", 0, "guest", null, null, null, null, null).getWrapper();
        WorksOnStarter.startWhaleOn(app, "guest", null, true, false, wrapper, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        ConferenceManagerHolder.conferenceManagerInstance.initParametersFromLaunchIntent(app, started, WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION);
        bound = Robolectric.setupService(WhaleOnService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WhaleOnService.class), bound.onBind(started));
        launched = Robolectric.buildActivity(WhaleOnMainActivity.class, started).setup();
        WhaleOnMainActivity activity = launched.get();
        assertTrue(await(() -> activity.findViewById(ViewIds.terms_checkbox) != null && activity.findViewById(ViewIds.terms_checkbox).isShown()));
        activity.findViewById(ViewIds.checkbox_text).performClick();
        activity.findViewById(ViewIds.ok).performClick();
        assertTrue(await(() -> activity.findViewById(ViewIds.join_channel) != null && activity.findViewById(ViewIds.join_channel).isShown()));

        // A link to the room that needs its password: the activity asks for it.
        activity.requestPasswordForInvitation(activity.getMainFragment(), room.getResponseRoomId(), false);
        AlertDialog asking = shownAlert();
        assertEquals(activity.getString(StringResourceIds.works_on_input_password),
                ((TextView) asking.findViewById(ViewIds.description)).getText().toString());
        ((EditText) asking.findViewById(ViewIds.edit)).setText(room.getResponsePassword().equals("123456") ? "654321" : "123456");
        asking.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(await(() -> shownAlert() != null && shownAlert() != asking));
        AlertDialog again = shownAlert();
        assertNotSame(asking, again);
        assertEquals(activity.getString(StringResourceIds.works_on_alert_invalid_password),
                ((TextView) again.findViewById(ViewIds.description)).getText().toString());

        // The right one opens the camera setting screen, whose profile editor offers a name; emptied and confirmed, the
        // editor says a name is needed and stays open.
        ((EditText) again.findViewById(ViewIds.edit)).setText(room.getResponsePassword());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()));
        View profile = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) profile.findViewById(ViewIds.works_on_profile_popup_edit_name)).setText("  ");
        profile.findViewById(ViewIds.works_on_profile_popup_confirm).performClick();
        TextView alert = profile.findViewById(ViewIds.alert);
        assertTrue(await(alert::isShown));
        assertEquals(activity.getString(StringResourceIds.works_on_alert_empty_your_name), alert.getText().toString());
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());

        // In the meeting, the video party's dialog asks for a YouTube address; another address gets its message.
        ((EditText) profile.findViewById(ViewIds.works_on_profile_popup_edit_name)).setText("Ann");
        profile.findViewById(ViewIds.works_on_profile_popup_confirm).performClick();
        KeiClient.serverUrl = signal.url();
        activity.findViewById(ViewIds.works_on_camera_setting_enter_channel).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof WhaleOnDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive_button).performClick();
        assertTrue(await(() -> activity.findViewById(ViewIds.works_on_conference_bottom_view) != null
                && activity.findViewById(ViewIds.works_on_conference_bottom_view).isShown()));
        activity.findViewById(ViewIds.works_on_conference_youtube_share_container).performClick();
        assertTrue(await(() -> shownAlert() != null && shownAlert() != again));
        AlertDialog youtube = shownAlert();
        assertEquals(activity.getString(StringResourceIds.works_on_input_youtube_url),
                ((TextView) youtube.findViewById(ViewIds.description)).getText().toString());
        ((EditText) youtube.findViewById(ViewIds.edit)).setText("https://example.com/watch?v=1");
        youtube.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(StringResourceIds.works_on_impossible_video), ShadowToast.getTextOfLatestToast());
    }
}
