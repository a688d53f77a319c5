package unnamed

import io.reactivex.Single
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.chromium.chrome.browser.theme.ThemeDownloader

/**
 * Downloads a theme's images, one after the other, into its directory as image_0, image_1, ...
 * [downloadSingleView] emits true once all arrived; [cancelAction] stops it (the Single then fails
 * with [ThemeDownloader.UserCancelException]).
 */
class DownloadWorker(val fileDirPathValue: String, private val urls: List<String>) {
    @Volatile private var cancelled = false
    @Volatile private var call: Call? = null

    val cancelAction: (() -> Unit)? = {
        cancelled = true
        call?.cancel()
    }

    val downloadSingleView: Single<Boolean> = Single.fromCallable {
        val dir = File(fileDirPathValue)
        if (!dir.exists() && !dir.mkdirs()) throw ThemeDownloader.MakingDirException()
        urls.forEachIndexed { i, url ->
            if (cancelled) throw ThemeDownloader.UserCancelException()
            val c = client.newCall(Request.Builder().url(url).build())
            call = c
            try {
                c.execute().use { resp ->
                    val body = resp.body
                    if (!resp.isSuccessful || body == null) return@fromCallable false
                    File(dir, "image_$i").outputStream().use { body.byteStream().copyTo(it) }
                }
            } catch (e: IOException) {
                if (cancelled) throw ThemeDownloader.UserCancelException()
                throw e
            }
        }
        true
    }

    companion object {
        private val client = OkHttpClient()
    }
}
