/*
 * Maps integer message codes to a fixed set of chat message kinds and answers per-kind capability
 * questions used when handling a message. Nearly every predicate builds a fresh EnumSet of allowed
 * constants and tests whether the receiver is in it, so a constant left out of a set just yields
 * false. Some answers are derived from others: canCopy and canTranslate go through
 * textMessageTypes, canDelete through the SYSTEM_ range, and canForward through
 * isBotForwardMessage, so editing one set can change several capabilities. Codes coming from
 * outside are turned into constants by getTypeByCode.
 */
package com.naver.workson.features.service.chat

import java.util.EnumSet

/**
 * The type code is what getTypeByCode matches against; codes are not contiguous (30 jumps to 37,
 * 49 to 95, 120 to 999). Because it is a var on a shared enum constant, assigning it changes that
 * constant for every holder and for later getTypeByCode lookups.
 */
enum class MessageType(var type: Int) {

    /**
     * Matched by code 0, and also returned by getTypeByCode for any zero or negative code that
     * matches nothing.
     */
    UNKNOWN(0),

    TEXT(1),
    VOIP_ABNORMAL(2),
    CONTACT(3),
    LOCATION(4),
    BOT_MSG(5),
    BOT_IMG(6),
    BOT_LINK_MSG(7),
    RICH_MSG(8),
    BOT_TEMPLATE(9),
    RICH_MSG2(10),
    IMAGE(11),
    AUDIO(12),
    RECORD(13),
    VIDEO(14),
    STICKER(15),
    FILE(16),
    NOTE(17),
    STICKER_V2(18),
    NOTE_COMMENT(19),
    BOT_LINK_IMAGE(20),
    GROUP_CALL_SCREEN_SHARE(21),
    FORWARD_MSG(22),
    BUTTON_TEMPLATE(23),
    LIST_TEMPLATE(24),
    RICH_LINK_MSG(25),
    NAME_CARD(26),
    RICH_MSG3(27),
    MENTION_NOTE_COMMENT(28),
    TEMPLATE(29),
    LINE_GROUP_AUTO_MESSAGE(30),
    REPLY_RICH_MSG(37),
    REPLY_STICKER(38),
    VOICE(39),
    FILE_URL(44),
    RICH_MSG4(46),
    BOT_RICH_LINKMSG(47),
    BOT_RICH_BUTTON_TEMPLATE(48),
    EXTERNAL_TEMPLATE(49),
    BOT_FOCUS_FLEX(95),
    FLEX(96),
    CAROUSEL(97),
    IMAGE_CAROUSEL(98),
    VOIP_COMPLETE(100),
    /**
     * Declaration order from SYSTEM_JOIN through SYSTEM_REUSABLE matters: isSystemMessageByUser
     * uses an ordinal range, so a constant declared between them counts as a system message
     * whatever its code, while one declared after SYSTEM_REUSABLE does not.
     */
    SYSTEM_JOIN(101),
    SYSTEM_QUIT(102),
    SYSTEM_RENAME(103),
    SYSTEM_BOT_KICK(104),
    SYSTEM_CHANGE_IMAGE(105),
    SYSTEM_NOTE_USE(106),
    SYSTEM_SCREEN_SHARE(107),
    SYSTEM_ADD_FRIEND(108),
    SYSTEM_SWITCH_TYPE(109),
    SYSTEM_GROUP_CALL_SCREEN_SHARE(110),
    SYSTEM_TRANS(111),
    SYSTEM_COMMON(112),
    SYSTEM_CALENDAR_USE(113),
    SYSTEM_DRIVE_USE(114),
    SYSTEM_HISTORY_MODE(115),
    SYSTEM_BIG_CHANNEL(116),
    SYSTEM_LINE_GROUP_KICK_USER(117),
    SYSTEM_TRANS_V2(118),
    SYSTEM_TASK_USE(119),
    SYSTEM_REUSABLE(120),

    /**
     * Outside the capability sets, DRIVE_FILE and MAIL_FILE appear only in canForward and
     * otherServiceFileMessageTypes.
     */
    DRIVE_FILE(999),
    MAIL_FILE(9990),

    // For update message
    UPDATE(9999);

    /**
     * Five types only; VOICE is in fileMessageTypes but not here, so VOICE is not a media file
     * message and not an external restrict type.
     */
    fun isMediaFileMessage(): Boolean {
        return EnumSet.of(IMAGE, RECORD, AUDIO, VIDEO, FILE).contains(this)
    }

