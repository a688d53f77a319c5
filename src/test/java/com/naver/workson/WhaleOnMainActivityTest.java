package com.naver.workson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.naver.whale.whaleon.WhaleOnManager;
import com.naver.workson.content.conference.instant.WhaleOnConferenceStudyThemeSelectFragment;
import com.naver.workson.content.conference.pager.pagerchild.memberupdatable.WhaleOnConferenceGridFragment;
import com.naver.workson.content.conference.study.prism.WhaleOnPrismVideo;
import com.naver.workson.features.service.BreakoutRoomModeDelegate;
import com.naver.workson.features.service.ChatControllerImpl;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnViewPreferenceManager;
import com.naver.workson.pure.LaunchedFrom;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.JoinResponse;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.pure.service.ConferenceServiceImpl;
import com.naver.workson.pure.service.KeiClient;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.stub.ConferenceApiServer;
import com.naver.workson.stub.KeiSignalServer;
import com.naver.workson.stub.SessionIoServer;
import com.naver.workson.stub.StudyApiServer;
import com.naver.workson.terms.WhaleOnTermsFragment;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.zentemex.Players;
import com.naver.zentemex.TestMedia;
import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.nativesupport.NativeSupport;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.stub.PlayInfoServer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWebView;

import gen.base_module.R;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

