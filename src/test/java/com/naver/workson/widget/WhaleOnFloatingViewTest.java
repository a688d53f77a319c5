package com.naver.workson.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.naver.workson.InitParameterWrapper;
import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.WorksOnStarter;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.LaunchedFrom;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.JoinResponse;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.pure.service.ConferenceServiceImpl;
import com.naver.workson.pure.service.JoinRoomParams;
import com.naver.workson.pure.service.KeiClient;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.stub.ConferenceApiServer;
import com.naver.workson.stub.KeiSignalServer;
import com.naver.workson.stub.SessionIoServer;
import com.naver.workson.utils.WhaleOnViewUtils;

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
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ViewIds;

/**
 * A guest in a meeting leaves the app: the host activity hands the meeting to its service, which shows the floating
 * (picture-in-picture) window over other apps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.webrtc")
public class WhaleOnFloatingViewTest {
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

    /** A host opens a room through its own conference service. */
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

    @Test
    public void leavingTheAppInAMeetingShowsTheFloatingView() throws Throwable {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
        shadowOf(app).grantPermissions(WhaleOnViewUtils.getEssentialPermission(app, 35));
        ShadowSettings.setCanDrawOverlays(true);
        PrepareResponse room = hostsARoom("Weekly sync");

        // The browser starts the conference; the activity binds the service, as the system would make it.
        InitParameterWrapper wrapper = new InitParameterWrapper.Preference("whale", "", "", 0, "guest", null, null, null, null, null).getWrapper();
        WorksOnStarter.startWhaleOn(app, "guest", null, true, false, wrapper, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        ConferenceManagerHolder.conferenceManagerInstance.initParametersFromLaunchIntent(app, started, WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION);
        bound = Robolectric.setupService(WhaleOnService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WhaleOnService.class), bound.onBind(started));
        launched = Robolectric.buildActivity(WhaleOnMainActivity.class, started).setup();
        WhaleOnMainActivity activity = launched.get();
        // The guest agrees to the terms.
        assertTrue(await(() -> activity.findViewById(ViewIds.terms_checkbox) != null && activity.findViewById(ViewIds.terms_checkbox).isShown()));
        activity.findViewById(ViewIds.checkbox_text).performClick();
        activity.findViewById(ViewIds.ok).performClick();

        // What the join and camera-setting screens ask of the activity: verify, join, enter the media room.
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        activity.verifyInvitationWithPassword(room.getResponseRoomId(), room.getResponsePassword(), verified::set);
        assertTrue(await(() -> verified.get() != null));
        verified.get().getResult();
        AtomicReference<Task<JoinResponse>> joined = new AtomicReference<>();
        activity.joinWithPassword(room.getResponseRoomId(), room.getResponsePassword(), "Guest", null, null, false, false, false, joined::set);
        assertTrue(await(() -> joined.get() != null));
        joined.get().getResult();
        KeiClient.serverUrl = signal.url();
        activity.startConference(app, room.getResponseRoomId(), new JoinRoomParams(false, true, false, true));
        assertTrue(await(() -> bound.mConferenceService.isInMainRoom()));

        // The user leaves the app: the activity hands the meeting to the service and finishes.
        shadowOf(app).clearStartedServices();
        launched.pause().stop();
        Intent command = shadowOf(app).getNextStartedService();
        assertNotNull(command);
        assertEquals(WhaleOnViewUtils.ServiceCommand.COMMAND_FLOATING_VIDEO_PIP, command.getIntExtra("command", -1));
        assertTrue(activity.isFinishing());

        // The system delivers the command: the floating window shows over other apps.
        bound.onStartCommand(command, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        WhaleOnFloatingView floating = bound.mFloatingView;
        assertNotNull(floating);
        assertTrue(floating.isAttachedToWindow());
        assertEquals(View.VISIBLE, floating.getVisibility());
        assertTrue(ConferenceManagerHolder.conferenceManagerInstance.pipMode);
    }
}
