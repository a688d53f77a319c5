/*
 * Defines string constants only: screen names, event keys grouped by screen and section, action
 * words, and value words returned from methods. Each event key is a section prefix, a dot, and a
 * snake_case suffix; for example, HOME.EXIT is "home.exit". The nested classes only group names
 * and hold no state. Because many keys share prefixes, they need whole-string comparison.
 */
package com.naver.workson.base;

/**
 * Holds only the WHALE string and the nested groups; no instance is needed to reach any member,
 * since all are static.
 */
public class WLogConstants {

    /**
     * Both values equal the SCREEN_NAME fields of Event.WhaleOn and Event.WhaleOnStudy, so
     * changing one without the other makes them differ.
     */
    public static class Screen {
        public static final String WHALE_ON = "whaleOn";
        public static final String WHALE_ON_STUDY = "whaleOnStudy";
    }

    /**
     * Sits outside every nested group. It is not a prefix of any dotted event key here, though the
     * screen names begin with it.
     */
    public static final String WHALE = "whale";

    // 1depth
    public static class Event {

        /**
         * Each nested class holds keys that share one dotted prefix. Most prefixes are the class
         * name in lower case, but MY_MEETING uses "mymeeting.", so keys cannot always be derived
         * from the class name.
         */
        public static class WhaleOn {
            /**
             * Same text as Screen.WHALE_ON. As a compile-time constant it is copied into each
             * caller's class file, so callers must be rebuilt when it changes.
             */
            public static final String SCREEN_NAME = "whaleOn";

            // Home
            public static class HOME {
                //                홈
//                1. 스터디
//                2. 내 회의실 만들기
//                3. 내 회의실 입장
//                4. 회의실 닫기
//                5. 회의실 입장
//                6. 회의실 관리 > 예약 관리
//                7. 회의실 관리 > 내 회의
//                8. 나가기
                public static final String STUDY = "home.study";
                /**
                 * Each HOME key is "home." plus the constant name in lower case; for example,
                 * CREATE_MY_CHANNEL becomes "home.create_my_channel".
                 */
                public static final String CREATE_MY_CHANNEL = "home.create_my_channel";
                public static final String ENTER_MY_CHANNEL = "home.enter_my_channel";
                public static final String CLOSE_MY_CHANNEL = "home.close_my_channel";
                public static final String ENTER_CHANNEL = "home.enter_channel";
                public static final String MANAGE_BOOKING = "home.manage_booking";
                public static final String MANAGE_MY_MEETING = "home.manage_my_meeting" ;
                /**
                 * HOME.EXIT and PREVIEW.EXIT differ only by prefix, "home." versus "preview.", so
                 * the section part is what tells the two apart.
                 */
                public static final String EXIT = "home.exit";
            }

            // Enter
            public static class ENTER {
                /**
                 * Sole ENTER key. The dot in "enter." keeps it distinct from
                 * EnterFrom.CATEGORY_NAME, "enter_from", which shares the letters before it.
                 */
                public static final String DRAW_PERMISSION = "enter.draw_permission";
            }

            // Create channel
            public static class CREATE_CHANNEL {
//                1. 채널 제목
//                2. 비밀 회의실
//                3. 대기실
                public static final String TITLE = "create_channel.title";
                /**
                 * PRIVATE and WAITING_ROOM share the "create_channel." prefix of TITLE. The TITLE
                 * keys of this group, MY_MEETING and IN_CHANNEL differ only by that prefix.
                 */
                public static final String PRIVATE = "create_channel.private";
                /**
                 * The value writes "waitingroom" as one word, though the constant name has an
                 * underscore. SETTING.WAITING_ROOM and the CHAT_WAITING_ROOM keys use the same
                 * spelling.
                 */
                public static final String WAITING_ROOM = "create_channel.waitingroom";
            }

            // Join
            public static class JOIN {
//                1. 비밀번호 확인
                public static final String PASSWORD_CONFIRM = "join.password_confirm";
            }

            // My Meeting
            public static class MY_MEETING {
                /**
                 * The value begins "mymeeting." with no underscore, unlike the class name
                 * MY_MEETING.
                 */
                public static final String TITLE = "mymeeting.title";
                public static final String PASSWORD = "mymeeting.password";
                /**
                 * MY_MEETING and INFO both define COPY_URL and SHARE. Their values differ only by
                 * the "mymeeting." versus "info." prefix.
                 */
                public static final String COPY_URL = "mymeeting.copy_url";
                public static final String SHARE = "mymeeting.share";
                public static final String NO_HOST = "mymeeting.no_host";
            }