    /**
     * Follows textMessageTypes, so adding a type there also makes it copyable and translatable.
     */
    fun canCopy(): Boolean = isTextMessage

    /**
     * True for every constant outside the SYSTEM_JOIN..SYSTEM_REUSABLE range, including UNKNOWN,
     * UPDATE, VOIP_COMPLETE and DRIVE_FILE.
     */
    fun canDelete(): Boolean = !isSystemMessageByUser

    /**
     * True if the type is in the explicit list or in isBotForwardMessage; for example FLEX is
     * absent from the list but returns true through the bot set, as does RICH_LINK_MSG.
     */
    fun canForward(): Boolean = EnumSet.of(
            TEXT,
            CONTACT,
            LOCATION,
            RICH_MSG,
            RICH_MSG2,
            IMAGE,
            AUDIO,
            RECORD,
            VIDEO,
            FILE,
            FORWARD_MSG,
            RICH_MSG3,
            TEMPLATE,
            LINE_GROUP_AUTO_MESSAGE,
            REPLY_RICH_MSG,
            VOICE,
            DRIVE_FILE,
            MAIL_FILE,
            RICH_MSG4,
            EXTERNAL_TEMPLATE,
            BOT_MSG
        ).contains(this) || this.isBotForwardMessage()

    /**
     * Same 22 types as the first part of canReply; STICKER_V2 is allowed but the older STICKER is
     * not.
     */
    fun canNotice(): Boolean = EnumSet.of(
            TEXT,
            CONTACT,
            LOCATION,
            RICH_MSG,
            RICH_MSG2,
            IMAGE,
            AUDIO,
            RECORD,
            VIDEO,
            FILE,
            STICKER_V2,
            RICH_MSG3,
            REPLY_RICH_MSG,
            REPLY_STICKER,
            VOICE,
            FORWARD_MSG,
            RICH_LINK_MSG,
            TEMPLATE,
            EXTERNAL_TEMPLATE,
            NOTE,
            MENTION_NOTE_COMMENT,
            NOTE_COMMENT
        ).contains(this)

    /**
     * Unlike canNotice and canReply, this set includes STICKER and NAME_CARD but no bot-only
     * types.
     */
    fun canReact(): Boolean {
        return EnumSet.of(
            TEXT,
            CONTACT,
            LOCATION,
            RICH_MSG,
            RICH_MSG2,
            IMAGE,
            AUDIO,
            RECORD,
            VIDEO,
            STICKER,
            FILE,
            NOTE,
            STICKER_V2,
            NOTE_COMMENT,
            FORWARD_MSG,
            NAME_CARD,
            RICH_MSG3,
            MENTION_NOTE_COMMENT,
            TEMPLATE,
            REPLY_RICH_MSG,
            REPLY_STICKER,
            VOICE,
            RICH_LINK_MSG,
            EXTERNAL_TEMPLATE
        ).contains(this)
    }

    /**
     * Covers the user message types plus most bot types; BOT_MSG and RICH_MSG4 are not listed, so
     * they return false here.
     */
    fun canRecall(): Boolean = EnumSet.of(
            TEXT,
            CONTACT,
            LOCATION,
            RICH_MSG,
            RICH_MSG2,
            IMAGE,
            AUDIO,
            RECORD,
            VIDEO,
            STICKER,
            FILE,
            NOTE,
            STICKER_V2,
            NOTE_COMMENT,
            FORWARD_MSG,
            RICH_LINK_MSG,
            RICH_MSG3,
            MENTION_NOTE_COMMENT,
            TEMPLATE,
            REPLY_RICH_MSG,
            REPLY_STICKER,
            VOICE,
            EXTERNAL_TEMPLATE,
            BOT_IMG,
            BOT_LINK_MSG,
            BOT_TEMPLATE,
            BUTTON_TEMPLATE,
            LIST_TEMPLATE,
            FILE_URL,
            BOT_RICH_LINKMSG,
            BOT_RICH_BUTTON_TEMPLATE,
            FLEX,
            CAROUSEL,
            IMAGE_CAROUSEL
        ).contains(this)

