/*
 * Names the local database (version 1), its events table and columns, the keys for stored values
 * such as the install id and project token, and the integer status codes.
 */
package com.naver.nelo.sdk.android.constant;

public interface ConstantDB {

    String databaseName = "nelologdata";
    int databaseVersion = 1;

    String eventsTable = "events";
    String dataColumn = "data";
    String urlColumn = "url";

    String logTypeColumn = "log_type";
    String uploadMarkColumn = "upload_mark";
    String createdAtColumn = "created_at";
    String idColumn = "_id";

    String eventsCacheSizeKey = "events_cache_size";
    String installIdKey = "install_id";
    String projectVersionKey = "project_version";
    String projectTokenKey = "project_token";

    /**
     * The two failure codes are negative. The other states run upward from zero (new) to three
     * (retry).
     */
    int statusFailed = -1;
    int statusError = -2;

    int statusNew = 0;
    int statusUploaded = 1;
    int statusUploading = 2;
    int statusRetry = 3;
}
