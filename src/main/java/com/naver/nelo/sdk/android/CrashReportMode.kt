package com.naver.nelo.sdk.android

/**
 * What happens after a crash: NONE reports nothing, SILENT sends the report, DIALOG asks the user
 * first with CrashReportDialog.
 */
enum class CrashReportMode {
    NONE,
    SILENT,
    DIALOG,
}