    /**
     * The canNotice set plus twelve bot-related types such as BOT_MSG, FLEX and the carousels.
     */
    fun canReply(): Boolean {
        return EnumSet.of(
            TEXT,
            CONTACT,
            LOCATION,
            RICH_MSG,
            RICH_MSG2,
            IMAGE,
            AUDIO,
            RECORD,
            VIDEO,
            FILE,
            STICKER_V2,
            RICH_MSG3,
            REPLY_RICH_MSG,
            REPLY_STICKER,
            VOICE,
            FORWARD_MSG,
            RICH_LINK_MSG,
            TEMPLATE,
            EXTERNAL_TEMPLATE,
            NOTE,
            MENTION_NOTE_COMMENT,
            NOTE_COMMENT,
            BOT_MSG,
            BOT_IMG,
            BOT_LINK_MSG,
            BUTTON_TEMPLATE,
            LIST_TEMPLATE,
            FILE_URL,
            RICH_MSG4,
            BOT_RICH_LINKMSG,
            BOT_RICH_BUTTON_TEMPLATE,
            FLEX,
            CAROUSEL,
            IMAGE_CAROUSEL
        ).contains(this)
    }

    fun canReport(): Boolean {
        return EnumSet.of(
            TEXT,
            CONTACT,
            LOCATION,
            RICH_MSG2,
            IMAGE,
            AUDIO,
            VIDEO,
            FILE,
            STICKER_V2,
            FORWARD_MSG,
            RICH_LINK_MSG,
            NAME_CARD,
            RICH_MSG3,
            TEMPLATE,
            REPLY_RICH_MSG,
            REPLY_STICKER,
            VOICE,
            EXTERNAL_TEMPLATE
        ).contains(this)
    }

    /**
     * Same six types as canSaveToFolder, but each builds its own set, so changing one does not
     * change the other.
     */
    fun canSaveToDrive(): Boolean = EnumSet.of(
            IMAGE, AUDIO, RECORD,
            VIDEO, FILE, VOICE
        ).contains(this)

    fun canSaveToFolder(): Boolean = EnumSet.of(
            IMAGE, AUDIO, RECORD,
            VIDEO, FILE, VOICE
        ).contains(this)

    /**
     * canSendToOther holds the same types except RECORD.
     */
    fun canSaveToNote(): Boolean = EnumSet.of(
            TEXT,
            RICH_MSG,
            RICH_MSG2,
            IMAGE,
            AUDIO,
            RECORD,
            VIDEO,
            FILE,
            RICH_MSG3,
            TEMPLATE,
            EXTERNAL_TEMPLATE,
            REPLY_RICH_MSG,
            VOICE,
            BOT_MSG,
            RICH_MSG4
        ).contains(this)

    fun canSendToOther(): Boolean = EnumSet.of(
            TEXT,
            RICH_MSG,
            RICH_MSG2,
            IMAGE,
            AUDIO,
            VIDEO,
            FILE,
            RICH_MSG3,
            TEMPLATE,
            REPLY_RICH_MSG,
            VOICE,
            EXTERNAL_TEMPLATE,
            BOT_MSG,
            RICH_MSG4
        ).contains(this)

    /**
     * Holds the same eight types as textMessageTypes but as a separate set, so it does not follow
     * edits made there.
     */
    fun canTask(): Boolean = EnumSet.of(
            TEXT,
            BOT_MSG,
            RICH_MSG,
            RICH_MSG2,
            RICH_MSG3,
            LINE_GROUP_AUTO_MESSAGE,
            REPLY_RICH_MSG,
            RICH_MSG4
        ).contains(this)

    fun canTranslate(): Boolean = isTextMessage

    /**
     * Maps a quoted message's type to the type of the reply: RICH_MSG2 gives REPLY_RICH_MSG,
     * STICKER_V2 gives REPLY_STICKER, while STICKER, BOT_MSG and REPLY_RICH_MSG itself give
     * UNKNOWN.
     */
    fun convertReplyMessageType(): MessageType {
        val textType = EnumSet.of(TEXT, RICH_MSG, RICH_MSG2, RICH_MSG3, RICH_MSG4)
        val stickerType = EnumSet.of(STICKER_V2)
        return when {
            textType.contains(this) -> REPLY_RICH_MSG
            stickerType.contains(this) -> REPLY_STICKER
            else -> UNKNOWN
        }
    }