            // Preview
            public static class PREVIEW {
//                1. 프로필 영역
//                2. 배경
//                3. 입장하기
//                4. 나가기
                public static final String PROFILE = "preview.profile";
                /**
                 * PREVIEW.PROFILE, "preview.profile", is a single key. It is separate from the
                 * PROFILE group, whose keys start with "profile.", so a match on one prefix never
                 * catches the other.
                 */
                public static final String BACKGROUND = "preview.background";
                /**
                 * Separate from BG.FROM_PREVIEW_WHALE_ON, whose value is "bg.from_preon", so a
                 * match on "preview." does not catch that BG key.
                 */
                public static final String ENTER = "preview.enter";
                public static final String EXIT = "preview.exit";
            }

            // Preview Profile
            public static class PROFILE {
//                1. 사용자 이미지
//                2. 사용자 닉네임
//                3. 마이크
//                4. 비디오
//                5. 카메라 앞뒤 전환
                public static final String USER_IMAGE = "profile.user_image";
                /**
                 * PROFILE's MIC, CAMERA and CAMERA_DIRECTION have namesakes in IN_CHANNEL and
                 * IN_STUDY; only the "profile." prefix separates them.
                 */
                public static final String USER_NICKNAME = "profile.user_nickname";
                public static final String MIC = "profile.mic";
                public static final String CAMERA = "profile.camera";
                /**
                 * CAMERA_DIRECTION ends in "camera_direction" in PROFILE, IN_CHANNEL and IN_STUDY
                 * alike.
                 */
                public static final String CAMERA_DIRECTION = "profile.camera_direction";
            }

            // Background
            public static class BG {
//                1. 입장 전
//                2. 회의
                public static final String FROM_PREVIEW_WHALE_ON = "bg.from_preon";
                /**
                 * BG values are shorter than the constant names: FROM_PREVIEW_WHALE_ON is
                 * "bg.from_preon" and FROM_PREVIEW_WHALE_ON_STUDY is "bg.from_prestudy". Compare
                 * against the constants, not text built from the names.
                 */
                public static final String FROM_MEETING = "bg.from_meeting";
                public static final String FROM_PREVIEW_WHALE_ON_STUDY = "bg.from_prestudy";
                /**
                 * FROM_STUDY and FROM_PREVIEW_WHALE_ON_STUDY live under WhaleOn.BG, not under
                 * WhaleOnStudy, so they are always reached through WhaleOn.BG.
                 */
                public static final String FROM_STUDY = "bg.from_study";
            }

            // Meeting background
            public static class BG_MEETING {
                /**
                 * BG_MEETING has 28 keys under "bg_meeting.". WhaleOnStudy.BG_STUDY repeats the
                 * same 28 suffixes under "bg_study.", so a new choice must be added to both to
                 * keep them aligned.
                 */
                public static final String NONE = "bg_meeting.none";
                public static final String BLUR = "bg_meeting.blur";
                /**
                 * "bg_meeting.add" is a prefix of every ADDED_IMG value, such as
                 * "bg_meeting.added_img1", so a startsWith test on ADD matches all six keys.
                 */
                public static final String ADD = "bg_meeting.add";
                /**
                 * The numbered families are INDOOR1-5, COLOR1-6, FRAMED_BG1-4, FRAME1-4 and
                 * ADDED_IMG1-5, with the digit appended directly to the suffix.
                 */
                public static final String INDOOR1 = "bg_meeting.indoor1";
                public static final String INDOOR2 = "bg_meeting.indoor2";
                public static final String INDOOR3 = "bg_meeting.indoor3";
                public static final String INDOOR4 = "bg_meeting.indoor4";
                public static final String INDOOR5 = "bg_meeting.indoor5";
                public static final String CITY = "bg_meeting.city";
                public static final String COLOR1 = "bg_meeting.color1";
                public static final String COLOR2 = "bg_meeting.color2";
                public static final String COLOR3 = "bg_meeting.color3";
                public static final String COLOR4 = "bg_meeting.color4";
                public static final String COLOR5 = "bg_meeting.color5";
                public static final String COLOR6 = "bg_meeting.color6";
                /**
                 * FRAMED_BG1 is "bg_meeting.framedbg1" and FRAME1 is "bg_meeting.frame1", so a
                 * prefix check for "bg_meeting.frame" matches both families.
                 */
                public static final String FRAMED_BG1 = "bg_meeting.framedbg1";
                public static final String FRAMED_BG2 = "bg_meeting.framedbg2";
                public static final String FRAMED_BG3 = "bg_meeting.framedbg3";
                public static final String FRAMED_BG4 = "bg_meeting.framedbg4";
                public static final String FRAME1 = "bg_meeting.frame1";
                public static final String FRAME2 = "bg_meeting.frame2";
                public static final String FRAME3 = "bg_meeting.frame3";
                public static final String FRAME4 = "bg_meeting.frame4";
                /**
                 * The ADDED_IMG values keep the underscore in "added_img", unlike FRAMED_BG's
                 * "framedbg".
                 */
                public static final String ADDED_IMG1 = "bg_meeting.added_img1";
                public static final String ADDED_IMG2 = "bg_meeting.added_img2";
                public static final String ADDED_IMG3 = "bg_meeting.added_img3";
                public static final String ADDED_IMG4 = "bg_meeting.added_img4";
                public static final String ADDED_IMG5 = "bg_meeting.added_img5";
            }

