package com.naver.workson.pure.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.naver.workson.pure.LaunchedFrom;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CloseResponse;
import com.naver.workson.pure.sdk.model.JoinResponse;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.chatting.library.ServiceConstants;
import com.naver.chatting.stub.ChatSessionServer;
import com.naver.workson.features.service.chat.ChatPlatformControllerImpl;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.PlainChat;
import com.naver.workson.stub.ConferenceApiServer;
import com.naver.workson.stub.SessionIoServer;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The conference engine against the API server that the app's URL settings name (127.0.0.1:8480). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.webrtc")
public class ConferenceServiceImplTest {
    private ConferenceApiServer server;
    private SessionIoServer events;
    private final ChatSessionServer chat = new ChatSessionServer();
    private ConferenceServiceImpl service;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * On Android, Retrofit hands its callbacks to the main thread, where the engine builds its
     * handlers; it knows Android by the VM's name, which this sandbox's Retrofit then reads.
     */
    @BeforeClass
    public static void onAndroidsVm() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVm() {
        System.setProperty("java.vm.name", VM);
    }

    private static final String VM = System.getProperty("java.vm.name");

    @Before
    public void setUp() throws Exception {
        events = new SessionIoServer().start();
        chat.start();
        chat.trustIt();
        ServiceConstants.instance.setApiUrl("https://" + chat.host());
        ServiceConstants.instance.setKrSsHosts(new String[] {chat.host()});
        server = new ConferenceApiServer().messaging(events).chat(chat).start(8480);
        service = newService("user-1");
    }