    /**
     * Types not listed, such as every SYSTEM_ constant, FLEX, the carousels, LIST_TEMPLATE,
     * BOT_IMG and VOICE, return false.
     */
    fun hasBubbleBackground(): Boolean {
        return EnumSet.of(
            CONTACT, FILE, AUDIO, FILE_URL, RECORD, FORWARD_MSG, GROUP_CALL_SCREEN_SHARE,
            LINE_GROUP_AUTO_MESSAGE, BOT_LINK_MSG, RICH_LINK_MSG, TEMPLATE, BOT_RICH_LINKMSG,
            EXTERNAL_TEMPLATE, LOCATION, NAME_CARD, NOTE, MENTION_NOTE_COMMENT,
            NOTE_COMMENT, TEXT, RICH_MSG, RICH_MSG2, RICH_MSG3, RICH_MSG4, BOT_MSG, VOIP_ABNORMAL,
            VOIP_COMPLETE, BUTTON_TEMPLATE, BOT_RICH_BUTTON_TEMPLATE, REPLY_RICH_MSG,
            REPLY_STICKER, IMAGE, VIDEO, STICKER, STICKER_V2
        ).contains(this)
    }

    /**
     * isDownloadableFileMessage is this set plus FILE_URL.
     */
    val isAttachedFileMessage: Boolean
        get() {
            return EnumSet.of(FILE, AUDIO, RECORD).contains(this)
        }

    val isBotCarouselType: Boolean
        get() = EnumSet.of(CAROUSEL, IMAGE_CAROUSEL).contains(this)

    fun isBotForwardMessage(): Boolean {
        return EnumSet.of(
            BOT_IMG,
            BOT_LINK_MSG,
            BOT_TEMPLATE,
            BUTTON_TEMPLATE,
            LIST_TEMPLATE,
            RICH_LINK_MSG,
            FILE_URL,
            BOT_RICH_LINKMSG,
            BOT_RICH_BUTTON_TEMPLATE,
            FLEX,
            CAROUSEL,
            IMAGE_CAROUSEL
        ).contains(this)
    }

    val isBotLinkMessage: Boolean
        get() {
            return EnumSet.of(BOT_LINK_MSG, RICH_LINK_MSG).contains(this)
        }

    val isBotMentionMessage: Boolean
        get() = EnumSet.of(BOT_RICH_LINKMSG, BOT_RICH_BUTTON_TEMPLATE).contains(this)

    val isBotRichMessage: Boolean
        get() = EnumSet.of(
            RICH_LINK_MSG,
            BUTTON_TEMPLATE,
            LIST_TEMPLATE,
            CAROUSEL,
            IMAGE_CAROUSEL,
            BOT_RICH_LINKMSG,
            BOT_RICH_BUTTON_TEMPLATE,
            FLEX
        ).contains(this)

    val isBotTextMessage: Boolean
        get() = EnumSet.of(BOT_MSG, RICH_MSG4).contains(this)

    val isCanNotMakeForwardChannel: Boolean
        get() = EnumSet.of(EXTERNAL_TEMPLATE, FORWARD_MSG).contains(this)

    val isContactMessage: Boolean
        get() {
            return EnumSet.of(CONTACT).contains(this)
        }

    val isContentMessage: Boolean
        get() = EnumSet.of(LOCATION, CONTACT, RECORD, VOICE).contains(this)

    val isDownloadableFileMessage: Boolean
        get() {
            return EnumSet.of(FILE, AUDIO, RECORD, FILE_URL).contains(this)
        }

    /**
     * True for IMAGE, RECORD, AUDIO, VIDEO, FILE and CONTACT; VOICE returns false because
     * isMediaFileMessage leaves it out.
     */
    val isExternalRestrictType: Boolean
        get() = isMediaFileMessage() || isContactMessage

    /**
     * Reads the companion set, which unlike isMediaFileMessage includes VOICE.
     */
    val isFileMessage: Boolean
        get() {
            return fileMessageTypes.contains(this)
        }

    val isFileTypeRestrictedBot: Boolean
        get() = EnumSet.of(AUDIO, RECORD, VIDEO).contains(this)

    val isForwardMessage: Boolean
        get() {
            return EnumSet.of(FORWARD_MSG).contains(this)
        }

    val isImageMessage: Boolean
        get() {
            return EnumSet.of(IMAGE).contains(this)
        }

    /**
     * Includes BOT_IMG but not FILE or AUDIO, unlike the file checks.
     */
    val isMediaMessage: Boolean
        get() {
            return EnumSet.of(IMAGE, BOT_IMG, VIDEO).contains(this)
        }

    val isNoteCommentMessage: Boolean
        get() = EnumSet.of(NOTE_COMMENT, MENTION_NOTE_COMMENT).contains(this)

    val isReplyMessage: Boolean
        get() = EnumSet.of(REPLY_RICH_MSG, REPLY_STICKER).contains(this)