            // IN channel
            public static class IN_CHANNEL {
//                1. 채널 제목
//                2. 음성
//                3. 비디오
//                4. 채팅
//                5. 참가자
//                6. PIP
//                7. 그리드 (grid, overlay)
                public static final String TITLE = "in_channel.title";
                /**
                 * Every IN_CHANNEL key starts with "in_channel.". Several suffixes drop
                 * underscores that the constant names have; for example, MORE_RAISE_HAND is
                 * "in_channel.more_raisehand".
                 */
                public static final String MIC = "in_channel.mic";
                public static final String CAMERA = "in_channel.camera";
                public static final String CAMERA_DIRECTION = "in_channel.camera_direction";
                public static final String CHAT = "in_channel.chat";
                public static final String PARTICIPANTS = "in_channel.participants";
                /**
                 * PIP and PIN differ by one letter in both name and value, "in_channel.pip" versus
                 * "in_channel.pin".
                 */
                public static final String PIP = "in_channel.pip";
                public static final String PIN = "in_channel.pin";
                /**
                 * "in_channel.more" is a prefix of every MORE_ key below, so only exact comparison
                 * tells MORE apart from them.
                 */
                public static final String MORE = "in_channel.more";
                /**
                 * GRID_VIEW and OVERLAY_VIEW are two separate keys, not one key with a value.
                 */
                public static final String GRID_VIEW = "in_channel.grid_view";
                public static final String OVERLAY_VIEW = "in_channel.overlay_view";
                /**
                 * SPEAKER's value is a prefix of SPEAKER_BLUETOOTH and SPEAKER_EARPHONE. IN_STUDY
                 * instead has SPEAKER_ON and SPEAKER_OFF and no plain speaker key.
                 */
                public static final String SPEAKER = "in_channel.speaker";
                public static final String SPEAKER_BLUETOOTH = "in_channel.speaker_bluetooth";
                public static final String SPEAKER_EARPHONE = "in_channel.speaker_earphone";
                /**
                 * CLOSE is a prefix of CLOSE_END_MEETING and CLOSE_MAKE_HOST. END_MEETING,
                 * "in_channel.end_meeting", is a different string from CLOSE_END_MEETING.
                 */
                public static final String CLOSE = "in_channel.close";
                public static final String CLOSE_END_MEETING = "in_channel.close_end_meeting";
                public static final String CLOSE_MAKE_HOST = "in_channel.close_make_host";
                /**
                 * LEAVE is a dotted key. EventValue.leave() returns the bare "leave", which is a
                 * different string.
                 */
                public static final String LEAVE = "in_channel.leave";
                public static final String END_MEETING = "in_channel.end_meeting";
                // Event
                public static final String KICK_PARTICIPANTS = "in_channel.kick_participants";
                /**
                 * KICK_PARTICIPANTS ("in_channel.kick_participants") and PARTICIPANTS_KICK
                 * ("in_channel.participants_kick") are two distinct strings with the words in
                 * opposite order.
                 */
                public static final String CHANGE_PARTICIPANT_NAME = "in_channel.change_participant_name";
                /*  START, 이벤트, 채팅 */
                public static final String CHAT_ALL = "in_channel.chat_all";
                /**
                 * CHAT_ALL, CHAT_DM and CHAT_WAITING_ROOM all begin with CHAT's value
                 * "in_channel.chat", so only exact matching separates CHAT from them.
                 */
                public static final String CHAT_DM = "in_channel.chat_dm";
                public static final String CHAT_WAITING_ROOM = "in_channel.chat_waitingroom";
                /**
                 * The three CHAT_ADD_ keys share "in_channel.chat_add_", and the value keeps IMG
                 * abbreviated as "img".
                 */
                public static final String CHAT_ADD_FILE = "in_channel.chat_add_file";
                public static final String CHAT_ADD_VIDEO = "in_channel.chat_add_video";
                public static final String CHAT_ADD_IMG = "in_channel.chat_add_img";
                /*  END, 이벤트, 채팅  */
                /*  START, 이벤트, 참가자 */
                public static final String PARTICIPANTS_ALL_CAMERA_OFF = "in_channel.participants_allcameraoff";
                /**
                 * The PARTICIPANTS_ALL_ keys join "all", the device word and on/off with no
                 * separator; for example, PARTICIPANTS_ALL_MIC_ON is
                 * "in_channel.participants_allmicon".
                 */
                public static final String PARTICIPANTS_ALL_CAMERA_ON = "in_channel.participants_allcameraon";
                public static final String PARTICIPANTS_ALL_MIC_OFF = "in_channel.participants_allmicoff";
                public static final String PARTICIPANTS_ALL_MIC_ON = "in_channel.participants_allmicon";
                /**
                 * This value uses "waiting", while the waiting-room keys elsewhere spell
                 * "waitingroom".
                 */
                public static final String PARTICIPANTS_MOVE_WAITING = "in_channel.participants_move_waiting";
                public static final String PARTICIPANTS_KICK = "in_channel.participants_kick";
                /**
                 * ORDER_NAME and ORDER_ENTER pairs exist under both the "participants_" and
                 * "waiting_" stems, and the stem is the only difference.
                 */
                public static final String PARTICIPANTS_ORDER_NAME = "in_channel.participants_order_name";
                public static final String PARTICIPANTS_ORDER_ENTER = "in_channel.participants_order_enter";
                public static final String WAITING_ORDER_NAME = "in_channel.waiting_order_name";
                public static final String WAITING_ORDER_ENTER = "in_channel.waiting_order_enter";
                /**
                 * WAITING_ADMIT is a prefix of WAITING_ADMIT_ALL, and WAITING_DECLINE is a prefix
                 * of WAITING_DECLINE_ALL, so a startsWith test on the single form also matches the
                 * _ALL form.
                 */
                public static final String WAITING_ADMIT = "in_channel.waiting_admit";
                public static final String WAITING_DECLINE = "in_channel.waiting_decline";
                public static final String WAITING_ADMIT_ALL = "in_channel.waiting_admit_all";
                public static final String WAITING_DECLINE_ALL = "in_channel.waiting_decline_all";
                public static final String WAITING_SEND_MESSAGE = "in_channel.waiting_send_message";
                /*  END, 이벤트, 참가자 */
                /*  START, 이벤트, More */
                public static final String MORE_BACKGROUND = "in_channel.more_background";
                /**
                 * Raise and lower hand are two keys, "more_raisehand" and "more_lowerhand", not
                 * one key with a value.
                 */
                public static final String MORE_RAISE_HAND = "in_channel.more_raisehand";
                public static final String MORE_LOWER_HAND = "in_channel.more_lowerhand";
                /**
                 * Each of the screen share, whiteboard and MORE_YOUTUBE pairs has an _ON and an
                 * _OFF key. The values write "screenshare" and "whiteboard" as single words.
                 */
                public static final String MORE_SCREEN_SHARE_ON = "in_channel.more_screenshare_on";
                public static final String MORE_SCREEN_SHARE_OFF = "in_channel.more_screenshare_off";
                public static final String MORE_WHITE_BOARD_ON = "in_channel.more_whiteboard_on";
                public static final String MORE_WHITE_BOARD_OFF = "in_channel.more_whiteboard_off";
                public static final String MORE_YOUTUBE_ON = "in_channel.more_youtube_on";
                public static final String MORE_YOUTUBE_OFF = "in_channel.more_youtube_off";
                /*  START, 이벤트, More > 이모지 */
                public static final String MORE_REACTION_HI = "in_channel.more_reaction_hi";
                /**
                 * Ten reaction keys share "in_channel.more_reaction_". THUMB_UP, BIG_CLAP and
                 * BIG_HI lose their inner underscores, as in "more_reaction_thumbup".
                 */
                public static final String MORE_REACTION_THUMB_UP = "in_channel.more_reaction_thumbup";
                public static final String MORE_REACTION_CLAP = "in_channel.more_reaction_clap";
                public static final String MORE_REACTION_BIG_CLAP = "in_channel.more_reaction_bigclap";
                public static final String MORE_REACTION_OK = "in_channel.more_reaction_ok";
                public static final String MORE_REACTION_BIG_HI = "in_channel.more_reaction_bighi";
                public static final String MORE_REACTION_SMILE = "in_channel.more_reaction_smile";
                public static final String MORE_REACTION_LAUGH = "in_channel.more_reaction_laugh";
                public static final String MORE_REACTION_SAD = "in_channel.more_reaction_sad";
                public static final String MORE_REACTION_ANGRY = "in_channel.more_reaction_angry";
                /*  END, 이벤트, More > 이모지 */
                /*  END, 이벤트, More */
                /* START, 이벤트, 공유 > 공유 메뉴  */
                public static final String SHARE_TOOL_POINTER = "in_channel.share_tool_pointer";
                /**
                 * The SHARE_TOOL_ keys end in pointer, pen, highlighter, eraser and delete.
                 * IN_STUDY repeats the same five suffixes under "in_study.".
                 */
                public static final String SHARE_TOOL_PEN = "in_channel.share_tool_pen";
                public static final String SHARE_TOOL_HIGHLIGHTER = "in_channel.share_tool_highlighter";
                public static final String SHARE_TOOL_ERASER = "in_channel.share_tool_eraser";
                /**
                 * This is a dotted key. EventValue.delete() returns the bare word "delete", a
                 * different string.
                 */
                public static final String SHARE_TOOL_DELETE = "in_channel.share_tool_delete";
             /* END, 이벤트, 공유 > 공유 메뉴  */
            }