    private ConferenceServiceImpl newService(String userId) {
        WorksOnInitParameter parameter = new WorksOnInitParameter.Builder(context).userId(userId).launchedFrom(LaunchedFrom.WORKS_ON)
                .preference(WorksOnInitParameter.Preference.EMPTY).build();
        return new ConferenceServiceImpl(parameter, new WhaleOnApiInterceptor.AuthTokenProvider() {
            @Override public String getAuthToken() { return ""; }
            @Override public boolean isStudyMode() { return false; }
            @Override public int getLoginType() { return 1; }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        events.stop();
        chat.shutdown();
        for (String property : new String[] {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
            System.clearProperty(property);
        }
    }

    private static void await(AtomicReference<?> outcome) throws InterruptedException {
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private String init() throws InterruptedException {
        return init(service);
    }

    private String init(ConferenceServiceImpl service) throws InterruptedException {
        AtomicReference<String> outcome = new AtomicReference<>();
        service.init(context, new ConferenceService.OnInitializeListener() {
            @Override public void onSuccess() { outcome.set("success"); }
            @Override public void onFailed(String errorCode, String errorMessage) { outcome.set(errorCode); }
        });
        await(outcome);
        return outcome.get();
    }

    @Test
    public void initCreatesASession() throws Exception {
        assertEquals("success", init());
        assertEquals("user-1", server.sessions.values().iterator().next());
    }

    /** Joining goes on to the messaging URL, the event channel and WebRTC, which this host can't load. */
    @Test
    public void preparesARoom() throws Throwable {
        init();
        AtomicReference<Task<PrepareResponse>> prepared = new AtomicReference<>();
        service.prepareConference("user-1", "Weekly sync", false, false, false, false, prepared::set);
        await(prepared);
        PrepareResponse room = prepared.get().getResult();
        assertEquals("Weekly sync", room.getResponseRoomName());
        assertEquals(server.meetings.get(room.getResponseRoomId()).password, room.getResponsePassword());
    }

    private PrepareResponse prepare(String title) throws Throwable {
        AtomicReference<Task<PrepareResponse>> prepared = new AtomicReference<>();
        service.prepareConference("user-1", title, false, false, false, false, prepared::set);
        await(prepared);
        return prepared.get().getResult();
    }

    /**
     * A guest verifies the room's password and joins: the join, the messaging URL with the chat key
     * wrapped in the guest's RSA key, the event channel, the meeting's details and the own-user search.
     */
    @Test
    public void aGuestVerifiesAndJoinsByPassword() throws Throwable {
        init();
        PrepareResponse room = prepare("Weekly sync");
        ConferenceServiceImpl guest = newService("guest-2");
        assertEquals("success", init(guest));

        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        guest.verifyInvitationWithPassword(room.getResponseRoomId(), room.getResponsePassword(), verified::set);
        await(verified);
        assertEquals("Weekly sync", verified.get().getResult().getResponseRoomName());

        JoinResponse join = join(guest, room.getResponseRoomId(), room.getResponsePassword(), null);
        assertEquals(room.getResponseRoomId(), join.getConferenceId());
        assertFalse(join.isHost());
        assertTrue(join.isInMainRoom());
        assertTrue(guest.sessionIoManager.isConnected());
        assertEquals(1, events.connectedCount());
        assertArrayEquals(server.meetings.get(room.getResponseRoomId()).chatKey, guest.modelManager.encryptionKey);
        assertEquals("Guest", guest.conferenceRoom.me.userName);
        assertEquals(3, guest.conferenceStatus);
    }

    private static JoinResponse join(ConferenceServiceImpl service, String roomId, String password, String inviteCode) throws Throwable {
        AtomicReference<Task<JoinResponse>> joined = new AtomicReference<>();
        if (inviteCode == null) {
            service.joinWithPassword(roomId, password, "Guest", null, null, false, false, false, joined::set);
        } else {
            service.joinWithInviteCode(roomId, inviteCode, "Guest", null, null, false, false, false, joined::set);
        }
        await(joined);
        return joined.get().getResult();
    }

    /** The server closes the meeting without naming a reason: the meeting hears of it, with the undefined reason. */
    @Test
    public void aServerCloseWithoutAReasonReachesTheMeeting() throws Throwable {
        init();
        PrepareResponse room = prepare("Town hall");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        join(service, roomId, room.getResponsePassword(), null);
        AtomicReference<Integer> closed = new AtomicReference<>();
        service.getInConferenceService().addObserver(new com.naver.workson.pure.sdk.InConferenceServiceListener() {
            @Override public void onServerClose(int code) { closed.set(code); }
        });

        events.emit("whale-message", "{\"type\":\"server.close\",\"data\":\"{}\",\"sender\":\"server\"}");
        await(closed);
        assertEquals(Integer.valueOf(com.naver.workson.pure.session_io.DisconnectReasonSessionIoData.Reason.UNDEFINED), closed.get());
    }

    /** The invite link's code admits a guest where a wrong one is refused; the guest then leaves. */
    @Test
    public void aGuestJoinsByInviteCodeAndLeaves() throws Throwable {
        init();
        PrepareResponse room = prepare("Design review");
        String roomId = room.getResponseRoomId();
        ConferenceServiceImpl guest = newService("guest-2");
        init(guest);

        AtomicReference<Task<VerifyInvitationResponse>> refused = new AtomicReference<>();
        guest.verifyInvitationWithInviteCode(roomId, "wrong-code", refused::set);
        await(refused);
        try {
            refused.get().getResult();
            fail("a wrong invite code was accepted");
        } catch (WhaleOnException e) {
            assertEquals("NOT_FOUND", e.errorCode);
        }

        String inviteCode = server.meetings.get(roomId).inviteCode;
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        guest.verifyInvitationWithInviteCode(roomId, inviteCode, verified::set);
        await(verified);
        assertEquals("Design review", verified.get().getResult().getResponseRoomName());
        assertEquals(roomId, join(guest, roomId, null, inviteCode).getConferenceId());
        assertTrue(server.meetings.get(roomId).participants.containsKey("guest-2"));

        AtomicReference<Task<LeaveResponse>> left = new AtomicReference<>();
        guest.leave(roomId, left::set);
        await(left);
        left.get().getResult();
        assertFalse(server.meetings.get(roomId).participants.containsKey("guest-2"));
    }

    /** The host in its room closes it: "host.close" goes out on the event channel, then the room ends. */
    @Test
    public void theHostClosesItsRoom() throws Throwable {
        init();
        PrepareResponse room = prepare("All hands");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        assertTrue(join(service, roomId, room.getResponsePassword(), null).isHost());

        AtomicReference<Task<CloseResponse>> closed = new AtomicReference<>();
        service.close(roomId, closed::set);
        await(closed);
        closed.get().getResult();
        assertFalse(server.meetings.containsKey(roomId));
        assertTrue(String.valueOf(events.sent), events.sent.stream().anyMatch(packet -> packet.contains("\"host.close\"")));
    }

    /** In the meeting, the chat controller enters the meeting's live chat channel and sends to it. */
    @Test
    public void aChatMessageInTheMeetingGoesToItsChatChannel() throws Throwable {
        init();
        PrepareResponse room = prepare("Chat room");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        join(service, roomId, room.getResponsePassword(), null);
        WorksOnInitParameter parameter = new WorksOnInitParameter.Builder(context).userId("user-1").launchedFrom(LaunchedFrom.WORKS_ON)
                .preference(WorksOnInitParameter.Preference.EMPTY).build();

        ChatPlatformControllerImpl controller = new ChatPlatformControllerImpl(parameter, service, () -> false);
        // Logged in, the engine asks for the channel's recent message count (cmd 5101).
        for (int i = 0; i < 500 && !chat.commands.contains(5101); i++) {
            Thread.sleep(10);
        }
        assertEquals(java.util.Collections.singletonList("user-1"), chat.members(roomId));
        AtomicReference<Task<Chat>> sent = new AtomicReference<>();
        controller.sendChatMsg(java.util.Collections.emptyList(), "hello", "all", sent::set);

        assertEquals("hello", ((PlainChat) sent.get().getResult()).getMessage());
        for (int i = 0; i < 500 && chat.messages(roomId).isEmpty(); i++) {
            Thread.sleep(10);
        }
        JSONObject message = chat.messages(roomId).get(0);
        assertEquals("hello", message.getString("msg"));
        assertEquals("text", new JSONObject(message.getString("extras")).getString("contentType"));
        controller.destroy();
    }

    /**
     * In the meeting (its media room joined), the screen's whiteboard share takes the meeting's share lock and
     * announces its start, and the screen's share state shows it; its stop frees both and the state clears.
     */
    @Test
    public void theWhiteboardShareTakesTheLockAndIsAnnounced() throws Throwable {
        init();
        PrepareResponse room = prepare("Whiteboard");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        join(service, roomId, room.getResponsePassword(), null);
        com.naver.workson.stub.KeiSignalServer media = new com.naver.workson.stub.KeiSignalServer().start();
        String mediaUrl = KeiClient.serverUrl;
        KeiClient.serverUrl = media.url();
        service.startConference(context, roomId, new JoinRoomParams(false, true, false, true));
        for (int i = 0; i < 500 && !service.isInMainRoom(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(service.isInMainRoom());
        com.naver.workson.features.service.WorksOnFeatures features = com.naver.workson.features.service.WorksOnFeatures.instance;
        features.conferenceService = service;
        try {
            // The meeting screen's share state, as the screens get it.
            androidx.fragment.app.FragmentActivity screen = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            com.naver.workson.viewmodel.ShareStateViewModel shareState = com.naver.workson.viewmodel.ViewModelLayer.getViewModelWithConference(
                    screen, service, com.naver.workson.viewmodel.ShareStateViewModel.class);
            com.naver.workson.features.sdk.ShareController share = features.getShareController();
            shareState.startMyWhiteBoardShare();
            for (int i = 0; i < 500 && shareState.getMyWhiteBoardShareState().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(Boolean.TRUE, shareState.getMyWhiteBoardShareState().getValue());
            assertEquals("user-1", server.meetings.get(roomId).shareLock);
            assertTrue(share.isMyWhiteBoardSharing());
            assertTrue(String.valueOf(events.sent), events.sent.stream().anyMatch(packet -> packet.contains("white_board.start")));

            shareState.stopMyWhiteBoardShare();
            for (int i = 0; i < 500 && Boolean.TRUE.equals(shareState.getMyWhiteBoardShareState().getValue()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(Boolean.FALSE, shareState.getMyWhiteBoardShareState().getValue());
            assertNull(server.meetings.get(roomId).shareLock);
            assertFalse(share.isWhiteBoardSharing());
            assertTrue(String.valueOf(events.sent), events.sent.stream().anyMatch(packet -> packet.contains("white_board.stop")));
            shareState.onRelease();
        } finally {
            features.destroyControllers();
            features.conferenceService = null;
            media.stop();
            KeiClient.serverUrl = mediaUrl;
        }
    }

    /** Leaving the meeting while sharing a whiteboard stops that share first, which frees the meeting's share lock. */
    @Test
    public void leavingWhileSharingAWhiteboardFreesTheLock() throws Throwable {
        init();
        PrepareResponse room = prepare("Whiteboard");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        join(service, roomId, room.getResponsePassword(), null);
        com.naver.workson.stub.KeiSignalServer media = new com.naver.workson.stub.KeiSignalServer().start();
        String mediaUrl = KeiClient.serverUrl;
        KeiClient.serverUrl = media.url();
        service.startConference(context, roomId, new JoinRoomParams(false, true, false, true));
        for (int i = 0; i < 500 && !service.isInMainRoom(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        com.naver.workson.features.service.WorksOnFeatures features = com.naver.workson.features.service.WorksOnFeatures.instance;
        features.conferenceService = service;
        try {
            com.naver.workson.features.sdk.ShareController share = features.getShareController();
            AtomicReference<Boolean> started = new AtomicReference<>();
            share.startMyWhiteBoardShare(new com.naver.workson.features.sdk.ShareController.ShareStartListener() {
                @Override public void onSuccess(boolean shareAudio) { started.set(true); }
                @Override public void onFailed() { started.set(false); }
            });
            await(started);
            assertEquals("user-1", server.meetings.get(roomId).shareLock);

            AtomicReference<Task<LeaveResponse>> left = new AtomicReference<>();
            service.leave(roomId, left::set);
            await(left);
            for (int i = 0; i < 500 && server.meetings.get(roomId).shareLock != null; i++) {
                Thread.sleep(10);
            }
            assertNull(server.meetings.get(roomId).shareLock);
        } finally {
            features.destroyControllers();
            features.conferenceService = null;
            media.stop();
            KeiClient.serverUrl = mediaUrl;
        }
    }

    /** The host's whiteboard start reaches a guest in the meeting; from a sender the guest doesn't know yet it is held, not shown. */
    @Test
    public void aWhiteboardStartFromAnUnknownMemberIsHeld() throws Throwable {
        init();
        PrepareResponse room = prepare("Lesson");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        join(service, roomId, room.getResponsePassword(), null);
        ConferenceServiceImpl guest = newService("guest-2");
        init(guest);
        AtomicReference<Task<VerifyInvitationResponse>> admitted = new AtomicReference<>();
        guest.verifyInvitationWithPassword(roomId, room.getResponsePassword(), admitted::set);
        await(admitted);
        join(guest, roomId, room.getResponsePassword(), null);
        com.naver.workson.stub.KeiSignalServer media = new com.naver.workson.stub.KeiSignalServer().start();
        String mediaUrl = KeiClient.serverUrl;
        KeiClient.serverUrl = media.url();
        service.startConference(context, roomId, new JoinRoomParams(false, true, false, true));
        for (int i = 0; i < 500 && !service.isInMainRoom(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        com.naver.workson.features.service.WorksOnFeatures features = com.naver.workson.features.service.WorksOnFeatures.instance;
        features.conferenceService = guest;
        try {
            com.naver.workson.features.sdk.ShareController share = features.getShareController();
            AtomicReference<String> started = new AtomicReference<>();
            share.addObserver(new com.naver.workson.features.sdk.ShareControllerListener() {
                @Override public void onPeerScreenSharingStarted(String memberId) { }
                @Override public void onPeerScreenSharingStopped(String memberId) { }
                @Override public void onMyScreenShareStopped() { }
                @Override public void onPeerWhiteBoardShareStarted(String previousId, String memberId) { started.set(memberId); }
                @Override public void onPeerWhiteBoardShareStopped(String memberId) { }
                @Override public void onMyWhiteBoardShareStopped() { }
            });
            // What the host's share controller sends once it holds the lock. The guest doesn't know the host as a
            // member yet (no participant search for it ran), so the start is held for it, not shown.
            service.inConferenceService.sendMessage("white_board.start", "", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null);
            for (int i = 0; i < 500 && !"user-1".equals(com.naver.workson.features.service.ShareControllerImpl.pendingWhiteBoardStarterId); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals("user-1", com.naver.workson.features.service.ShareControllerImpl.pendingWhiteBoardStarterId);
            assertNull(started.get());
            assertFalse(share.isWhiteBoardSharing());
        } finally {
            features.destroyControllers();
            features.conferenceService = null;
            media.stop();
            KeiClient.serverUrl = mediaUrl;
        }
    }
    /**
     * In the meeting, the virtual-background switch puts its interceptor on the camera's video source with the
     * conference's face pipeline and the chosen image as the segment background; a camera frame runs through it
     * to the track (unchanged here: the glass effect needs a GPU context) and the switch off drops the image.
     */
    @Test
    public void theVirtualBackgroundSwitchRunsCameraFramesThroughTheEffect() throws Throwable {
        init();
        PrepareResponse room = prepare("Background");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        join(service, roomId, room.getResponsePassword(), null);
        com.naver.workson.stub.KeiSignalServer media = new com.naver.workson.stub.KeiSignalServer().start();
        String mediaUrl = KeiClient.serverUrl;
        KeiClient.serverUrl = media.url();
        service.startConference(context, roomId, new JoinRoomParams(false, true, false, true));
        for (int i = 0; i < 500 && !service.isInMainRoom(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        android.content.pm.ConfigurationInfo gles3 = new android.content.pm.ConfigurationInfo();
        gles3.reqGlEsVersion = 0x30000;
        shadowOf((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles3);
        com.naver.workson.features.service.WorksOnFeatures features = com.naver.workson.features.service.WorksOnFeatures.instance;
        features.conferenceService = service;
        features.init(new WorksOnInitParameter.Builder(context).userId("user-1").launchedFrom(LaunchedFrom.WORKS_ON)
                .preference(WorksOnInitParameter.Preference.EMPTY).build());
        try {
            java.io.File beach = new java.io.File(context.getFilesDir(), "beach.jpg");
            java.nio.file.Files.write(beach.toPath(), new byte[] {1});
            com.naver.workson.features.sdk.VirtualBackgroundController background = features.getVirtualBackgroundController();
            background.setVirtualBackground(beach);
            WebRtcPeerConnectionManager camera = ((WebRtcManagerImpl) service.streamManager).peerConnectionManager;
            for (int i = 0; i < 500 && camera.interceptor == null; i++) {
                Thread.sleep(10);
            }
            com.naver.workson.pure.service.iris.IrisVideoInterceptorImpl interceptor = camera.interceptor;
            assertEquals(((InterceptorProvider<?>) background).get(), interceptor);
            assertEquals(WebRtcManagerImpl.pelveniaEyes, interceptor.pelveniaEyes);
            assertTrue(interceptor.frameEffect.filterOptions.getEnableSegmentFilter());
            assertEquals(beach.getAbsolutePath(), interceptor.frameEffect.filterOptions.getSegmentBackgroundImagePath());

            java.util.List<org.webrtc.VideoFrame> track = new java.util.ArrayList<>();
            interceptor.setSink(track::add);
            java.nio.ByteBuffer y = java.nio.ByteBuffer.allocateDirect(8).put(new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
            java.nio.ByteBuffer u = java.nio.ByteBuffer.allocateDirect(2).put(new byte[] {9, 10});
            java.nio.ByteBuffer v = java.nio.ByteBuffer.allocateDirect(2).put(new byte[] {11, 12});
            interceptor.onFrameCaptured(new org.webrtc.VideoFrame(org.webrtc.JavaI420Buffer.wrap(4, 2,
                    (java.nio.ByteBuffer) y.rewind(), 4, (java.nio.ByteBuffer) u.rewind(), 2, (java.nio.ByteBuffer) v.rewind(), 2, null), 90, 1L));
            assertEquals(1, track.size());
            assertEquals(90, track.get(0).getRotation());
            assertEquals(4, track.get(0).getBuffer().toI420().getDataY().get(3));

            background.clearVirtualBackground();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(background.getAppliedFile());
            assertFalse(interceptor.frameEffect.filterOptions.getEnableSegmentFilter());
        } finally {
            features.destroy();
            media.stop();
            KeiClient.serverUrl = mediaUrl;
        }
    }
    /**
     * A meeting held for a study, joined from the browser: verified, it gets a study controller; entering the
     * meeting loads the study from the study server (127.0.0.1:8481) before the join is announced, and a switch
     * to the theme mode goes to that server and to the meeting's study info.
     */
    @Test
    public void aStudyMeetingLoadsItsStudyAndSwitchesItsMode() throws Throwable {
        init();
        PrepareResponse room = prepare("Study hall");
        String roomId = room.getResponseRoomId();
        server.meetings.get(roomId).studyCode = "study-7";
        com.naver.workson.stub.StudyApiServer studies = new com.naver.workson.stub.StudyApiServer().start(8481);
        studies.open("study-7", roomId, "Morning reading", "GROUP");
        com.naver.workson.stub.KeiSignalServer media = new com.naver.workson.stub.KeiSignalServer().start();
        String mediaUrl = KeiClient.serverUrl;
        KeiClient.serverUrl = media.url();
        WorksOnInitParameter fromBrowser = new WorksOnInitParameter.Builder(context).userId("guest-2").launchedFrom(LaunchedFrom.WHALE)
                .preference(WorksOnInitParameter.Preference.EMPTY).build();
        ConferenceServiceImpl guest = new ConferenceServiceImpl(fromBrowser, new WhaleOnApiInterceptor.AuthTokenProvider() {
            @Override public String getAuthToken() { return ""; }
            @Override public boolean isStudyMode() { return false; }
            @Override public int getLoginType() { return 1; }
        });
        assertEquals("success", init(guest));
        com.naver.workson.features.service.WorksOnFeatures features = com.naver.workson.features.service.WorksOnFeatures.instance;
        features.init(fromBrowser);
        features.bindConferenceService(guest);
        try {
            AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
            guest.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
            await(verified);
            assertEquals("study-7", features.getStudyController().getInitStudyCode());
            join(guest, roomId, room.getResponsePassword(), null);
            guest.startConference(context, roomId, new JoinRoomParams(false, true, false, true));
            for (int i = 0; i < 500 && features.getStudyController().getStudyInfo() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            com.naver.workson.features.sdk.StudyController study = features.getStudyController();
            assertEquals("Morning reading", study.getStudyInfo().getTitle());
            assertEquals("GROUP", study.getStudyInfo().getStudyMode());

            AtomicReference<Task<Boolean>> switched = new AtomicReference<>();
            study.setStudyMode("THEME", switched::set);
            await(switched);
            assertTrue(switched.get().getResult());
            assertEquals("THEME", studies.studies.get("study-7").studyMode);
            assertEquals("THEME", study.getStudyInfo().getStudyMode());
        } finally {
            features.destroy();
            media.stop();
            studies.stop();
            KeiClient.serverUrl = mediaUrl;
        }
    }

    /**
     * In the meeting, a file sent to the chat is uploaded to the upload server (127.0.0.1:8482) and goes to the
     * meeting's chat channel as a file message with the download URL that server gave it.
     */
    @Test
    public void aFileSentInTheMeetingIsUploadedAndPostedToTheChat() throws Throwable {
        init();
        PrepareResponse room = prepare("Files");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        join(service, roomId, room.getResponsePassword(), null);
        com.naver.workson.stub.FileUploadServer uploads = new com.naver.workson.stub.FileUploadServer().start(8482);
        WorksOnInitParameter parameter = new WorksOnInitParameter.Builder(context).userId("user-1").launchedFrom(LaunchedFrom.WORKS_ON)
                .preference(WorksOnInitParameter.Preference.EMPTY).build();
        ChatPlatformControllerImpl controller = new ChatPlatformControllerImpl(parameter, service, () -> false);
        try {
            for (int i = 0; i < 500 && !chat.commands.contains(5101); i++) {
                Thread.sleep(10);
            }
            java.io.File notes = new java.io.File(context.getFilesDir(), "notes.txt");
            java.nio.file.Files.write(notes.toPath(), "agenda".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            AtomicReference<String> outcome = new AtomicReference<>();
            controller.uploadFile(android.net.Uri.fromFile(notes), "notes.txt", notes.length(), "text/plain",
                    new com.naver.workson.features.sdk.ChatController.FileChatUploadProcessListener() {
                        @Override public void onProgressStarted(com.naver.workson.pure.sdk.FileChat fileChat) { }
                        @Override public void onProgressChanged(com.naver.workson.pure.sdk.FileChat fileChat, float progress) { }
                        @Override public void onProcessSucceed(com.naver.workson.pure.sdk.FileChat fileChat) { outcome.set("sent"); }
                        @Override public void onProcessFailed(int error) { outcome.set("failed " + error); }
                    });
            await(outcome);
            assertEquals("sent", outcome.get());
            assertEquals(1, uploads.files.size());
            com.naver.workson.stub.FileUploadServer.StoredFile stored = uploads.files.values().iterator().next();
            assertEquals("notes.txt", stored.name);
            assertEquals("agenda", new String(stored.data, java.nio.charset.StandardCharsets.UTF_8));
            for (int i = 0; i < 500 && chat.messages(roomId).isEmpty(); i++) {
                Thread.sleep(10);
            }
            JSONObject extras = new JSONObject(chat.messages(roomId).get(0).getString("extras"));
            assertEquals("file", extras.getString("contentType"));
            assertEquals("notes.txt", extras.getString("fileName"));
            assertTrue(extras.getString("fileDownloadUrl"), extras.getString("fileDownloadUrl").startsWith("http://127.0.0.1:8482/files/"));
        } finally {
            controller.destroy();
            uploads.stop();
        }
    }
    /**
     * Breakout rooms: the host sets up the rooms and starts them; a guest in the meeting learns its room, follows
     * the host's move to another room, and sees the rooms stop.
     */
    @Test
    public void theHostsBreakoutRoomsReachAGuest() throws Throwable {
        init();
        PrepareResponse room = prepare("Workshop");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        join(service, roomId, room.getResponsePassword(), null);
        com.naver.workson.stub.KeiSignalServer media = new com.naver.workson.stub.KeiSignalServer().start();
        String mediaUrl = KeiClient.serverUrl;
        KeiClient.serverUrl = media.url();
        service.startConference(context, roomId, new JoinRoomParams(false, true, false, true));
        for (int i = 0; i < 500 && !service.isInMainRoom(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ConferenceServiceImpl guest = newService("guest-2");
        init(guest);
        com.naver.workson.features.service.WorksOnFeatures features = com.naver.workson.features.service.WorksOnFeatures.instance;
        features.init(new WorksOnInitParameter.Builder(context).userId("guest-2").launchedFrom(LaunchedFrom.WORKS_ON)
                .preference(WorksOnInitParameter.Preference.EMPTY).build());
        features.bindConferenceService(guest);
        try {
            AtomicReference<Task<VerifyInvitationResponse>> admitted = new AtomicReference<>();
            guest.verifyInvitationWithPassword(roomId, room.getResponsePassword(), admitted::set);
            await(admitted);
            join(guest, roomId, room.getResponsePassword(), null);
            com.naver.workson.features.sdk.BreakoutRoomController breakout = features.getBreakoutRoomController();
            java.util.List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
            breakout.addObserver(new com.naver.workson.features.sdk.BreakoutRoomController.BreakoutRoomListener() {
                @Override public void onBreakoutRoomsStarted(com.naver.workson.pure.api.room.BreakoutRoomsInfo info) { seen.add("started in " + info.getMyBreakoutRoomName()); }
                @Override public void onMoveToBreakoutRooms(String newRoomId, String name) { seen.add("moved to " + name); }
                @Override public void onBreakoutRoomsStopped() { seen.add("stopped"); }
            });

            java.util.List<com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> rooms = new java.util.ArrayList<>();
            rooms.add(new com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest(null, "Room A", java.util.Collections.singletonList("guest-2")));
            rooms.add(new com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest(null, "Room B", new java.util.ArrayList<>()));
            setBreakouts(roomId, rooms);
            service.inConferenceService.sendMessage("host.breakout_room_start", "", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null);
            awaitSeen(seen, "started in Room A");
            assertTrue(breakout.isInBreakoutRoomsMode());

            com.google.gson.JsonArray created = server.meetings.get(roomId).breakouts;
            rooms.clear();
            rooms.add(new com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest(
                    created.get(0).getAsJsonObject().get("id").getAsString(), "Room A", new java.util.ArrayList<>()));
            rooms.add(new com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest(
                    created.get(1).getAsJsonObject().get("id").getAsString(), "Room B", java.util.Collections.singletonList("guest-2")));
            setBreakouts(roomId, rooms);
            service.inConferenceService.sendMessage("host.move_to_breakout_room", "", java.util.Collections.singletonList("guest-2"), java.util.Collections.emptyList(), null);
            awaitSeen(seen, "moved to Room B");

            service.inConferenceService.sendMessage("host.breakout_room_stop", "", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null);
            awaitSeen(seen, "stopped");
            assertFalse(breakout.isInBreakoutRoomsMode());
            assertEquals(java.util.Arrays.asList("started in Room A", "moved to Room B", "stopped"), seen);
        } finally {
            features.destroy();
            media.stop();
            KeiClient.serverUrl = mediaUrl;
        }
    }

    private void setBreakouts(String roomId, java.util.List<com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> rooms) throws InterruptedException {
        AtomicReference<Object> updated = new AtomicReference<>();
        service.modelManager.updateBreakoutRooms("user-1", roomId, rooms, new ModelApiResult<Object>() {
            @Override public void onResult(Object result) { updated.set(result); }
            @Override public void onError(String code, String message) { updated.set(code); }
        });
        await(updated);
        assertTrue(String.valueOf(updated.get()), updated.get() instanceof com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsUpdateResponse);
    }

    private static void awaitSeen(java.util.List<String> seen, String event) throws InterruptedException {
        for (int i = 0; i < 500 && !seen.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(seen), seen.contains(event));
    }
    /**
     * Video party: in the meeting, the video-party controller initializes its player view on the screen, and a
     * start takes the meeting's share lock, announces it ("video_party.start", with the video) on the event
     * channel and plays the video in the player.
     */
    @Test
    public void aVideoPartyStartCuesTheVideoAndAnnouncesIt() throws Throwable {
        init();
        PrepareResponse room = prepare("Movie night");
        String roomId = room.getResponseRoomId();
        AtomicReference<Task<VerifyInvitationResponse>> verified = new AtomicReference<>();
        service.verifyInvitationWithPassword(roomId, room.getResponsePassword(), verified::set);
        await(verified);
        join(service, roomId, room.getResponsePassword(), null);
        com.naver.workson.stub.KeiSignalServer media = new com.naver.workson.stub.KeiSignalServer().start();
        String mediaUrl = KeiClient.serverUrl;
        KeiClient.serverUrl = media.url();
        service.startConference(context, roomId, new JoinRoomParams(false, true, false, true));
        for (int i = 0; i < 500 && !service.isInMainRoom(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        com.naver.workson.features.service.WorksOnFeatures features = com.naver.workson.features.service.WorksOnFeatures.instance;
        features.conferenceService = service;
        try {
            androidx.fragment.app.FragmentActivity screen = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            com.naver.workson.webview.youtubeplayer.YouTubePlayerView player = new com.naver.workson.webview.youtubeplayer.YouTubePlayerView(screen);
            com.naver.workson.features.sdk.VideoPartyController party = features.getVideoPartyController();
            party.initializeYoutube(screen, player, false, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(player.getIsInitialized());

            AtomicReference<String> started = new AtomicReference<>();
            party.startMyYoutubeSharing("M7lc1UVf-VE", new com.naver.workson.features.sdk.ShareController.ShareStartListener() {
                @Override public void onSuccess(boolean myVideoPaused) { started.set("started"); }
                @Override public void onFailed() { started.set("failed"); }
            });
            await(started);
            assertEquals("started", started.get());
            assertEquals("user-1", server.meetings.get(roomId).shareLock);
            assertTrue(party.isMyVideoPartySharing());
            assertTrue(String.valueOf(events.sent), events.sent.stream().anyMatch(packet -> packet.contains("video_party.start") && packet.contains("M7lc1UVf-VE")));
            com.naver.workson.webview.youtubeplayer.widget.IFrameWebView page = null;
            for (int i = 0; i < player.getChildCount(); i++) {
                if (player.getChildAt(i) instanceof com.naver.workson.webview.youtubeplayer.widget.IFrameWebView) {
                    page = (com.naver.workson.webview.youtubeplayer.widget.IFrameWebView) player.getChildAt(i);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Cued, the video party plays the video.
            assertEquals("M7lc1UVf-VE", page.instance.videoId);
            assertEquals(com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants.PlayerState.PLAYING, page.instance.state);
        } finally {
            features.destroyControllers();
            features.conferenceService = null;
            media.stop();
            KeiClient.serverUrl = mediaUrl;
        }
    }
}