    val isRichTextMessage: Boolean
        get() = EnumSet.of(
            RICH_MSG,
            RICH_MSG2,
            RICH_MSG3,
            REPLY_RICH_MSG,
            RICH_MSG4
        ).contains(this)

    val isStickerMessage: Boolean
        get() {
            return EnumSet.of(STICKER, STICKER_V2, REPLY_STICKER).contains(this)
        }

    /**
     * EnumSet.range is inclusive and ordered by declaration, covering the 20 constants with codes
     * 101 to 120; SYSTEM_TRANS is true, while VOIP_COMPLETE (declared just before) and DRIVE_FILE
     * (just after) are false.
     */
    val isSystemMessageByUser: Boolean
        get() {
            return EnumSet.range(SYSTEM_JOIN, SYSTEM_REUSABLE).contains(this)
        }

    val isTemplateMessage: Boolean
        get() = EnumSet.of(TEMPLATE, EXTERNAL_TEMPLATE).contains(this)

    /**
     * Shared by canCopy and canTranslate through textMessageTypes.
     */
    val isTextMessage: Boolean
        get() {
            return textMessageTypes.contains(this)
        }

    val isVideoMessage: Boolean
        get() {
            return EnumSet.of(VIDEO).contains(this)
        }

    /**
     * Mixes call results with both screen share kinds, one of which also falls in the system
     * range.
     */
    val isVoipMessage: Boolean
        get() {
            return EnumSet.of(
                VOIP_ABNORMAL,
                VOIP_COMPLETE,
                GROUP_CALL_SCREEN_SHARE,
                SYSTEM_GROUP_CALL_SCREEN_SHARE
            ).contains(this)
        }

    fun usingCircularProgressbar(): Boolean {
        return EnumSet.of(IMAGE, VIDEO).contains(this)
    }

    /**
     * Every getter here builds a new EnumSet on each access, so a caller that changes the returned
     * set does not affect later reads.
     */
    companion object {
        val fileMessageTypes: Set<MessageType>
            get() = EnumSet.of(IMAGE, RECORD, AUDIO, VIDEO, FILE, VOICE)

        val otherServiceFileMessageTypes: Set<MessageType>
            get() = EnumSet.of(DRIVE_FILE, MAIL_FILE)

        @JvmStatic
        val searchableFileMessageTypes: EnumSet<MessageType>
            get() = EnumSet.of(BOT_IMG, IMAGE, AUDIO, RECORD, VIDEO, FILE, FILE_URL)

        /**
         * Shares no constant with searchableFileMessageTypes, so together they split searchable
         * types into content and file kinds.
         */
        @JvmStatic
        val searchableMessageTypes: EnumSet<MessageType>
            get() = EnumSet.of(
                TEXT,
                CONTACT,
                LOCATION,
                BOT_MSG,
                BOT_LINK_MSG,
                RICH_MSG,
                RICH_MSG2,
                NOTE,
                NOTE_COMMENT,
                FORWARD_MSG,
                BUTTON_TEMPLATE,
                LIST_TEMPLATE,
                RICH_LINK_MSG,
                NAME_CARD,
                RICH_MSG3,
                MENTION_NOTE_COMMENT,
                TEMPLATE,
                LINE_GROUP_AUTO_MESSAGE,
                REPLY_RICH_MSG,
                VOICE,
                CAROUSEL,
                IMAGE_CAROUSEL,
                RICH_MSG4,
                BOT_RICH_LINKMSG,
                BOT_RICH_BUTTON_TEMPLATE,
                EXTERNAL_TEMPLATE,
                FLEX
            )

        /**
         * Backs isTextMessage and through it canCopy and canTranslate.
         */
        val textMessageTypes: Set<MessageType>
            get() = EnumSet.of(
                TEXT,
                BOT_MSG,
                RICH_MSG,
                RICH_MSG2,
                RICH_MSG3,
                RICH_MSG4,
                LINE_GROUP_AUTO_MESSAGE,
                REPLY_RICH_MSG
            )

        /**
         * Linear scan over values(), returning the first constant whose code matches; codes are
         * currently distinct, so at most one matches.
         */
        @JvmStatic
        fun getTypeByCode(typeCode: Int): MessageType {
            for (type in values()) {
                if (type.type == typeCode) {
                    return type
                }
            }
            // Unmatched positive codes become UPDATE and the rest UNKNOWN: 31 gives UPDATE, -5
            // gives UNKNOWN, and 9999 reaches UPDATE by direct match.
            return if (typeCode > 0) UPDATE else UNKNOWN
        }
    }
}