            // Setting
            public static class SETTING {
//                1. 채널 설정
//                2. 채팅 설정
//                3. 공유 설정
//                4. 회의실 설정
                public static final String ALLOW_CAMERA_ON = "setting.allow_camera_on";
                /**
                 * SETTING keys use "setting.". Each ALLOW_ key adds one word after "allow_", while
                 * LOCK and WAITING_ROOM have no allow_ stem.
                 */
                public static final String ALLOW_MIC_ON = "setting.allow_mic_on";
                public static final String ALLOW_CHAT = "setting.allow_chat";
                public static final String ALLOW_DM = "setting.allow_dm";
                public static final String LOCK = "setting.lock";
                /**
                 * Same "waitingroom" spelling as CREATE_CHANNEL.WAITING_ROOM, but the prefix
                 * differs, so the two never compare equal.
                 */
                public static final String WAITING_ROOM = "setting.waitingroom";
                public static final String ALLOW_SHARE = "setting.allow_share";
            }

            // INFO
            public static class INFO {
//                1. 회의실 공유
//                2. 회의실 설정
//                3. URL 복사
                public static final String COPY_URL = "info.copy_url";
                /**
                 * WhaleOn.INFO and WhaleOnStudy.INFO both use "info.", but none of these suffixes
                 * (copy_url, setting, share, report) repeats a study one, so each value names one
                 * constant.
                 */
                public static final String SETTING = "info.setting";
                public static final String SHARE = "info.share";
                public static final String REPORT = "info.report";
            }