/**
 * The browser starts the conference: the host activity binds its service, which initialises against the conference API
 * stand-in (127.0.0.1:8480). A guest who has not agreed yet sees the terms, the main screen hidden behind them; with
 * a usable WebView the guest agrees, goes from the landing screen to joining a room by its id and password, and
 * enters the meeting. A signed-in user's landing lists the meetings the user scheduled; the browser's conference links
 * (WhaleOnManager) open the landing, or join by invite code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.webrtc")
public class WhaleOnMainActivityTest {
    private static final String VM = System.getProperty("java.vm.name");
    private final Application app = RuntimeEnvironment.getApplication();
    private ConferenceApiServer server;
    private SessionIoServer events;
    private KeiSignalServer signal;
    private ActivityController<WhaleOnMainActivity> launched;
    private WhaleOnService bound;
    /** The host of the room the tests join, on its own conference service (hostsARoom). */
    private ConferenceServiceImpl host;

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
        // The screen goes away and, its last client gone, the system destroys the service, which releases the SDK's
        // state (the features' bound conference service and controllers) for the next start.
        if (launched != null) {
            launched.destroy();
            bound.onDestroy();
        }
        server.stop();
        events.stop();
        signal.stop();
    }

    /** Runs the main looper until the condition holds (or five seconds pass) and says whether it holds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    private static boolean shown(WhaleOnMainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** The browser starts the conference for a guest. */
    private WhaleOnMainActivity startAsGuest() {
        return startFromTheBrowser("guest", new InitParameterWrapper.Preference("whale", "", "", 0, "guest", null, null, null, null, null).getWrapper());
    }

    /** userId: the client id of the browser's start (kept as it is when it ends with "_" and digits). */
    private WhaleOnMainActivity startFromTheBrowser(String userId, InitParameterWrapper wrapper) {
        WorksOnStarter.startWhaleOn(app, userId, null, true, false, wrapper, null);
        return launch(shadowOf(app).getNextStartedActivity());
    }

    /** The browser hands a conference link to the SDK's way in (WhaleOnManager), which starts the conference. */
    private WhaleOnMainActivity startFromALink(String url) {
        ShadowSettings.setCanDrawOverlays(true);
        WhaleOnManager.getInstance().processWhaleOnIntent(app, url);
        return launch(shadowOf(app).getNextStartedActivity());
    }

    /** The started activity, with the service it binds made as the system would. */
    private WhaleOnMainActivity launch(Intent started) {
        assertEquals(WhaleOnMainActivity.class.getName(), started.getComponent().getClassName());
        ConferenceManagerHolder.conferenceManagerInstance.initParametersFromLaunchIntent(app, started, WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION);
        bound = Robolectric.setupService(WhaleOnService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WhaleOnService.class), bound.onBind(started));
        launched = Robolectric.buildActivity(WhaleOnMainActivity.class, started).setup();
        return launched.get();
    }

    /** Hands the commands the screens sent to the conference's service on to it, as the system does. */
    private void deliverServiceCommands() {
        for (Intent sent = shadowOf(app).getNextStartedService(); sent != null; sent = shadowOf(app).getNextStartedService()) {
            if (WhaleOnService.class.getName().equals(sent.getComponent().getClassName())) {
                bound.onStartCommand(sent, 0, 1);
            }
        }
    }

    private static void usableWebView() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    /** The user checks the terms and agrees. */
    private static void agrees(WhaleOnMainActivity activity) throws InterruptedException {
        assertTrue(await(() -> shown(activity, ViewIds.terms_checkbox)));
        View ok = activity.findViewById(ViewIds.ok);
        assertTrue(activity.findViewById(ViewIds.terms_checkbox).isEnabled());
        activity.findViewById(ViewIds.checkbox_text).performClick();
        assertTrue(ok.isEnabled());
        ok.performClick();
    }

    /** The view of the given id on the same screen (fragment view) as the given view. */
    private static View findIn(View onScreen, int id) {
        for (View v = onScreen; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = v.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The conference alert on screen, if any. */
    private static Dialog alertShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof WhaleOnDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private static Fragment terms(WhaleOnMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.works_on_terms_fragment);
    }

    @Test
    public void aGuestStartingFromTheBrowserIsShownTheTerms() throws Exception {
        WhaleOnMainActivity activity = startAsGuest();
        assertTrue(await(() -> terms(activity) instanceof WhaleOnTermsFragment));
        assertEquals(View.GONE, activity.findViewById(ViewIds.works_on_main_fragment).getVisibility());
    }

    /** A host opens a room through its own conference service, as the prepare screen does. */
    private PrepareResponse hostsARoom(String title) throws Throwable {
        newHost("host-1");
        AtomicReference<Task<PrepareResponse>> prepared = new AtomicReference<>();
        host.prepareConference("host-1", title, false, false, false, false, prepared::set);
        assertTrue(await(() -> prepared.get() != null));
        return prepared.get().getResult();
    }

    /** The host's own conference service, initialised. */
    private void newHost(String userId) throws InterruptedException {
        host = newService(userId);
    }

    /** A member's own conference service (its own session), initialised. */
    private ConferenceServiceImpl newService(String userId) throws InterruptedException {
        WorksOnInitParameter parameter = new WorksOnInitParameter.Builder(app).userId(userId).launchedFrom(LaunchedFrom.WORKS_ON)
                .preference(WorksOnInitParameter.Preference.EMPTY).build();
        ConferenceServiceImpl service = new ConferenceServiceImpl(parameter, new WhaleOnApiInterceptor.AuthTokenProvider() {
            @Override public String getAuthToken() { return ""; }
            @Override public boolean isStudyMode() { return false; }
            @Override public int getLoginType() { return 1; }
        });
        AtomicReference<String> initialized = new AtomicReference<>();
        service.init(app, new ConferenceService.OnInitializeListener() {
            @Override public void onSuccess() { initialized.set("success"); }
            @Override public void onFailed(String errorCode, String errorMessage) { initialized.set(errorCode); }
        });
        assertTrue(await(() -> initialized.get() != null));
        return service;
    }

    /**
     * With a usable WebView the guest checks the terms and agrees, and the landing screen shows. "Join" opens the join
     * screen; a wrong password gives the screen's message under the fields, the right one the camera setting (preview)
     * screen with the room's name, where the guest takes the offered name; entering joins the room under that name and
     * shows the meeting screen with its controls. In the meeting the mic mutes and unmutes, a chat message goes
     * out and shows, the participants panel lists the guest, and the guest leaves.
     */
    @Test
    public void aGuestAgreesAndJoinsARoomByItsIdAndPassword() throws Throwable {
        usableWebView();
        // The permissions the camera setting screen asks for first (SDK 35).
        shadowOf(app).grantPermissions(WhaleOnViewUtils.getEssentialPermission(app, 35));

        WhaleOnMainActivity activity = startAsGuest();
        agrees(activity);
        assertTrue(await(() -> shown(activity, ViewIds.join_channel)));

        PrepareResponse room = hostsARoom("Weekly sync");
        activity.findViewById(ViewIds.join_channel).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_join_room_id_edit)));
        EditText roomId = activity.findViewById(ViewIds.works_on_join_room_id_edit);
        EditText password = activity.findViewById(ViewIds.works_on_join_room_password_edit);
        View join = activity.findViewById(ViewIds.works_on_join_btn);
        roomId.setText(room.getResponseRoomId());
        assertEquals(12, roomId.getText().length());
        String wrong = room.getResponsePassword().equals("123456") ? "654321" : "123456";
        password.setText(wrong);
        assertTrue(join.isEnabled());
        join.performClick();
        TextView alert = (TextView) findIn(roomId, ViewIds.alert);
        assertTrue(await(() -> alert.isShown()));
        assertEquals(activity.getString(StringResourceIds.works_on_alert_invalid_password), alert.getText().toString());

        password.setText(room.getResponsePassword());
        join.performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_camera_setting_enter_channel)));
        assertEquals("Weekly sync", ((TextView) activity.findViewById(ViewIds.works_on_camera_setting_title)).getText().toString());
        // The media room's signalling, which the engine reaches at this setting; the verified invitation has just set
        // the engine up, choosing its server by the server phase.
        KeiClient.serverUrl = signal.url();

        // A guest new to the room is offered a made-up name in the profile editor, and confirms it.
        assertTrue(await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()));
        View profile = shadowOf(app).getLatestPopupWindow().getContentView();
        String offered = ((EditText) profile.findViewById(ViewIds.works_on_profile_popup_edit_name)).getText().toString();
        assertTrue(offered.contains(" "));
        profile.findViewById(ViewIds.works_on_profile_popup_confirm).performClick();
        TextView name = activity.findViewById(ViewIds.works_on_camera_setting_name);
        assertTrue(await(() -> offered.contentEquals(name.getText())));
        activity.findViewById(ViewIds.works_on_camera_setting_enter_channel).performClick();
        // On mobile data (Robolectric's default network) the screen first says so; confirming enters the meeting.
        assertTrue(await(() -> alertShown() != null));
        Dialog mobileData = alertShown();
        assertEquals(activity.getString(StringResourceIds.works_on_alert_wifi),
                ((TextView) mobileData.findViewById(ViewIds.title)).getText().toString());
        mobileData.findViewById(ViewIds.positive_button).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_conference_bottom_view)));
        assertTrue(server.meetings.get(room.getResponseRoomId()).participants.containsValue(offered));
        assertTrue(shown(activity, ViewIds.works_on_conference_mic_muted_button));
        assertTrue(shown(activity, ViewIds.works_on_conference_video_toggle_button));
        // The media room admits the guest (signalling at the stand-in); the screen then loads the room's title and members.
        TextView title = activity.findViewById(ViewIds.works_on_conference_title);
        assertTrue(await(() -> "Weekly sync".contentEquals(title.getText())));
        assertTrue(Integer.parseInt(((TextView) activity.findViewById(ViewIds.works_on_conference_participants_count)).getText().toString()) >= 1);
        // The meeting's video tile shows the guest by name, with the "me" mark.
        assertTrue(await(() -> tileNames(activity.findViewById(ViewIds.works_on_main_fragment)).stream().anyMatch(n -> n.startsWith(offered + " "))));
        // In the meeting the conference's service runs in the foreground, with its notification.
        deliverServiceCommands();
        assertTrue(shadowOf(bound).getLastForegroundNotification() != null);
        assertFalse(shadowOf(bound).isForegroundStopped());

        // The mic button names what a tap does next: a tap unmutes the guest, who came in muted, the next mutes again.
        toggles(activity, ViewIds.works_on_conference_mic_muted_button, StringResourceIds.works_on_mic_off, StringResourceIds.works_on_mic_on);
        // This device has no camera (WebRTC's capture needs its native library): the camera button is greyed out and takes no tap.
        View camera = activity.findViewById(ViewIds.works_on_conference_video_toggle_button);
        assertFalse(camera.isClickable());
        assertEquals(0.5f, camera.findViewById(ViewIds.footer_menu_icon).getAlpha(), 0f);

        // The chat panel: a message typed and sent goes out on the meeting's event channel (a meeting started from the
        // browser chats over it) and shows in the list; the input empties.
        activity.findViewById(ViewIds.works_on_conference_chat_button).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_chat_text_input)));
        EditText input = activity.findViewById(ViewIds.works_on_chat_text_input);
        RecyclerView list = activity.findViewById(ViewIds.works_on_chat_recycler_view);
        int before = list.getAdapter().getItemCount();
        input.setText("hello all");
        activity.findViewById(ViewIds.works_on_chat_send).performClick();
        assertTrue(await(() -> events.sent.stream().anyMatch(packet -> packet.contains("chat.msg"))));
        assertEquals("", input.getText().toString());
        assertTrue(await(() -> list.getAdapter().getItemCount() == before + 1));
        // Host settings: the host, in the meeting too, turns the public chat off. The stand-in keeps the setting, the
        // change goes out on the event channel, and the guest's chat input is disabled with the reason as its hint.
        hostEnters(room.getResponseRoomId(), room.getResponsePassword());
        AtomicReference<Task<Boolean>> changed = new AtomicReference<>();
        host.enablePublicChat(false, changed::set);
        assertTrue(await(() -> changed.get() != null));
        assertTrue(changed.get().getResult());
        assertTrue(await(() -> !input.isEnabled()));
        assertEquals(activity.getString(StringResourceIds.works_on_conference_disallow_chat_hint), input.getHint().toString());
        assertFalse(activity.findViewById(ViewIds.works_on_chat_send).isEnabled());
        activity.findViewById(ViewIds.works_on_chat_close).performClick();
        assertTrue(await(() -> !shown(activity, ViewIds.works_on_chat_text_input)));

        // The participants panel lists the guest among the joined members.
        activity.findViewById(ViewIds.works_on_conference_participants_button).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_participants_joined_recycler)));
        RecyclerView joined = activity.findViewById(ViewIds.works_on_participants_joined_recycler);
        assertTrue(await(() -> joined.getChildCount() >= 1));
        assertEquals(offered, ((TextView) joined.getChildAt(0).findViewById(ViewIds.works_on_participants_name_text)).getText().toString());

        // Leaving: the close button asks, "leave" takes the guest out of the room and closes the conference.
        activity.findViewById(ViewIds.works_on_conference_close_button).performClick();
        assertTrue(await(() -> shownDialogWith(ViewIds.first_button) != null));
        shownDialogWith(ViewIds.first_button).findViewById(ViewIds.first_button).performClick();
        assertTrue(await(() -> !server.meetings.get(room.getResponseRoomId()).participants.containsValue(offered)));
        assertTrue(await(activity::isFinishing));
        // Out of the meeting, the service leaves the foreground.
        deliverServiceCommands();
        assertTrue(shadowOf(bound).isForegroundStopped());
    }

    /** The host enters its room too: verified and joined, on the meeting's event channel. */
    private void hostEnters(String roomId, String password) throws Throwable {
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        host.verifyInvitationWithPassword(roomId, password, verified::set);
        assertTrue(await(() -> verified.get() != null));
        verified.get().getResult();
        AtomicReference<Task<JoinResponse>> joined = new AtomicReference<>();
        host.joinWithPassword(roomId, password, "Host", null, null, false, false, false, joined::set);
        assertTrue(await(() -> joined.get() != null));
        assertTrue(joined.get().getResult().isHost());
    }

    /**
     * A signed-in user from the browser agrees to the terms, which the server keeps, and the landing lists the meeting
     * the user scheduled for today, with its time; tapping it opens the camera setting screen of that room.
     */
    @Test
    public void aSignedInUsersLandingListsTheirScheduledMeetings() throws Throwable {
        usableWebView();
        String token = "NID_AUT=signed-in-user";
        long at = System.currentTimeMillis() + 10 * 60_000L;
        server.schedule(token, "kim_1", "Design review", at);
        WhaleOnMainActivity activity = startFromTheBrowser("kim_1",
                new InitParameterWrapper.Preference("whale", token, ".example", 1, "kim@example", "Kim", null, null, null, null).getWrapper());
        agrees(activity);
        assertTrue(await(() -> server.users.get(token).getAsJsonObject("user").has("consentedToTerms")));

        RecyclerView rooms = activity.findViewById(ViewIds.exist_channels_recycler);
        assertTrue(await(() -> rooms.isShown() && rooms.getChildCount() == 1));
        View row = rooms.getChildAt(0);
        assertEquals("Design review", ((TextView) row.findViewById(ViewIds.channel_title)).getText().toString());
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(at)), ((TextView) row.findViewById(ViewIds.channel_reserved_time)).getText().toString());
        row.performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_camera_setting_enter_channel)));
        assertEquals("Design review", ((TextView) activity.findViewById(ViewIds.works_on_camera_setting_title)).getText().toString());
    }

    /**
     * A signed-in user ("Kim") creates a room from the landing ("New room"): the prepare screen names it (and turns
     * its waiting room on, if asked), and the camera setting screen shows it.
     */
    private WhaleOnMainActivity preparesFromTheLanding(String title, boolean waitingRoom) throws InterruptedException {
        usableWebView();
        shadowOf(app).grantPermissions(WhaleOnViewUtils.getEssentialPermission(app, 35));
        WhaleOnMainActivity activity = startFromTheBrowser("kim_1",
                new InitParameterWrapper.Preference("whale", "NID_AUT=kim", ".example", 1, "kim@example", "Kim", null, null, null, null).getWrapper());
        agrees(activity);
        assertTrue(await(() -> shown(activity, ViewIds.prepare_channel)));
        activity.findViewById(ViewIds.prepare_channel).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_prepare_room_create)));
        View create = activity.findViewById(ViewIds.works_on_prepare_room_create);
        ((EditText) activity.findViewById(ViewIds.works_on_prepare_room_name_edit)).setText(title);
        if (waitingRoom) {
            activity.findViewById(ViewIds.works_on_prepare_room_waiting_room_switch_container).performClick();
        }
        assertTrue(await(create::isEnabled));
        create.performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_camera_setting_enter_channel)));
        assertEquals(title, ((TextView) activity.findViewById(ViewIds.works_on_camera_setting_title)).getText().toString());
        return activity;
    }

    /** From the camera setting screen into the meeting, confirming the mobile-data notice. */
    private void enters(WhaleOnMainActivity activity) throws InterruptedException {
        KeiClient.serverUrl = signal.url();
        activity.findViewById(ViewIds.works_on_camera_setting_enter_channel).performClick();
        assertTrue(await(() -> alertShown() != null));
        alertShown().findViewById(ViewIds.positive_button).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_conference_bottom_view)));
    }

    /** "New room" on the landing: the stand-in prepares the room (v2/meetings/prepare), its host the user, who is in it. */
    @Test
    public void aSignedInUserCreatesARoomFromTheLandingAndEntersIt() throws Throwable {
        enters(preparesFromTheLanding("Kim's room", false));
        ConferenceApiServer.Meeting room = server.meetings.values().iterator().next();
        assertEquals("Kim's room", room.title);
        assertTrue(room.participants.containsKey(room.hostClientId));
    }

    /**
     * A signed-in user's own room (kept by the server) opened from the prepare screen: with its password cut to five
     * digits, "save" is off, and turning "join any time" on leaves it off, so the short password is not sent.
     */
    @Test
    public void anOwnRoomsShortPasswordKeepsSaveOffWhenJoinAnyTimeIsTurnedOn() throws Throwable {
        usableWebView();
        JsonObject personal = new JsonObject();
        personal.addProperty("id", "1234567890");
        personal.addProperty("title", "Kim's room");
        personal.addProperty("password", "123456");
        personal.addProperty("inviteUrl", "https://127.0.0.1/1234567890");
        JsonObject state = new JsonObject();
        state.add("user", new JsonObject());
        state.add("scheduledMeetings", new JsonArray());
        state.add("personalMeeting", personal);
        server.users.put("NID_AUT=kim", state);
        WhaleOnMainActivity activity = startFromTheBrowser("kim_1",
                new InitParameterWrapper.Preference("whale", "NID_AUT=kim", ".example", 1, "kim@example", "Kim", null, null, null, null).getWrapper());
        agrees(activity);
        assertTrue(await(() -> shown(activity, ViewIds.prepare_channel)));
        activity.findViewById(ViewIds.prepare_channel).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_prepare_room_manage_own)));
        activity.findViewById(ViewIds.works_on_prepare_room_manage_own).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.password_edit)
                && "123456".contentEquals(((EditText) activity.findViewById(ViewIds.password_edit)).getText())));
        View save = activity.findViewById(ViewIds.own_room_save);
        ((EditText) activity.findViewById(ViewIds.password_edit)).setText("12345");
        assertFalse(save.isEnabled());
        activity.findViewById(ViewIds.enabled_join_any_time_switch).performClick();
        assertFalse(save.isEnabled());
    }

    /**
     * The host (on the screens) admits a guest who waited (on her own conference service): the meeting's grid shows
     * the two of them, each once.
     */
    @Test
    public void twoMembersShowTwoTilesEachOnce() throws Throwable {
        WhaleOnMainActivity activity = preparesFromTheLanding("Open house", true);
        ConferenceApiServer.Meeting room = server.meetings.values().iterator().next();
        // The guest joins and waits; her service's verify sets up a media engine of its own, whose signalling state
        // is process-wide (one meeting a process), so she comes before the host's engine enters the media room.
        ConferenceServiceImpl guest = newService("guest-9");
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        guest.verifyInvitationWithPassword(room.id, room.password, verified::set);
        assertTrue(await(() -> verified.get() != null));
        AtomicReference<Task<JoinResponse>> joined = new AtomicReference<>();
        guest.joinWithPassword(room.id, room.password, "Guest", null, null, false, false, false, joined::set);
        assertTrue(await(() -> joined.get() != null));
        enters(activity);
        View meeting = activity.findViewById(ViewIds.works_on_main_fragment);
        assertTrue(await(() -> tileNames(meeting).size() == 1));
        // Put in the waiting room, she asks to join, as the waiting room screen does.
        guest.getInConferenceService().sendMessage("request.join", "guest-9", Collections.emptyList(), null);

        // The host lets her in from the participants panel's waiting list.
        activity.findViewById(ViewIds.works_on_conference_participants_button).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_participants_waiting_recycler)));
        RecyclerView waiting = activity.findViewById(ViewIds.works_on_participants_waiting_recycler);
        assertTrue(await(() -> waiting.getChildCount() == 1));
        waiting.getChildAt(0).findViewById(ViewIds.works_on_participants_waiting_accept).performClick();
        assertTrue(await(() -> room.participants.containsKey("guest-9") && !server.waiting.contains(room.id + "/guest-9")));
        // Admitted, she enters the media room (a second signalling client: the engine is one a process) with the
        // meeting's token.
        JSONObject hostJoin = null;
        for (JSONObject event : signal.received) {
            hostJoin = "JOIN".equals(event.optString("event")) ? event : hostJoin;
        }
        okhttp3.WebSocket guestMedia = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder().url(signal.url()).build(),
                new okhttp3.WebSocketListener() { });
        guestMedia.send(new JSONObject().put("event", "JOIN").put("roomToken", hostJoin.getString("roomToken")).put("userId", "guest-9").toString());
        // The meeting's first page shows the other member large (the host's own picture is a corner view, hidden
        // while its camera is off); the grid page after it shows everyone.
        assertTrue(await(() -> tileNames(meeting).equals(Collections.singletonList("Guest"))));
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(ViewIds.works_on_conference_pager);
        assertTrue(await(() -> pager.getAdapter().getItemCount() == 2));
        pager.setCurrentItem(1, false);
        assertTrue(await(() -> gridPage(activity) != null && gridPage(activity).isShown() && tileNames(gridPage(activity)).size() == 2));
        List<String> names = tileNames(gridPage(activity));
        assertEquals(String.valueOf(names), 1, names.stream().filter(n -> n.startsWith("Kim")).count());
        assertEquals(String.valueOf(names), 1, names.stream().filter(n -> n.startsWith("Guest")).count());
        guestMedia.close(1000, null);
    }

    /**
     * A guest in a meeting is moved by its host into a breakout room: the breakout loading screen names the room,
     * then the meeting screen shows the breakout room.
     */
    @Test
    public void aGuestMovedIntoABreakoutRoomSeesItsLoadingScreenThenTheRoom() throws Throwable {
        WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(app, true);
        shadowOf(app).grantPermissions(WhaleOnViewUtils.getEssentialPermission(app, 35));
        PrepareResponse room = hostsARoom("Workshop");
        hostEnters(room.getResponseRoomId(), room.getResponsePassword());
        WhaleOnMainActivity activity = startAsGuest();
        assertTrue(await(() -> shown(activity, ViewIds.join_channel)));
        String name = joinsWith(activity, room.getResponseRoomId(), room.getResponsePassword());
        assertTrue(await(() -> shown(activity, ViewIds.works_on_conference_bottom_view)));
        String guest = server.meetings.get(room.getResponseRoomId()).participants.entrySet().stream()
                .filter(participant -> name.equals(participant.getValue())).findFirst().get().getKey();

        // The host opens two rooms, starts them, and moves the guest into the second.
        List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> rooms = Arrays.asList(
                new WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest(null, "Room A", new ArrayList<>()),
                new WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest(null, "Room B", Collections.singletonList(guest)));
        AtomicReference<Object> updated = new AtomicReference<>();
        host.modelManager.updateBreakoutRooms("host-1", room.getResponseRoomId(), rooms, new ModelApiResult<Object>() {
            @Override public void onResult(Object result) { updated.set(result); }
            @Override public void onError(String code, String message) { updated.set(code); }
        });
        assertTrue(await(() -> updated.get() != null));
        host.inConferenceService.sendMessage("host.breakout_room_start", "", Collections.emptyList(), Collections.emptyList(), null);
        assertTrue(await(() -> WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()));
        KeiClient.serverUrl = signal.url();
        host.inConferenceService.sendMessage("host.move_to_breakout_room", "", Collections.singletonList(guest), Collections.emptyList(), null);
        assertTrue(await(() -> shown(activity, ViewIds.title)));
        TextView loading = activity.findViewById(ViewIds.title);
        assertEquals("Room B", loading.getText().toString());
        assertEquals(activity.getString(StringResourceIds.works_on_going_to_breakout_room),
                ((TextView) activity.findViewById(ViewIds.description)).getText().toString());
        // A moment later the breakout room's meeting screen takes the loading screen's place.
        for (int i = 0; i < 100 && (loading.isShown() || !WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoom()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertFalse(loading.isShown());
        assertTrue(WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoom());
        assertTrue(await(() -> shown(activity, ViewIds.works_on_conference_bottom_view)));
    }

    /**
     * A guest enters a meeting held for a study: the meeting screen opens in study mode, and a tap on the guest's own
     * tile opens the study profile popup with the guest's name and today's study time from the study server.
     */
    @Test
    public void aStudyMeetingOpensWithItsProfilePopup() throws Throwable {
        WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(app, true);
        shadowOf(app).grantPermissions(WhaleOnViewUtils.getEssentialPermission(app, 35));
        PrepareResponse room = hostsARoom("Morning reading");
        server.meetings.get(room.getResponseRoomId()).studyCode = "study-7";
        StudyApiServer studies = new StudyApiServer().start(8481);
        try {
            // The reader studied for 65 minutes today.
            studies.open("study-7", room.getResponseRoomId(), "Morning reading", "GROUP").studyTimes.put("reader_7", 65L);
            WhaleOnMainActivity activity = startFromTheBrowser("reader_7",
                    new InitParameterWrapper.Preference("whale", "", "", 0, "reader_7", null, null, null, null, null).getWrapper());
            assertTrue(await(() -> shown(activity, ViewIds.join_channel)));
            String name = joinsWith(activity, room.getResponseRoomId(), room.getResponsePassword());
            assertTrue(await(() -> shown(activity, ViewIds.works_on_conference_bottom_view)));
            View profile = activity.findViewById(ViewIds.works_on_video_profile_view);
            assertTrue(await(() -> profile != null && profile.isShown()));
            profile.performClick();
            assertTrue(await(() -> shown(activity, ViewIds.works_on_study_profile_popup_container)));
            assertEquals(name, ((TextView) activity.findViewById(ViewIds.works_on_study_profile_popup_name)).getText().toString());
            TextView time = activity.findViewById(ViewIds.works_on_study_profile_popup_timer);
            assertTrue(await(() -> time.getText().toString().startsWith("01:05")));
        } finally {
            studies.stop();
        }
    }

    /** A finger on the screen: down and up at the view's centre, sent to its window (the view has a real size). */
    private static void tap(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the loopers (the clock too, as the player needs) until the study's player plays the video. */
    private static boolean plays(String videoId) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            ZenteMex player = WhaleOnPrismVideo.get().getPlayer();
            if (player != null && player.getState() == ZenteMex.State.PLAYING && videoId.equals(WhaleOnPrismVideo.get().getCurrentVideoId())) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        return false;
    }

    /**
     * A theme study's creator enters it: the meeting's page plays the theme's video (its key from the study server, its
     * media from the player's play API). A tap on the room information's theme change opens the theme picker, the
     * study site's page; the page picks another theme (through its bridge: Robolectric runs no page script), the study
     * server takes it and the meeting plays that theme's video.
     */
    @Test
    public void aThemeStudysCreatorPicksAnotherThemeAndItsVideoPlays() throws Throwable {
        PlayInfoServer media = PlayInfoServer.shared();
        media.addVideo("V-rain", "key-rain", "Rain", "rain.wav", "audio/wav", TestMedia.wavTone(5000), 5000);
        media.addVideo("V-forest", "key-forest", "Forest", "forest.wav", "audio/wav", TestMedia.wavTone(5000), 5000);
        NativeSupport.setKey(52, media.baseUrl());
        Gpop.INSTANCE.setLoaded(true);
        StudyApiServer studies = new StudyApiServer().start(8481);
        try {
            studies.themes.put("rain", new StudyApiServer.Theme("V-rain", Collections.emptyList(), "NONE"));
            studies.themes.put("forest", new StudyApiServer.Theme("V-forest", Collections.emptyList(), "NONE"));
            studies.videoKeys.put("V-rain", "key-rain");
            studies.videoKeys.put("V-forest", "key-forest");
            WhaleOnMainActivity activity = preparesFromTheLanding("Morning reading", false);
            ConferenceApiServer.Meeting room = server.meetings.values().iterator().next();
            room.studyCode = "study-7";
            studies.open("study-7", room.id, "Morning reading", "THEME").themeId = "rain";
            enters(activity);
            assertTrue(plays("V-rain"));
            View video = activity.findViewById(R.id.theme_video_view_container);
            assertTrue(video.isShown() && video.getWidth() > 0 && video.getHeight() > 0);

            // A room just created shows its information as it is entered: the creator taps its theme change.
            assertTrue(await(() -> shown(activity, R.id.works_on_room_info_study_theme_change)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            tap(activity.findViewById(R.id.works_on_room_info_study_theme_change));
            assertTrue(await(() -> shown(activity, R.id.works_on_study_theme_select_webview)));
            WebView page = activity.findViewById(R.id.works_on_study_theme_select_webview);
            assertEquals("http://127.0.0.1:8483/study/theme", shadowOf(page).getLastLoadedUrl());
            WhaleOnConferenceStudyThemeSelectFragment.StudyThemeJsBridge bridge =
                    (WhaleOnConferenceStudyThemeSelectFragment.StudyThemeJsBridge) shadowOf(page).getJavascriptInterface("whaleOnMobile");
            assertEquals("rain", bridge.getTheme());
            bridge.selectTheme("forest");

            assertTrue(plays("V-forest"));
            assertEquals("forest", studies.studies.get("study-7").themeId);
            assertFalse(shown(activity, R.id.works_on_study_theme_select_webview));
        } finally {
            studies.stop();
            WhaleOnPrismVideo.get().release();
            Players.awaitPlayerThread();
            Gpop.INSTANCE.setLoaded(false);
            NativeSupport.setKey(52, null);
        }
    }

    /**
     * A study's creator enters it with a guest in it, and its room information shows the study mode change. While the
     * guest shares a white board the change is locked, and it opens again once the share stops.
     */
    @Test
    public void aGuestsWhiteBoardLocksTheStudyModeChangeUntilItStops() throws Throwable {
        StudyApiServer studies = new StudyApiServer().start(8481);
        try {
            WhaleOnMainActivity activity = preparesFromTheLanding("Morning reading", false);
            ConferenceApiServer.Meeting room = server.meetings.values().iterator().next();
            room.studyCode = "study-7";
            studies.open("study-7", room.id, "Morning reading", "GROUP");
            // The guest joins first: her verify sets up the process-wide media engine, which the creator's must not reset.
            ConferenceServiceImpl guest = newService("guest-9");
            AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
            guest.verifyInvitationWithPassword(room.id, room.password, verified::set);
            assertTrue(await(() -> verified.get() != null));
            AtomicReference<Task<JoinResponse>> joined = new AtomicReference<>();
            guest.joinWithPassword(room.id, room.password, "Guest", null, null, false, false, false, joined::set);
            assertTrue(await(() -> joined.get() != null));
            enters(activity);
            assertTrue(await(() -> shown(activity, ViewIds.works_on_room_info_study_select_mode)));
            View modeChange = activity.findViewById(ViewIds.works_on_room_info_study_select_mode);
            assertTrue(modeChange.isEnabled());
            // She enters the media room too (a second signalling client) with the meeting's token.
            JSONObject creatorJoin = null;
            for (JSONObject event : signal.received) {
                creatorJoin = "JOIN".equals(event.optString("event")) ? event : creatorJoin;
            }
            okhttp3.WebSocket guestMedia = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder().url(signal.url()).build(),
                    new okhttp3.WebSocketListener() { });
            guestMedia.send(new JSONObject().put("event", "JOIN").put("roomToken", creatorJoin.getString("roomToken")).put("userId", "guest-9").toString());
            assertTrue(await(() -> ViewMemberManager.instance.getMemberByUserId("guest-9") != null));

            // Her app tells the meeting when her white board share starts and when it stops.
            guest.getInConferenceService().sendMessage("white_board.start", "", Collections.emptyList(), Collections.emptyList(), null);
            assertTrue(await(() -> !modeChange.isEnabled()));
            guest.getInConferenceService().sendMessage("white_board.stop", "", Collections.emptyList(), Collections.emptyList(), null);
            assertTrue(await(modeChange::isEnabled));
            guestMedia.close(1000, null);
        } finally {
            studies.stop();
        }
    }

    /**
     * A guest joins a scheduled meeting by its id and password before its host started it: the stand-by screen shows
     * the room and waits; once the host starts the meeting, the screen goes on to the camera setting screen.
     */
    @Test
    public void aGuestWaitsOnStandByUntilTheHostStartsTheMeeting() throws Throwable {
        WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(app, true);
        shadowOf(app).grantPermissions(WhaleOnViewUtils.getEssentialPermission(app, 35));
        ConferenceApiServer.Meeting planned = server.schedule("NID_AUT=host", "host-1", "Planning", System.currentTimeMillis() + 5 * 60_000L);
        WhaleOnMainActivity activity = startAsGuest();
        assertTrue(await(() -> shown(activity, ViewIds.join_channel)));
        activity.findViewById(ViewIds.join_channel).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_join_room_id_edit)));
        ((EditText) activity.findViewById(ViewIds.works_on_join_room_id_edit)).setText(planned.id);
        ((EditText) activity.findViewById(ViewIds.works_on_join_room_password_edit)).setText(planned.password);
        activity.findViewById(ViewIds.works_on_join_btn).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_waiting_room_title)));
        assertEquals("Planning", ((TextView) activity.findViewById(ViewIds.works_on_waiting_room_title)).getText().toString());
        assertFalse(shown(activity, ViewIds.works_on_camera_setting_enter_channel));

        newHost("host-1");
        hostEnters(planned.id, planned.password);
        // The stand-by screen asks again after the interval the server gave (a second): time passes.
        for (int i = 0; i < 100 && !shown(activity, ViewIds.works_on_camera_setting_enter_channel); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue(shown(activity, ViewIds.works_on_camera_setting_enter_channel));
        assertEquals("Planning", ((TextView) activity.findViewById(ViewIds.works_on_camera_setting_title)).getText().toString());
    }

    /**
     * The host turns its room's waiting room on (its host settings); a guest who then joins waits in the waiting room,
     * with the room's name, and enters the meeting once the host lets them in.
     */
    @Test
    public void aGuestWaitsInTheWaitingRoomUntilTheHostLetsThemIn() throws Throwable {
        WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(app, true);
        shadowOf(app).grantPermissions(WhaleOnViewUtils.getEssentialPermission(app, 35));
        PrepareResponse room = hostsARoom("Office hours");
        hostEnters(room.getResponseRoomId(), room.getResponsePassword());
        AtomicReference<Task<Boolean>> changed = new AtomicReference<>();
        host.enableWaitingRoom(true, changed::set);
        assertTrue(await(() -> changed.get() != null));
        assertTrue(changed.get().getResult());

        WhaleOnMainActivity activity = startAsGuest();
        assertTrue(await(() -> shown(activity, ViewIds.join_channel)));
        String name = joinsWith(activity, room.getResponseRoomId(), room.getResponsePassword());
        assertTrue(await(() -> shown(activity, ViewIds.works_on_waiting_room_title)));
        assertEquals("Office hours", ((TextView) activity.findViewById(ViewIds.works_on_waiting_room_title)).getText().toString());
        assertFalse(shown(activity, ViewIds.works_on_conference_bottom_view));

        String guest = server.meetings.get(room.getResponseRoomId()).participants.entrySet().stream()
                .filter(participant -> name.equals(participant.getValue())).findFirst().get().getKey();
        AtomicReference<Object> admitted = new AtomicReference<>();
        host.inConferenceService.getHostCommandUserController().acceptWaitingMemberJoin(Collections.singletonList(guest), admitted::set);
        assertTrue(await(() -> admitted.get() != null));
        assertTrue(await(() -> shown(activity, ViewIds.works_on_conference_bottom_view)));
    }

    /**
     * Two members in one meeting: the guest on the screens, the host on its own conference service. The host enters the
     * media room too (a second signalling client), the guest's meeting learns of it and shows its tile; the host's chat
     * controller sends a message, which reaches the guest on the meeting's event channel and shows in the chat list.
     */
    @Test
    public void aGuestSeesTheHostAndReceivesTheHostsChatMessage() throws Throwable {
        WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(app, true);
        shadowOf(app).grantPermissions(WhaleOnViewUtils.getEssentialPermission(app, 35));
        // The host enters first: its conference service sets up a media engine of its own on the verify, and the
        // engine's signalling state is process-wide (one meeting a process), so it must not reset the guest's.
        PrepareResponse room = hostsARoom("Team chat");
        hostEnters(room.getResponseRoomId(), room.getResponsePassword());
        WhaleOnMainActivity activity = startAsGuest();
        assertTrue(await(() -> shown(activity, ViewIds.join_channel)));
        joinsWith(activity, room.getResponseRoomId(), room.getResponsePassword());
        assertTrue(await(() -> shown(activity, ViewIds.works_on_conference_bottom_view)));

        // The host's engine joins the meeting's media room (the token the meeting gives its members).
        JSONObject guestJoin = null;
        for (JSONObject event : signal.received) {
            guestJoin = "JOIN".equals(event.optString("event")) ? event : guestJoin;
        }
        okhttp3.WebSocket hostMedia = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder().url(signal.url()).build(),
                new okhttp3.WebSocketListener() { });
        hostMedia.send(new JSONObject().put("event", "JOIN").put("roomToken", guestJoin.getString("roomToken"))
                .put("userId", host.getInConferenceService().getMyUserId()).toString());
        View meeting = activity.findViewById(ViewIds.works_on_main_fragment);
        assertTrue(await(() -> tileNames(meeting).stream().anyMatch(n -> n.startsWith("Host"))));

        activity.findViewById(ViewIds.works_on_conference_chat_button).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_chat_text_input)));
        RecyclerView list = activity.findViewById(ViewIds.works_on_chat_recycler_view);
        int before = list.getAdapter().getItemCount();
        new ChatControllerImpl(host.initParameter, host, new BreakoutRoomModeDelegate(WorksOnFeatures.instance))
                .sendChatMsg(Collections.emptyList(), "hello from the host", "all", null);
        assertTrue(await(() -> list.getAdapter().getItemCount() == before + 1));
        assertTrue(await(() -> textsUnder(list).containsAll(Arrays.asList("Host", "hello from the host"))));
        hostMedia.close(1000, null);
    }

    /** The texts the text views under the view show. */
    private static List<String> textsUnder(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsUnder(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The meeting's grid page (its view), once the pager made it. */
    private static View gridPage(WhaleOnMainActivity activity) {
        for (Fragment main : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment screen : main.isAdded() ? main.getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList()) {
                for (Fragment page : screen.isAdded() ? screen.getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList()) {
                    if (page instanceof WhaleOnConferenceGridFragment) {
                        return page.getView();
                    }
                }
            }
        }
        return null;
    }

    /** The names the video tiles under the view show. */
    private static List<String> tileNames(View view) {
        List<String> names = new ArrayList<>();
        if (view instanceof TextView && view.isShown()
                && (view.getId() == ViewIds.works_on_video_name || view.getId() == ViewIds.works_on_video_center_name)) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                names.addAll(tileNames(((ViewGroup) view).getChildAt(i)));
            }
        }
        return names;
    }

    /**
     * On the landing, "join" with the room's id and password; on the camera setting screen the guest takes the offered
     * name and enters, confirming the mobile-data notice. Returns the name.
     */
    private String joinsWith(WhaleOnMainActivity activity, String roomId, String password) throws InterruptedException {
        activity.findViewById(ViewIds.join_channel).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_join_room_id_edit)));
        ((EditText) activity.findViewById(ViewIds.works_on_join_room_id_edit)).setText(roomId);
        ((EditText) activity.findViewById(ViewIds.works_on_join_room_password_edit)).setText(password);
        activity.findViewById(ViewIds.works_on_join_btn).performClick();
        assertTrue(await(() -> shown(activity, ViewIds.works_on_camera_setting_enter_channel)));
        KeiClient.serverUrl = signal.url();
        assertTrue(await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()));
        View profile = shadowOf(app).getLatestPopupWindow().getContentView();
        String offered = ((EditText) profile.findViewById(ViewIds.works_on_profile_popup_edit_name)).getText().toString();
        profile.findViewById(ViewIds.works_on_profile_popup_confirm).performClick();
        TextView name = activity.findViewById(ViewIds.works_on_camera_setting_name);
        assertTrue(await(() -> offered.contentEquals(name.getText())));
        activity.findViewById(ViewIds.works_on_camera_setting_enter_channel).performClick();
        assertTrue(await(() -> alertShown() != null));
        alertShown().findViewById(ViewIds.positive_button).performClick();
        return offered;
    }

    /** A conference link the browser opens (WhaleOnManager's start path) opens the conference on its landing. */
    @Test
    public void aConferenceLinkFromTheBrowserOpensTheLanding() throws Exception {
        // A guest who agreed to the terms before.
        WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(app, true);
        WhaleOnMainActivity activity = startFromALink("whale://on/");
        assertTrue(await(() -> shown(activity, ViewIds.join_channel)));
        assertTrue(shown(activity, ViewIds.prepare_channel));
    }

    /** An invite link with a wrong invite code: the screen's error, and the guest stays on the landing. */
    @Test
    public void anInviteLinkWithAWrongCodeGivesTheScreensError() throws Throwable {
        WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(app, true);
        PrepareResponse room = hostsARoom("Weekly sync");
        WhaleOnMainActivity activity = startFromALink("intent://on/" + room.getResponseRoomId() + "?p=not-its-code");
        assertTrue(await(() -> alertShown() != null));
        Dialog alert = alertShown();
        assertEquals(activity.getString(StringResourceIds.works_on_alert_channel_not_found),
                ((TextView) alert.findViewById(ViewIds.title)).getText().toString());
        assertTrue(server.meetings.get(room.getResponseRoomId()).participants.isEmpty());
        // Confirmed, the alert goes; the conference would close with no screen under it, but the landing is there.
        alert.findViewById(ViewIds.positive_button).performClick();
        assertTrue(await(() -> !alert.isShowing()));
        assertTrue(shown(activity, ViewIds.join_channel));
        assertFalse(activity.isFinishing());
    }

    /** The browser's UI delegate is told of each change of the conference's state. */
    @Test
    public void theBrowsersUiDelegateIsToldOfAStateChange() {
        AtomicReference<Integer> told = new AtomicReference<>();
        WorksOnUIDelegate.setDelegate(new UiDelegate() {
            @Override public void onWorksOnStateChanged(int worksOnState) { told.set(worksOnState); }
        });
        WorksOnState.notifyConferenceStatus(WorksOnStateType.WORKS_ON_IN_CONFERENCE);
        WorksOnState.notifyConferenceStatus(WorksOnStateType.WORKS_ON_STARTED);
        WorksOnUIDelegate.setDelegate(null);
        assertEquals(Integer.valueOf(WorksOnStateType.WORKS_ON_STARTED), told.get());
    }

    /** The dialog on screen holding a view of the given id, if any. */
    private static Dialog shownDialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** A tap on the meeting's menu button turns its label from the one action to the other; the next tap back. */
    private static void toggles(WhaleOnMainActivity activity, int button, int first, int second) throws InterruptedException {
        TextView label = activity.findViewById(button).findViewById(ViewIds.footer_menu_text_view);
        String now = label.getText().toString();
        String next = activity.getString(now.equals(activity.getString(first)) ? second : first);
        activity.findViewById(button).performClick();
        assertTrue(await(() -> next.contentEquals(label.getText())));
        activity.findViewById(button).performClick();
        assertTrue(await(() -> now.contentEquals(label.getText())));
    }
}
