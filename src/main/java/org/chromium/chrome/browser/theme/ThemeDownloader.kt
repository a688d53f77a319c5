package org.chromium.chrome.browser.theme

/**
 * Groups the exceptions a theme download can fail with.
 */
class ThemeDownloader {

    class UserCancelException: Exception("User canceled")

    class MakingDirException: Exception("Directory creation failed")

    class DownloadException(): Exception("Download failed")

}