            /**
             * Holds a category name plus three values. Unlike the event keys, these values have no
             * dotted prefix.
             */
            public static class EnterFrom {
                /**
                 * CATEGORY_NAME, LINK, MENU and TOOLBAR hold the same strings in both EnterFrom
                 * classes.
                 */
                public static final String CATEGORY_NAME = "enter_from";
                public static final String LINK = "link";
                public static final String MENU = "menu";
                public static final String TOOLBAR = "toolbar";
            }
        }

        /**
         * Follows WhaleOn's layout, with the prefixes "bg_study.", "info." and "in_study.". Many
         * suffixes repeat WhaleOn's exactly.
         */
        public static class WhaleOnStudy {
            /**
             * Equals Screen.WHALE_ON_STUDY. "whaleOn" is a prefix of it, so screen names must be
             * compared whole.
             */
            public static final String SCREEN_NAME = "whaleOnStudy";

            // Background
            public static class BG_STUDY {
                /**
                 * Same 28 suffixes in the same order as WhaleOn.BG_MEETING, with only the prefix
                 * changed; for example, COLOR3 is "bg_study.color3" here and "bg_meeting.color3"
                 * there.
                 */
                public static final String NONE = "bg_study.none";
                public static final String BLUR = "bg_study.blur";
                /**
                 * As in BG_MEETING, "bg_study.add" is a prefix of every ADDED_IMG value.
                 */
                public static final String ADD = "bg_study.add";
                public static final String INDOOR1 = "bg_study.indoor1";
                public static final String INDOOR2 = "bg_study.indoor2";
                public static final String INDOOR3 = "bg_study.indoor3";
                public static final String INDOOR4 = "bg_study.indoor4";
                public static final String INDOOR5 = "bg_study.indoor5";
                public static final String CITY = "bg_study.city";
                public static final String COLOR1 = "bg_study.color1";
                public static final String COLOR2 = "bg_study.color2";
                public static final String COLOR3 = "bg_study.color3";
                public static final String COLOR4 = "bg_study.color4";
                public static final String COLOR5 = "bg_study.color5";
                public static final String COLOR6 = "bg_study.color6";
                /**
                 * FRAMED_BG values begin with FRAME's stem "frame", so a "bg_study.frame" prefix
                 * check matches both families.
                 */
                public static final String FRAMED_BG1 = "bg_study.framedbg1";
                public static final String FRAMED_BG2 = "bg_study.framedbg2";
                public static final String FRAMED_BG3 = "bg_study.framedbg3";
                public static final String FRAMED_BG4 = "bg_study.framedbg4";
                public static final String FRAME1 = "bg_study.frame1";
                public static final String FRAME2 = "bg_study.frame2";
                public static final String FRAME3 = "bg_study.frame3";
                public static final String FRAME4 = "bg_study.frame4";
                public static final String ADDED_IMG1 = "bg_study.added_img1";
                public static final String ADDED_IMG2 = "bg_study.added_img2";
                public static final String ADDED_IMG3 = "bg_study.added_img3";
                public static final String ADDED_IMG4 = "bg_study.added_img4";
                public static final String ADDED_IMG5 = "bg_study.added_img5";
            }

