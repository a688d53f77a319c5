/*
 * Full-screen popup content for the theme settings page. It inflates its layout, sets up
 * ThemeSettingMainView with the delegate, listener and payload, and forwards the dialog delegate
 * and back presses to that view. While it exists, it pushes a snackbar parent onto the snackbar
 * manager's override stack so that snackbars appear inside the popup, and it pops that parent when
 * detached. Once attached, it listens for night mode changes, and each change reapplies the
 * background colors.
 */
package org.chromium.chrome.browser.theme.setting

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.naver.whale.widget.WhalePopupDialogContentView
import gen.base_module.R
import org.chromium.chrome.browser.theme.WhaleThemeManager
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarParentUpdater
import org.chromium.ui.base.DeviceFormFactor

/**
 * 백그라운드 설정 화면 컨테이너
 */
@SuppressLint("ViewConstructor")
class ThemeSettingPopupLayout(context: Context,
                              val delegate: ThemeSettingPageModel.Delegate,
                              val listener: ThemeSettingPageModel.Listener,
                              var payload: ThemeSettingPageModel.Payload?)
        : FrameLayout(context), View.OnClickListener,
            WhalePopupDialogContentView, WhaleThemeManager.NightModeListener {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must be
     * declared above init, because findViews and setupOutsideTouchArea read it.
     */
    val isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)

    init {
        LayoutInflater.from(context).inflate(R.layout.theme_setting_popup_layout, this)
        findViews()
        // This must follow findViews, which assigns headerContainer and outsideTouchArea.
        setupOutsideTouchArea()
        // snackbar 가 이 레이아웃 안에 표시되도록 parent 를 넘김
        delegate.getSnackbarManager()?.pushParentViewToOverrideStack(object : SnackbarParentUpdater {
            // A value of -1 means no restore token is held. After setRestoreToken(40),
            // hasRestoreToken is true and consumeRestoreToken returns 40 and resets to -1, so each
            // token is consumed once.
            private var offset = -1
            // findViews has already assigned snackbarParentView before this object is pushed.
            override fun getParentView() = snackbarParentView

            override fun hasRestoreToken() = offset != -1

            override fun setRestoreToken(offset: Int) {
                this.offset = offset
            }

            override fun consumeRestoreToken(): Int {
                val offset = offset
                this.offset = -1
                return offset
            }
        })
    }

    private lateinit var snackbarParentView: ViewGroup
    private lateinit var headerContainer: ViewGroup
    private lateinit var headerBg: View
    lateinit var mainView: ThemeSettingMainView

    private var outsideTouchArea: View? = null

    private var dialogDelegate: WhalePopupDialogContentView.DialogDelegate? = null

    private fun findViews() {
        snackbarParentView = findViewById(R.id.snackbar_parent)
        headerContainer = findViewById(R.id.header_container)
        headerBg = findViewById(R.id.header_container_bg)
        mainView = findViewById(R.id.main_container)

        mainView.setup(delegate, listener, payload)

        if (isTablet) {
            // This area is only a tap target, so screen readers are told to skip it.
            outsideTouchArea = findViewById<View>(R.id.outside_touch_area)?.apply {
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    private fun setupOutsideTouchArea() {
        if (isTablet) {
            outsideTouchArea?.let {
                // On tablets the header is hidden and the outside area becomes visible and
                // clickable, but only if the layout contains that view.
                headerContainer.visibility = View.GONE
                it.visibility = View.VISIBLE
                it.setOnClickListener(this)
            }
        }
    }

    private fun applyBackground() {
        if (isTablet) {
            // If the drawable is missing, the tablet background is left unchanged. Phones get a
            // plain color instead.
            ContextCompat.getDrawable(context, R.drawable.theme_setting_container_tablet)?.let {
                it.setTint(ContextCompat.getColor(context, R.color.theme_setting_bg_color))
                mainView.setBackground(it)
            }
        } else {
            mainView.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_setting_bg_color))
        }
    }

    // 폰에서는 header 영역도 body 와 같은 배경으로
    private fun applyHeaderTint() {
        if (!isTablet) {
            headerBg.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.theme_setting_bg_color))
        }
    }

    /**
     * The flag is ignored, and colors are re-read from resources on every call rather than cached.
     */
    override fun onNightModeChanged(isNightModeEnable: Boolean) {
        applyBackground()
        applyHeaderTint()
    }

    override fun isFullScreen() = true

    override fun getContentView(): View = mainView

    override fun setDialogDelegate(dialogDelegate: WhalePopupDialogContentView.DialogDelegate?) {
        this.dialogDelegate = dialogDelegate
        mainView.setDialogDelegate(dialogDelegate)
    }

    override fun getView(): View = this

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Backgrounds are applied only through this listener; the constructor never calls
        // applyBackground or applyHeaderTint.
        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this)
    }

    override fun onBackPressed() = mainView.onBackPressed()

    override fun onClick(v: View) {
        when (v) {
            // The when compares by equality, so a null outsideTouchArea matches no clicked view.
            outsideTouchArea -> {
                dialogDelegate?.dismiss()
            }
        }
    }

    /**
     * This undoes the listener registration from attach and the snackbar parent push from init,
     * and it destroys mainView.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        WhaleThemeManager.getInstance().removeNightModeListener(this)
        mainView.destroy()
        delegate.getSnackbarManager()?.popParentViewFromOverrideStack()
    }
}
