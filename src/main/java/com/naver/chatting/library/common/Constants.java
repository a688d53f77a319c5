/*
 * Gathers the string keys and integer codes that the chatting library shares, as static final
 * constants with literal values, so callers use one spelling instead of repeating literals. It has
 * no methods and no mutable state, and INSTANCE carries no data of its own because every other
 * member is static.
 */
package com.naver.chatting.library.common;

import org.jetbrains.annotations.NotNull;

/**
 * The class is final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one.
 */
public final class Constants {

	/**
	 * Created eagerly when the class initializes. It only gives callers an object handle to the
	 * class, since every value here is reachable statically.
	 */
	@NotNull
	public static final Constants INSTANCE = new Constants();

	/**
	 * Each String and int here is a compile-time constant, so Java copies its value into every
	 * class that uses it. Changing a value therefore means recompiling those users too, or they
	 * keep the old text.
	 */
	@NotNull
	public static final String MESSAGE = "message";

	@NotNull
	public static final String READ_COUNT = "read_count";

	@NotNull
	public static final String MEMBER_COUNT = "member_count";

	@NotNull
	public static final String REACTIONS = "reactions";

	@NotNull
	public static final String CHANNEL_ID = "channel_id";

	@NotNull
	public static final String MESSAGE_NO = "message_no";

	@NotNull
	public static final String CHANNEL_LIST_SYNC_TIME = "channel_list_sync_time";

	/**
	 * TYPE_KEY and TYPE hold the same text, "type", so either one matches in an equals comparison.
	 * Editing one does not change the other.
	 */
	@NotNull
	public static final String TYPE_KEY = "type";

	@NotNull
	public static final String USER_ID = "user_id";

	@NotNull
	public static final String USER_STATUS = "user_status";

	@NotNull
	public static final String EXT_MESSAGE = "ext_message";

	@NotNull
	public static final String LOCAL_EXT_MESSAGE = "local_ext_message";

	@NotNull
	public static final String NAME = "name";

	@NotNull
	public static final String USER_PROFILE_URL = "user_profile_url";

	@NotNull
	public static final String PIN = "pin";

	@NotNull
	public static final String SERVER_FIRST_MESSAGE_NO = "server_first_message_no";

	@NotNull
	public static final String USER_FIRST_MESSAGE_NO = "user_first_message_no";

	@NotNull
	public static final String REACTION_UPDATE_TIME = "reaction_update_time";

	@NotNull
	public static final String REACTION_COUNT = "reaction_count";

	@NotNull
	public static final String REACTION_TYPE_CODES = "reaction_type_codes";

	@NotNull
	public static final String USER_REACTION_TYPE_CODE = "user_reaction_type_code";

	@NotNull
	public static final String CREATE_YMDT = "create_ymdt";

	@NotNull
	public static final String UPDATE_YMDT = "update_ymdt";

	@NotNull
	public static final String CHANNEL_NAME = "channel_name";

	@NotNull
	public static final String USER_COUNT = "user_count";

	@NotNull
	public static final String STATUS = "status";

	@NotNull
	public static final String TYPE = "type";

	/**
	 * This key, like emotionTypeCode and serviceId below, is camelCase rather than snake_case.
	 * Matching by string is case-sensitive, so keep the exact spelling.
	 */
	@NotNull
	public static final String PENALTY_TYPE = "penaltyType";

	@NotNull
	public static final String TID = "tid";

	@NotNull
	public static final String EMOTION_TYPE_CODE = "emotionTypeCode";

	@NotNull
	public static final String SERVICE_ID = "serviceId";

	@NotNull
	public static final String COVER_IMAGE_URL = "cover_image_url";

	@NotNull
	public static final String UNREAD_COUNT = "unread_count";

	@NotNull
	public static final String LAST_READ_MESSAGE_NO = "last_read_message_no";

	/**
	 * The value text is "lastest_message_no", which is not spelled the way the field name reads.
	 * Any lookup through this constant uses that exact text.
	 */
	@NotNull
	public static final String LATEST_MESSAGE_NO = "lastest_message_no";