            // INFO
            public static class INFO {
                /**
                 * Shares "info." with WhaleOn.INFO. MODE's value "info.mode" is a prefix of
                 * MODE_WITH_ME and MODE_GROUP, and the value writes "withme" as one word.
                 */
                public static final String SUMMARY = "info.summary";
                public static final String MODE_WITH_ME = "info.mode_withme";
                public static final String MODE_GROUP = "info.mode_group";
                public static final String MODE = "info.mode";
            }

            // IN STUDY
            public static class IN_STUDY {
//                1. Participants (간단 정보 영역)
//                - 프로필 이미지(복수)
//                - 프로필 상태 메시지
//                - 그룹 프로필 (복수)
//                2. PIP
//                3. 채팅
//                4. End Meeting
//                5. Leave
                public static final String PROFILE_STATUS = "in_study.profile_status";
                /**
                 * The GROUP_PROFILE and WITH_ME_ keys have no IN_CHANNEL counterpart. The WITH_ME_
                 * values write "withme" as one word, as in "in_study.withme_list_fold".
                 */
                public static final String GROUP_PROFILE = "in_study.group_profile";
                public static final String WITH_ME_HOST = "in_study.withme_host";
                public static final String WITH_ME_PROFILE = "in_study.withme_profile";
                /**
                 * Fold and unfold are separate keys, and "in_study.withme_list_fold" is not a
                 * prefix of "in_study.withme_list_unfold".
                 */
                public static final String WITH_ME_LIST_FOLD = "in_study.withme_list_fold";
                public static final String WITH_ME_LIST_UNFOLD = "in_study.withme_list_unfold";
                /**
                 * From PARTICIPANTS on, the keys reuse IN_CHANNEL suffixes under "in_study."; for
                 * example, IN_CHANNEL.MIC is "in_channel.mic" and IN_STUDY.MIC is "in_study.mic".
                 */
                public static final String PARTICIPANTS = "in_study.participants";
                public static final String TITLE = "in_study.title";
                public static final String MIC = "in_study.mic";
                public static final String CAMERA = "in_study.camera";
                public static final String CAMERA_DIRECTION = "in_study.camera_direction";
                public static final String CHAT = "in_study.chat";
                public static final String MORE = "in_study.more";
                public static final String PIP = "in_study.pip";
                /**
                 * IN_STUDY has no plain CLOSE key, so no shorter key here is a prefix of
                 * CLOSE_END_MEETING or CLOSE_MAKE_HOST.
                 */
                public static final String CLOSE_END_MEETING = "in_study.close_end_meeting";
                public static final String CLOSE_MAKE_HOST = "in_study.close_make_host";
                public static final String LEAVE = "in_study.leave";
                public static final String END_MEETING = "in_study.end_meeting";
                // Event
                /*  START, 이벤트, 채팅 */
                public static final String CHAT_ALL = "in_study.chat_all";
                /**
                 * These six chat keys use the same suffixes as IN_CHANNEL's, including
                 * "chat_waitingroom" written as one word.
                 */
                public static final String CHAT_DM = "in_study.chat_dm";
                public static final String CHAT_WAITING_ROOM = "in_study.chat_waitingroom";
                public static final String CHAT_ADD_FILE = "in_study.chat_add_file";
                public static final String CHAT_ADD_VIDEO = "in_study.chat_add_video";
                public static final String CHAT_ADD_IMG = "in_study.chat_add_img";
                /*  END, 이벤트, 채팅  */
                /*  START, 이벤트, 참가자 */
                public static final String PARTICIPANTS_ALL_CAMERA_OFF = "in_study.participants_allcameraoff";
                /**
                 * These fifteen participant and waiting keys match IN_CHANNEL's suffixes one for
                 * one.
                 */
                public static final String PARTICIPANTS_ALL_CAMERA_ON = "in_study.participants_allcameraon";
                public static final String PARTICIPANTS_ALL_MIC_OFF = "in_study.participants_allmicoff";
                public static final String PARTICIPANTS_ALL_MIC_ON = "in_study.participants_allmicon";
                public static final String PARTICIPANTS_MOVE_WAITING = "in_study.participants_move_waiting";
                /**
                 * IN_STUDY has PARTICIPANTS_KICK but no KICK_PARTICIPANTS or
                 * CHANGE_PARTICIPANT_NAME key, unlike IN_CHANNEL.
                 */
                public static final String PARTICIPANTS_KICK = "in_study.participants_kick";
                public static final String PARTICIPANTS_ORDER_NAME = "in_study.participants_order_name";
                public static final String PARTICIPANTS_ORDER_ENTER = "in_study.participants_order_enter";
                public static final String WAITING_ORDER_NAME = "in_study.waiting_order_name";
                public static final String WAITING_ORDER_ENTER = "in_study.waiting_order_enter";
                public static final String WAITING_ADMIT = "in_study.waiting_admit";
                public static final String WAITING_DECLINE = "in_study.waiting_decline";
                public static final String WAITING_ADMIT_ALL = "in_study.waiting_admit_all";
                public static final String WAITING_DECLINE_ALL = "in_study.waiting_decline_all";
                public static final String WAITING_SEND_MESSAGE = "in_study.waiting_send_message";
                /*  END, 이벤트, 참가자 */
                /*  START, 이벤트, More */
                public static final String MORE_BACKGROUND = "in_study.more_background";
                /**
                 * These nine MORE_ keys match IN_CHANNEL's, and "in_study.more" is a prefix of
                 * each one.
                 */
                public static final String MORE_RAISE_HAND = "in_study.more_raisehand";
                public static final String MORE_LOWER_HAND = "in_study.more_lowerhand";
                public static final String MORE_SCREEN_SHARE_ON = "in_study.more_screenshare_on";
                public static final String MORE_SCREEN_SHARE_OFF = "in_study.more_screenshare_off";
                public static final String MORE_WHITE_BOARD_ON = "in_study.more_whiteboard_on";
                public static final String MORE_WHITE_BOARD_OFF = "in_study.more_whiteboard_off";
                public static final String MORE_YOUTUBE_ON = "in_study.more_youtube_on";
                public static final String MORE_YOUTUBE_OFF = "in_study.more_youtube_off";
                /*  START, 이벤트, More > 이모지 */
                public static final String MORE_REACTION_HI = "in_study.more_reaction_hi";
                /**
                 * The ten reaction keys repeat IN_CHANNEL's with the new prefix; for example,
                 * MORE_REACTION_THUMB_UP is "in_study.more_reaction_thumbup".
                 */
                public static final String MORE_REACTION_THUMB_UP = "in_study.more_reaction_thumbup";
                public static final String MORE_REACTION_CLAP = "in_study.more_reaction_clap";
                public static final String MORE_REACTION_BIG_CLAP = "in_study.more_reaction_bigclap";
                public static final String MORE_REACTION_OK = "in_study.more_reaction_ok";
                public static final String MORE_REACTION_BIG_HI = "in_study.more_reaction_bighi";
                public static final String MORE_REACTION_SMILE = "in_study.more_reaction_smile";
                public static final String MORE_REACTION_LAUGH = "in_study.more_reaction_laugh";
                public static final String MORE_REACTION_SAD = "in_study.more_reaction_sad";
                public static final String MORE_REACTION_ANGRY = "in_study.more_reaction_angry";
                /*  END, 이벤트, More > 이모지 */
                /*  END, 이벤트, More */
                /* START, 이벤트, 공유 > 공유 메뉴  */
                public static final String SHARE_TOOL_POINTER = "in_study.share_tool_pointer";
                /**
                 * Same five share-tool suffixes as IN_CHANNEL; only the prefix changes.
                 */
                public static final String SHARE_TOOL_PEN = "in_study.share_tool_pen";
                public static final String SHARE_TOOL_HIGHLIGHTER = "in_study.share_tool_highlighter";
                public static final String SHARE_TOOL_ERASER = "in_study.share_tool_eraser";
                public static final String SHARE_TOOL_DELETE = "in_study.share_tool_delete";
                /* END, 이벤트, 공유 > 공유 메뉴  */
                /* START, 이벤트, 기타 */
                public static final String SPEAKER_ON = "in_study.speaker_on";
                /**
                 * The speaker keys come in on and off forms next to the earphone and Bluetooth
                 * ones, and there is no bare "in_study.speaker" key.
                 */
                public static final String SPEAKER_OFF = "in_study.speaker_off";
                public static final String SPEAKER_EARPHONE = "in_study.speaker_earphone";
                public static final String SPEAKER_BLUETOOTH = "in_study.speaker_bluetooth";
                /* END, 이벤트, 기타 */
            }

