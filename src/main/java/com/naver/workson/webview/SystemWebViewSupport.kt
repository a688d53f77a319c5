/*
 * Checks whether the device's system WebView can be used, creates one inside a container or shows
 * a fallback screen with an update button, and hands external links and downloads to other system
 * components. isUsable returns its answer and also stores it in webViewUsable;
 * showWebViewUnavailableUI reads that stored value to decide whether to pass the recovery callback
 * on. createWebViewInto calls isUsable first, so the flag holds the latest check when the fallback
 * is built. The update button goes through openWebViewInPlayStore, which calls openUrl at most
 * twice.
 */
package com.naver.workson.webview

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ColorResourceIds
import unnamed.DimenResourceIds
import unnamed.DrawableIds
import unnamed.StringResourceIds

object SystemWebViewSupport {

    /** WebView 사용 가능 여부 */
    private var webViewUsable = false

    /**
     * These are the provider packages that openWebViewInPlayStore links to directly; any other
     * provider is sent to the com.google.android.webview page.
     */
    private val knownWebViewPackages = setOf(
        "com.google.android.webview",
        "com.android.chrome"
    )

    /**
     * WebView 사용 가능한 최소 버전: 98
     */
    @JvmStatic
    fun isUsable(): Boolean {
        // Any exception from the provider lookup or the parsing gives false. Only the major part
        // of versionName counts: "120.0.6099.144" becomes 120, which passes, while "97.0.1" gives
        // 97 and a null or non-numeric name gives -1, and both fail.
        val usable = runCatching {
            // A null provider package means no WebView implementation was found, so the check
            // fails.
            val pkg = WebView.getCurrentWebViewPackage() ?: return@runCatching false
            val versionName = pkg.versionName
            val major = versionName
                ?.substringBefore('.')
                ?.trim()
                ?.toIntOrNull() ?: -1
            major >= 98
        }.getOrDefault(false)
        // The result is stored on every call, and showWebViewUnavailableUI reads this cached value
        // instead of checking again.
        webViewUsable = usable
        return usable
    }

    /**
     * 안전한 WebView 생성 - 사용 불가능 시 UI 폴백
     */
    @JvmStatic
    @JvmOverloads
    fun createWebViewInto(
        container: FrameLayout,
        onUnavailableClick: Runnable? = null,
        onRecovered: Runnable? = null,
    ): WebView? {
        val context = container.context
        // A WebView is built only after the version check passes; a constructor that throws is
        // logged and treated the same as an unusable provider.
        val wv = if (isUsable()) {
            runCatching { WebView(context) }
                .onFailure { t -> Log.e("SystemWebViewSupport", "System WebView creation failed", t) }
                .getOrNull()
        } else null

        // On failure the fallback view is added into the same container, so callers receive null
        // while the container already shows the fallback.
        if (wv == null) {
            showWebViewUnavailableUI(container, onUnavailableClick, onRecovered)
            return null
        }

        // -1 is MATCH_PARENT in both dimensions, so the WebView fills the container.
        container.addView(wv, FrameLayout.LayoutParams(-1, -1))
        return wv
    }

    /** 외부 스토어/웹으로 이동 */
    fun openUrl(context: Context, url: String): Boolean {
        // Returns true only when startActivity did not throw; if no app handles the URI it logs
        // and returns false, and openWebViewInPlayStore uses that result to pick its fallback.
        return runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // NEW_TASK lets a context that is not an Activity, such as the application
                // context, start the activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        }.onFailure {
            Log.w("SystemWebViewSupport", "cannot open $url", it)
        }.getOrDefault(false)
    }

    /** 웹 페이지의 다운로드를 시스템 DownloadManager 에 맡긴다 (받은 파일은 Download 폴더에) */
    @JvmStatic
    fun startDownloadService(
        context: Context?, url: String, userAgent: String?, contentDisposition: String?,
        mimeType: String?, contentLength: Long,
    ) {
        // With a null context nothing is enqueued.
        context ?: return
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimeType)
            // The page's User-Agent is forwarded only when it is known, so the server sees the
            // same client string as the WebView.
            userAgent?.let { addRequestHeader("User-Agent", it) }
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // URLUtil derives the file name from the URL, the Content-Disposition header and the
            // MIME type, and the file is saved in the public Download directory.
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType))
        }
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /** 현재 WebView 제공 앱(알 수 없으면 기본 WebView)의 스토어 페이지로 이동 */
    fun openWebViewInPlayStore(context: Context) {
        // A failed lookup is logged and treated like an unknown provider.
        val providerPackage = runCatching {
            WebView.getCurrentWebViewPackage()?.packageName
        }.onFailure {
            Log.w("SystemWebViewSupport", "cannot resolve WebView provider package", it)
        }.getOrNull()
        // A provider outside knownWebViewPackages, or no provider at all, sends the user to the
        // default WebView listing.
        val packageName = if (providerPackage != null && providerPackage in knownWebViewPackages) {
            providerPackage
        } else {
            "com.google.android.webview"
        }
        // 스토어 앱이 없으면 웹 페이지로 연다
        if (!openUrl(context, "market://details?id=$packageName")) {
            openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /**
     * Fills the container with a centered message and an update button that opens the WebView
     * provider's store page. The recovery callback goes to FocusDismissLayout only when the last
     * isUsable call returned false; otherwise that layout gets null. A background click handler is
     * installed only when onBackgroundClick is given.
     */
    @JvmStatic
    @JvmOverloads
    fun showWebViewUnavailableUI(
        container: FrameLayout,
        onBackgroundClick: Runnable? = null,
        onRecovered: Runnable? = null,
    ) {
        val context = container.context
        // 24 dp converted to pixels, for example 48 px at density 2.0. It is used for the message
        // padding and the button's side margins.
        val padding = (24 * context.resources.displayMetrics.density).toInt()

        val onRecoverOrNull = if (webViewUsable) null else onRecovered
        container.addView(FocusDismissLayout(context, onRecoverOrNull).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER // 세로/가로 중앙 정렬 (예: center_vertical|center_horizontal)
            setBackgroundResource(ColorResourceIds.works_on_default_bg_color)
            // FrameLayout에서 즉시 matchParent로 지정
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 배경 클릭 설정
            if (onBackgroundClick != null) {
                // Making the layout clickable lets taps on the empty background reach the
                // listener; the button handles its own clicks.
                isClickable = true
                setOnClickListener {
                    onBackgroundClick.run()
                }
            }
            // 메시지 텍스트
            addView(TextView(context).apply {
                setText(StringResourceIds.works_on_webview_unavailable_message)
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setTextColor(context.getColor(ColorResourceIds.works_on_default_text_color))
                // 16 sp is converted to pixels here and applied as pixels, so the text size still
                // follows the user's font scale.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            })
            // 업데이트 버튼
            addView(Button(context).apply {
                setText(StringResourceIds.works_on_webview_unavailable_update_button)
                setTextColor(context.getColor(ColorResourceIds.works_on_white))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
                setBackgroundResource(DrawableIds.works_on_setting_rounded_bg_selector)
                setOnClickListener {
                    openWebViewInPlayStore(context)
                }
                // The width comes from a dimension resource, not from the parent, and the 24 dp
                // side margins keep the button off the screen edges.
                layoutParams = LinearLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(
                        DimenResourceIds.works_on_exit_alert_container_width
                    ),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = padding
                    rightMargin = padding
                }
            })
        })
    }
}