	@NotNull
	public final static String LATEST_WRITER_NAME = "latest_writer_name";

	@NotNull
	public final static String LATEST_MESSAGE = "latest_message";

	@NotNull
	public final static String LATEST_MESSAGE_TYPE_CODE = "latest_message_type_code";

	/**
	 * Upper-case values such as this one, SS_NOTIFICATION, SERVICE_NOTIFICATION and NORMAL differ
	 * in case from the snake_case keys, and case matters in any comparison.
	 */
	@NotNull
	public final static String IM_NOTIFICATION = "IM_NOTIFICATION";

	@NotNull
	public final static String LAST_DELETED_MESSAGE_NO = "last_deleted_message_no";

	@NotNull
	public static final String SS_NOTIFICATION = "SS_NOTIFICATION";

	@NotNull
	public static final String MENTION_USER_LIST = "mention_user_list";

	@NotNull
	public static final String USER_DATA_KEY = "user_data_key";

	@NotNull
	public static final String USER_DATA_VALUE = "user_data_value";

	@NotNull
	public static final String EXTRA_DATA = "extra_data";

	@NotNull
	public static final String USER_METADATA = "user_metadata";

	@NotNull
	public static final String SERVICE_NOTIFICATION = "SERVICE_NOTIFICATION";

	@NotNull
	public final static String MEMO = "memo";

	/**
	 * Integer codes whose values equal their name suffixes. They are declared out of numeric
	 * order, which has no effect.
	 */
	public final static int CODE_101 = 101;
	public final static int CODE_102 = 102;
	public final static int CODE_106 = 106;

	public final static int CODE_100 = 100;

	@NotNull
	public static final String SYNC_TIME = "sync_time";

	public final static int CODE_114 = 114;

	@NotNull
	public static final String BLIND_SYNC_TIME = "blind_sync_time";

	public final static int CODE_119 = 119;

	@NotNull
	public static final String REACTION_SYNC_TIME = "reaction_sync_time";

	@NotNull
	public static final String NORMAL = "NORMAL";

	@NotNull
	public static final String CATEGORY_NO = "category_no";

	@NotNull
	public static final String CHAT_MESSAGE = "chat_message";

	@NotNull
	public static final String PUSH_MESSAGE_COUNT = "push_message_count";

	@NotNull
	public static final String FAIL_MESSAGE = "fail_message";

	@NotNull
	public static final String VISIBLE = "visible";

	@NotNull
	public static final String CHANNEL_USER = "channel_user";

	@NotNull
	public static final String UNREAD_COUNT_VISIBLE = "unread_count_visible";

	@NotNull
	public static final String CHAT_CHANNEL = "chat_channel";

	@NotNull
	public static final String LAST_REACTION_TYPE_CODE = "last_reaction_type_code";

	@NotNull
	public static final String NEW_REACTION_COUNT = "new_reaction_count";

	@NotNull
	public static final String MESSAGE_REACTION = "message_reaction";

	@NotNull
	public static final String LAST_REACTION_READ_TIME = "last_reaction_read_time";

	@NotNull
	public static final String CATEGORY_INFO = "category_info";

	@NotNull
	public final static String MESSAGE_SYNC_NO = "message_sync_no";

	/**
	 * Each INDEX_ value is a separate literal even where its text repeats other keys, such as
	 * CHAT_MESSAGE and STATUS. Renaming one side leaves the other untouched.
	 */
	@NotNull
	public final static String INDEX_FETCH_CHAT_MESSAGE = "index_fetch_chat_message";

	@NotNull
	public final static String INDEX_CHAT_MESSAGE_STATUS = "index_chat_message_status";

	@NotNull
	public final static String INDEX_CHAT_MESSAGE_USER_NO = "index_chat_message_user_no";

	@NotNull
	public final static String INDEX_CHAT_MESSAGE_CREATE_YMDT = "index_chat_message_create_ymdt";

}