            /**
             * Holds the same four strings as WhaleOn.EnterFrom, so moving a caller from one class
             * to the other changes no string.
             */
            public static class EnterFrom {
                public static final String CATEGORY_NAME = "enter_from";
                public static final String LINK = "link";
                public static final String MENU = "menu";
                public static final String TOOLBAR = "toolbar";
            }
        }
    }
    /**
     * The values are single words or camelCase with no dotted prefix. TAP_WITH_SPACE is the only
     * snake_case value.
     */
    public static class EventAction {
        /**
         * Same text as EventValue.back(), so the string alone does not show which of the two it
         * came from.
         */
        public static final String BACK = "back";
        public static final String DOUBLE_TAP = "doubleTap";
        public static final String EVALUATE = "evaluate";
        public static final String KEY = "key";
        public static final String LONG_PRESS = "longPress";
        /**
         * The value is "tapAgain", which is not derived from the constant name RE_TAP.
         */
        public static final String RE_TAP = "tapAgain";
        public static final String STATUS = "status";
        public static final String SWIPE = "swipe";
        /**
         * "tap" is a prefix of "tapAgain" and "tap_with_space", so these values must be compared
         * whole.
         */
        public static final String TAP = "tap";
        public static final String TAP_WITH_SPACE = "tap_with_space";
        /**
         * A single hyphen, the only value here that is not a word.
         */
        public static final String UNDETERMINED = "-";
    }

    /**
     * These strings come from static methods, not constant fields. They are therefore not
     * compile-time constants: callers do not inline them, and they cannot serve as switch case
     * labels.
     */
    public static class EventValue {
        /**
         * on() and off() return bare words. Keys such as MORE_SCREEN_SHARE_ON instead carry "on"
         * inside the key itself.
         */
        public static String on() {
            return "on";
        }
        public static String off() {
            return "off";
        }

        /**
         * front() and back() return bare words, and back() equals EventAction.BACK.
         */
        public static String front() {
            return "front";
        }
        public static String back() {
            return "back";
        }

        public static String delete() {
            return "delete";
        }

        public static String leave() {
            return "leave";
        }

        /**
         * trueValue() and falseValue() return the same strings that String.valueOf gives for true
         * and false.
         */
        public static String trueValue() {
            return "true";
        }
        public static String falseValue() {
            return "false";
        }

    }
}
