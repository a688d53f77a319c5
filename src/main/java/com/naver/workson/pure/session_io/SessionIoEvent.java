/*
 * Defines the wire names of session data events and the collections that group them. DATA_EVENT
 * holds the string constants and, through @StringDef, lets lint check String parameters annotated
 * with it. ROOT_EVENT is a one-element list holding "whale-message", and DATA_EVENT_LIST holds the
 * full set of data event names. INNER_BREAKOUT_ROOM_DATA_EVENT_LIST is a smaller set whose entries
 * all appear in DATA_EVENT_LIST. All three collections are built once, during static
 * initialisation.
 */
package com.naver.workson.pure.session_io;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SessionIoEvent
{
	/**
	 * SOURCE retention keeps this annotation out of compiled classes, so it only drives lint
	 * checks on annotated String parameters and never validates values at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef( {
		DATA_EVENT.CHAT_MSG, DATA_EVENT.HOST_CLOSE, DATA_EVENT.HOST_LOCK, DATA_EVENT.HOST_RENAME,
		DATA_EVENT.HOST_VIDEO_OFF, DATA_EVENT.HOST_MIC_OFF, DATA_EVENT.CMD_RENAMED, DATA_EVENT.HOST_KICK,
		DATA_EVENT.HOST_ACCEPT_JOIN, DATA_EVENT.HOST_DENY_JOIN, DATA_EVENT.HOST_KICK_TO_WAIT, DATA_EVENT.REQUEST_JOIN,
		DATA_EVENT.EXIT_WAITING, DATA_EVENT.HOST_ENABLE_CAMERA, DATA_EVENT.HOST_ENABLE_MIC, DATA_EVENT.SERVER_CLOSE,
		DATA_EVENT.SERVER_FOUND_STALE_CANDIDATE, DATA_EVENT.HOST_CHANGED,
		DATA_EVENT.HOST_ENABLE_WAITING_ROOM, DATA_EVENT.HOST_DISABLE_WAITING_ROOM, DATA_EVENT.HOST_ALLOW_SHARE,
		DATA_EVENT.HOST_STOP_SHARE, DATA_EVENT.HOST_ALLOW_PUBLIC_CHAT, DATA_EVENT.HOST_ALLOW_DIRECT_MESSAGE,
		DATA_EVENT.HOST_ENABLE_LECTURE_MODE, DATA_EVENT.HOST_DISABLE_LECTURE_MODE, DATA_EVENT.HOST_CHANGE_MAIN_LECTURER,
		DATA_EVENT.REACTION, DATA_EVENT.START_WHITE_BOARD_SHARE, DATA_EVENT.STOP_WHITE_BOARD_SHARE,
		DATA_EVENT.RAISE_HAND_UP, DATA_EVENT.RAISE_HAND_DOWN, DATA_EVENT.RAISE_HAND_ALL_DOWN,
		DATA_EVENT.START_VIDEO_PARTY, DATA_EVENT.PING_VIDEO_PARTY, DATA_EVENT.STATUS_VIDEO_PARTY,
		DATA_EVENT.SEEK_VIDEO_PARTY, DATA_EVENT.STOP_VIDEO_PARTY, DATA_EVENT.CMD_CHANGED_OVERLAY_FRAME,
		DATA_EVENT.HOST_CHANGE_STUDY_MODE, DATA_EVENT.CMD_CHANGED_STATUS_MESSAGE, DATA_EVENT.STUDY_UPDATED_STUDY_TIME,
		DATA_EVENT.STUDY_RESET_STUDY_TIME, DATA_EVENT.HOST_START_BREAKOUT_ROOMS, DATA_EVENT.HOST_STOP_BREAKOUT_ROOMS,
		DATA_EVENT.HOST_MOVE_TO_BREAKOUT_ROOM, DATA_EVENT.SERVER_STOP_BREAKOUT_ROOMS,
		DATA_EVENT.HOST_BREAKOUT_ROOM_RENAME, DATA_EVENT.BREAKOUT_ROOMS_CALL_HOST,
		DATA_EVENT.SERVER_BREAKOUT_ROOM_PARTICIPANT_JOINED, DATA_EVENT.SERVER_BREAKOUT_ROOM_PARTICIPANT_LEFT
	})

	public @interface DATA_EVENT
	{
		/**
		 * 참석자 채팅 이벤트
		 */
		String CHAT_MSG = "chat.msg";
		// Incoming event types are compared with the string values, not the constant names;
		// SecureSessionIoData, for one, tests against CHAT_MSG ignoring case, so changing a value
		// changes which messages match.
		String HOST_CLOSE = "host.close";
		String HOST_LOCK = "host.lock";
		String HOST_RENAME = "host.rename";
		String HOST_VIDEO_OFF = "host.video_off";
		String HOST_MIC_OFF = "host.mic_off";
		String HOST_REQ_VIDEO_ON = "host.req_video_on";
		String HOST_REQ_MIC_ON = "host.req_mic_on";
		String REFUSE_VIDEO_ON = "refuse.video_on";
		String REFUSE_MIC_ON = "refuse.mic_on";
		String SERVER_CLOSE = "server.close";

		String HOST_CHANGED = "host.changed";
		String HOST_KICK = "host.kick";

		// The wire value here is "host.move_to_waiting_room" and does not follow the constant
		// name.
		String HOST_KICK_TO_WAIT = "host.move_to_waiting_room";
		String HOST_ACCEPT_JOIN = "host.accept_join";
		String HOST_DENY_JOIN = "host.deny_join";
		String REQUEST_JOIN = "request.join";
		// EXIT_WAITING travels under the cmd. prefix rather than host. or request.
		String EXIT_WAITING = "cmd.exit_waiting_room";

		String CMD_RENAMED = "cmd.renamed";

		String SERVER_FOUND_STALE_CANDIDATE = "server.found_stale_candidate";

		// The camera and mic permission values use allow_ even though their constant names say
		// ENABLE.
		String HOST_ENABLE_CAMERA = "host.allow_camera";
		String HOST_ENABLE_MIC = "host.allow_mic";
		String HOST_ENABLE_WAITING_ROOM = "host.enabled_waiting_room";
		String HOST_DISABLE_WAITING_ROOM = "host.disabled_waiting_room";
		String HOST_ALLOW_SHARE = "host.allow_screen_share";
		String HOST_STOP_SHARE = "host.stop_screen_share";
		String HOST_ALLOW_PUBLIC_CHAT = "host.allow_public_chat";
		// Direct messages are switched on under the value "host.allow_whispering".
		String HOST_ALLOW_DIRECT_MESSAGE = "host.allow_whispering";
		String HOST_ENABLE_LECTURE_MODE = "host.enabled_lecture_mode";
		String HOST_DISABLE_LECTURE_MODE = "host.disabled_lecture_mode";
		String HOST_CHANGE_MAIN_LECTURER = "host.change_main_lecturer";
		String REACTION = "reaction.msg";

		// The white_board., raise_hand. and video_party. values share one prefix per feature, and
		// each of these names also appears in both DATA_EVENT_LIST and the breakout-room set.
		String START_WHITE_BOARD_SHARE = "white_board.start";
		String STOP_WHITE_BOARD_SHARE = "white_board.stop";

		String RAISE_HAND_UP = "raise_hand.up";
		String RAISE_HAND_DOWN = "raise_hand.down";
		String RAISE_HAND_ALL_DOWN = "raise_hand.all_down";

		String START_VIDEO_PARTY = "video_party.start";
		String PING_VIDEO_PARTY = "video_party.ping";
		String STATUS_VIDEO_PARTY = "video_party.status";
		String SEEK_VIDEO_PARTY = "video_party.seek";
		String STOP_VIDEO_PARTY = "video_party.stop";

		String CMD_CHANGED_OVERLAY_FRAME = "cmd.changed_overlay_frame";

		// A theme study's video: a member asks for the creator's status, the creator's status and
		// the creator's switch to another video.
		String PING_THEME_STUDY = "theme_study.ping";
		String STATUS_THEME_STUDY = "theme_study.status";
		String SEEK_THEME_STUDY = "theme_study.seek";

		// HOST_CHANGE_STUDY_MODE's value carries a study. prefix, not host.
		String HOST_CHANGE_STUDY_MODE = "study.changed_mode";
		String CMD_CHANGED_STATUS_MESSAGE = "cmd.changed_status_message";

		String STUDY_UPDATED_STUDY_TIME = "study.updated_study_time";
		String STUDY_RESET_STUDY_TIME = "study.reset_study_time";

		// The breakout room values mix host., server. and breakout_room. prefixes, and none of
		// these names is in INNER_BREAKOUT_ROOM_DATA_EVENT_LIST.
		String HOST_MOVE_TO_BREAKOUT_ROOM = "host.move_to_breakout_room";
		String HOST_START_BREAKOUT_ROOMS = "host.breakout_room_start";
		String HOST_STOP_BREAKOUT_ROOMS = "host.breakout_room_stop";
		String SERVER_STOP_BREAKOUT_ROOMS = "server.breakout_room_stop";
		String HOST_BREAKOUT_ROOM_RENAME = "host.breakout_room_rename";
		String BREAKOUT_ROOMS_CALL_HOST = "breakout_room.call_host";

		String SERVER_BREAKOUT_ROOM_PARTICIPANT_JOINED = "server.breakout_room_participant_joined";
		String SERVER_BREAKOUT_ROOM_PARTICIPANT_LEFT = "server.breakout_room_participant_left";
	}

	/**
	 * ROOT_EVENT below wraps this name with Arrays.asList, giving a fixed-size list that rejects
	 * add and remove but still allows set.
	 */
	public final static String ROOT_WHALE_MESSAGE = "whale-message";

	/**
	 *  데이터 이벤트용
	 */
	public final static List<String> ROOT_EVENT = Arrays.asList(ROOT_WHALE_MESSAGE);

	public final static List<String> DATA_EVENT_LIST = Collections.unmodifiableList(Arrays.asList(
		DATA_EVENT.CHAT_MSG, DATA_EVENT.CMD_RENAMED, DATA_EVENT.HOST_CLOSE, DATA_EVENT.HOST_LOCK,
		DATA_EVENT.HOST_RENAME, DATA_EVENT.HOST_VIDEO_OFF, DATA_EVENT.HOST_MIC_OFF,
		DATA_EVENT.HOST_REQ_VIDEO_ON, DATA_EVENT.HOST_REQ_MIC_ON, DATA_EVENT.REFUSE_VIDEO_ON,
		DATA_EVENT.REFUSE_MIC_ON, DATA_EVENT.HOST_CHANGED, DATA_EVENT.HOST_KICK, DATA_EVENT.HOST_KICK_TO_WAIT,
		DATA_EVENT.HOST_ACCEPT_JOIN, DATA_EVENT.HOST_DENY_JOIN, DATA_EVENT.REQUEST_JOIN, DATA_EVENT.EXIT_WAITING,
		DATA_EVENT.SERVER_CLOSE, DATA_EVENT.SERVER_FOUND_STALE_CANDIDATE, DATA_EVENT.HOST_ENABLE_WAITING_ROOM,
		DATA_EVENT.HOST_DISABLE_WAITING_ROOM, DATA_EVENT.HOST_ALLOW_SHARE, DATA_EVENT.HOST_STOP_SHARE,
		DATA_EVENT.HOST_ALLOW_PUBLIC_CHAT, DATA_EVENT.HOST_ENABLE_MIC, DATA_EVENT.HOST_ENABLE_CAMERA,
		DATA_EVENT.HOST_ALLOW_DIRECT_MESSAGE, DATA_EVENT.HOST_ENABLE_LECTURE_MODE,
		DATA_EVENT.HOST_DISABLE_LECTURE_MODE, DATA_EVENT.HOST_CHANGE_MAIN_LECTURER, DATA_EVENT.REACTION,
		DATA_EVENT.START_WHITE_BOARD_SHARE, DATA_EVENT.STOP_WHITE_BOARD_SHARE, DATA_EVENT.RAISE_HAND_UP,
		DATA_EVENT.RAISE_HAND_DOWN, DATA_EVENT.RAISE_HAND_ALL_DOWN, DATA_EVENT.START_VIDEO_PARTY,
		DATA_EVENT.PING_VIDEO_PARTY, DATA_EVENT.STATUS_VIDEO_PARTY, DATA_EVENT.SEEK_VIDEO_PARTY,
		DATA_EVENT.STOP_VIDEO_PARTY, DATA_EVENT.CMD_CHANGED_OVERLAY_FRAME, DATA_EVENT.HOST_CHANGE_STUDY_MODE,
		DATA_EVENT.CMD_CHANGED_STATUS_MESSAGE, DATA_EVENT.STUDY_UPDATED_STUDY_TIME,
		DATA_EVENT.STUDY_RESET_STUDY_TIME, DATA_EVENT.HOST_START_BREAKOUT_ROOMS,
		DATA_EVENT.HOST_STOP_BREAKOUT_ROOMS, DATA_EVENT.HOST_MOVE_TO_BREAKOUT_ROOM,
		DATA_EVENT.SERVER_STOP_BREAKOUT_ROOMS, DATA_EVENT.HOST_BREAKOUT_ROOM_RENAME,
		DATA_EVENT.BREAKOUT_ROOMS_CALL_HOST, DATA_EVENT.SERVER_BREAKOUT_ROOM_PARTICIPANT_JOINED,
		DATA_EVENT.SERVER_BREAKOUT_ROOM_PARTICIPANT_LEFT, DATA_EVENT.PING_THEME_STUDY,
		DATA_EVENT.STATUS_THEME_STUDY, DATA_EVENT.SEEK_THEME_STUDY));

	/**
	 * Filled by the static block below, which runs once when the class is first initialised; the
	 * final field is assigned only there.
	 */
	public final static Set<String> INNER_BREAKOUT_ROOM_DATA_EVENT_LIST;
	static
	{
		// EventListenerSet is filled like a Set and then wrapped read-only, so later code cannot
		// change the membership.
		EventListenerSet listenerSet = new EventListenerSet();

		listenerSet.add(DATA_EVENT.CHAT_MSG);
		listenerSet.add(DATA_EVENT.HOST_RENAME);
		listenerSet.add(DATA_EVENT.HOST_KICK);
		listenerSet.add(DATA_EVENT.HOST_STOP_SHARE);
		listenerSet.add(DATA_EVENT.HOST_CHANGE_MAIN_LECTURER);
		listenerSet.add(DATA_EVENT.RAISE_HAND_ALL_DOWN);
		listenerSet.add(DATA_EVENT.HOST_VIDEO_OFF);
		listenerSet.add(DATA_EVENT.HOST_MIC_OFF);
		listenerSet.add(DATA_EVENT.HOST_REQ_VIDEO_ON);
		listenerSet.add(DATA_EVENT.HOST_REQ_MIC_ON);
		listenerSet.add(DATA_EVENT.REFUSE_VIDEO_ON);
		listenerSet.add(DATA_EVENT.REFUSE_MIC_ON);
		listenerSet.add(DATA_EVENT.RAISE_HAND_UP);
		listenerSet.add(DATA_EVENT.RAISE_HAND_DOWN);
		listenerSet.add(DATA_EVENT.REACTION);
		listenerSet.add(DATA_EVENT.START_WHITE_BOARD_SHARE);
		listenerSet.add(DATA_EVENT.STOP_WHITE_BOARD_SHARE);
		listenerSet.add(DATA_EVENT.START_VIDEO_PARTY);
		listenerSet.add(DATA_EVENT.PING_VIDEO_PARTY);
		listenerSet.add(DATA_EVENT.STATUS_VIDEO_PARTY);
		listenerSet.add(DATA_EVENT.SEEK_VIDEO_PARTY);
		listenerSet.add(DATA_EVENT.STOP_VIDEO_PARTY);

		// Every name added above also appears in DATA_EVENT_LIST, and none of them is a breakout
		// room or study event.
		INNER_BREAKOUT_ROOM_DATA_EVENT_LIST = Collections.unmodifiableSet(listenerSet);
	}
}
