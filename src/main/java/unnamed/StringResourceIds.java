package unnamed;

/**
 * String resource ids. Their values are the generated R's (aapt decides them): a name joins with the
 * resource that defines it.
 */
public abstract class StringResourceIds {
    public static int nid_network_retry = R.string.nid_network_retry;
    public static int nid_network_unavailable = R.string.nid_network_unavailable;
    public static int works_on_cancel = R.string.works_on_cancel;
    public static int works_on_channel_password_hint = R.string.works_on_channel_password_hint;
    public static int works_on_confirm = R.string.works_on_confirm;
    public static int works_on_join_channel = R.string.works_on_join_channel;
    public static int works_on_api_dev_url = R.string.works_on_api_dev_url;
    public static int works_on_api_dev_url_based_on_session = R.string.works_on_api_dev_url_based_on_session;
    public static int works_on_api_stage_url = R.string.works_on_api_stage_url;
    public static int works_on_api_stage_url_based_on_session = R.string.works_on_api_stage_url_based_on_session;
    public static int works_on_api_url = R.string.works_on_api_url;
    public static int works_on_api_url_based_on_session = R.string.works_on_api_url_based_on_session;
    public static int works_on_education_api_dev_url = R.string.works_on_education_api_dev_url;
    public static int works_on_education_api_stage_url = R.string.works_on_education_api_stage_url;
    public static int works_on_education_api_url = R.string.works_on_education_api_url;
    public static int works_on_file_upload_api_dev_url = R.string.works_on_file_upload_api_dev_url;
    public static int works_on_file_upload_api_url = R.string.works_on_file_upload_api_url;
    public static int works_on_hmac_key = R.string.works_on_hmac_key;
    public static int works_on_my_schedule_dev_url = R.string.works_on_my_schedule_dev_url;
    public static int works_on_my_schedule_dev_whale_space_url = R.string.works_on_my_schedule_dev_whale_space_url;
    public static int works_on_my_schedule_stage_url = R.string.works_on_my_schedule_stage_url;
    public static int works_on_my_schedule_stage_whale_space_url = R.string.works_on_my_schedule_stage_whale_space_url;
    public static int works_on_my_schedule_url = R.string.works_on_my_schedule_url;
    public static int works_on_my_schedule_whale_space_url = R.string.works_on_my_schedule_whale_space_url;
    public static int works_on_planet_dev_service_id = R.string.works_on_planet_dev_service_id;
    public static int works_on_planet_dev_sla_key = R.string.works_on_planet_dev_sla_key;
    public static int works_on_planet_service_id = R.string.works_on_planet_service_id;
    public static int works_on_planet_sla_key = R.string.works_on_planet_sla_key;
    public static int works_on_pref_speakerphone_default = R.string.works_on_pref_speakerphone_default;
    public static int works_on_pref_speakerphone_key = R.string.works_on_pref_speakerphone_key;
    public static int works_on_study_api_dev_url = R.string.works_on_study_api_dev_url;
    public static int works_on_study_api_url = R.string.works_on_study_api_url;
    public static int works_on_study_dev_url = R.string.works_on_study_dev_url;
    public static int works_on_study_url = R.string.works_on_study_url;
    public static int works_on_whale_on_whiteboard_dev_url = R.string.works_on_whale_on_whiteboard_dev_url;
    public static int works_on_whale_on_whiteboard_real_url = R.string.works_on_whale_on_whiteboard_real_url;
    public static int works_on_whale_on_whiteboard_stage_url = R.string.works_on_whale_on_whiteboard_stage_url;
    public static int works_on_works_api_dev_url_based_on_session = R.string.works_on_works_api_dev_url_based_on_session;
    public static int works_on_works_api_stage_url_based_on_session = R.string.works_on_works_api_stage_url_based_on_session;
    public static int works_on_works_api_url_based_on_session = R.string.works_on_works_api_url_based_on_session;
    public static int works_on_works_in_house_api_dev_url_based_on_session = R.string.works_on_works_in_house_api_dev_url_based_on_session;
    public static int works_on_works_in_house_api_stage_url_based_on_session = R.string.works_on_works_in_house_api_stage_url_based_on_session;
    public static int works_on_works_in_house_api_url_based_on_session = R.string.works_on_works_in_house_api_url_based_on_session;
    public static int works_on_works_in_house_nsbc_whiteboard_dev_url = R.string.works_on_works_in_house_nsbc_whiteboard_dev_url;
    public static int works_on_works_in_house_nsbc_whiteboard_real_url = R.string.works_on_works_in_house_nsbc_whiteboard_real_url;
    public static int works_on_works_in_house_nsbc_whiteboard_stage_url = R.string.works_on_works_in_house_nsbc_whiteboard_stage_url;
    public static int works_on_works_in_house_whiteboard_dev_url = R.string.works_on_works_in_house_whiteboard_dev_url;
    public static int works_on_works_in_house_whiteboard_real_url = R.string.works_on_works_in_house_whiteboard_real_url;
    public static int works_on_works_in_house_whiteboard_stage_url = R.string.works_on_works_in_house_whiteboard_stage_url;
    public static int works_on_works_whiteboard_dev_url = R.string.works_on_works_whiteboard_dev_url;
    public static int works_on_works_whiteboard_real_url = R.string.works_on_works_whiteboard_real_url;
    public static int works_on_works_whiteboard_stage_url = R.string.works_on_works_whiteboard_stage_url;
}
