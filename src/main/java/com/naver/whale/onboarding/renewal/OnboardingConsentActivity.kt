/*
 * Shows the consent screen of the onboarding flow: checkable agreement rows, two login buttons and
 * an entry animation, then hands off to OnboardingPostConsentActivity. triggerLayoutInflation
 * builds the screen in a fixed order: window insets, locale, click and accessibility wiring,
 * locale-specific link text, and finally the animator, whose finish callback enables the rows.
 * Each row keeps its checked state in View.isSelected; every click toggles that flag and
 * recomputes the all-agreement row and the login buttons from it. The Korean locale requires only
 * the terms row, other locales also require the privacy policy and whitepaper row, and the logging
 * row is optional in both.
 */
package com.naver.whale.onboarding.renewal

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.ui.PlayerView

import com.naver.whale.onboarding.OnboardingPostConsentActivity
import com.naver.whale.privacy.PrivacyUrlSelector
import com.naver.whale.util.WhaleAccessibilityViewExtKt

import gen.base_module.R

import org.chromium.base.LocaleUtils
import org.chromium.base.supplier.OneshotSupplier
import org.chromium.chrome.browser.customtabs.CustomTabActivity
import org.chromium.chrome.browser.firstrun.FirstRunStatus
import org.chromium.chrome.browser.init.ActivityProfileProvider
import org.chromium.chrome.browser.init.AsyncInitializationActivity
import org.chromium.chrome.browser.init.ChromeBrowserInitializer
import org.chromium.chrome.browser.privacy.settings.PrivacyPreferencesManagerImpl
import org.chromium.chrome.browser.profiles.OtrProfileId
import org.chromium.chrome.browser.profiles.ProfileProvider
import org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider
import org.chromium.ui.base.DeviceFormFactor
import org.chromium.ui.text.ChromeClickableSpan
import org.chromium.ui.text.SpanApplier

/**
 * 리뉴얼된 온보딩 동의 Activity
 *
 * 약관 동의 체크박스와 로그인 버튼을 표시하고 진입 애니메이션을 재생한다.
 * 태블릿이 아니면 세로로 고정하고, 로그인 버튼 모서리를 라운드 처리한다.
 */
class OnboardingConsentActivity : AsyncInitializationActivity(), View.OnClickListener {

    // 상단 영역 및 컨테이너
    val whaleIconContainer by lazy { findViewById<View>(R.id.whaleIconContainer) }
    /**
     * Each view is looked up on first read and then cached, so none of these may be read before
     * setContentView in triggerLayoutInflation, or the cached result would not come from the
     * inflated layout.
     */
    val welcomeText by lazy { findViewById<TextView>(R.id.welcomeText) }
    val onboardingConsentScrollView by lazy { findViewById<View>(R.id.onboardingConsentScrollView) }
    val checkBoxesContainer by lazy { findViewById<View>(R.id.checkBoxesContainer) }

    // 전체 동의
    val allAgreementContainer by lazy { findViewById<View>(R.id.allAgreementContainer) }
    val allAgreementCheckbox by lazy { findViewById<View>(R.id.allAgreementCheckbox) }

    // 서비스 이용 약관 및 개인정보보호정책 (필수)
    val termsOfServiceAndPrivacyContainer by lazy { findViewById<View>(R.id.termsOfServiceAndPrivacyContainer) }
    val termsOfServiceAndPrivacyCheckbox by lazy { findViewById<View>(R.id.termsOfServiceAndPrivacyCheckbox) }
    val termsOfServiceAndPrivacyText by lazy { findViewById<TextView>(R.id.termsOfServiceAndPrivacyText) }

    // 개인정보 취급방침 및 화이트페이퍼 (필수 - 해외 only)
    val privacyPolicyAndWhitePaperContainer by lazy { findViewById<View>(R.id.privacyPolicyAndWhitePaperContainer) }
    val privacyPolicyAndWhitePaperCheckbox by lazy { findViewById<View>(R.id.privacyPolicyAndWhitePaperCheckbox) }
    val privacyPolicyAndWhitePaperText by lazy { findViewById<TextView>(R.id.privacyPolicyAndWhitePaperText) }

    // 사생활 정보 기록 동의 (선택)
    val privateAgreementContainer by lazy { findViewById<View>(R.id.privateAgreementContainer) }
    val privateAgreementCheckbox by lazy { findViewById<View>(R.id.privateAgreementCheckbox) }
    val privateAgreementText by lazy { findViewById<TextView>(R.id.privateAgreementText) }

    // 버튼
    val loginButton by lazy { findViewById<TextView>(R.id.loginButton) }
    val loginLaterButton by lazy { findViewById<TextView>(R.id.loginLaterButton) }

    // 로캘 정보
    var locale: String? = null

    // 진입 애니메이션
    val animator = OnboardingAnimator(object : OnboardingAnimator.OnFinishListener {
        // Until this runs the consent rows stay disabled at 0.3 alpha; enabling happens inside the
        // block handed to ChromeBrowserInitializer.getInstance().w.
        override fun onFinished() {
            // 애니메이션 완료 후 동의 항목 활성화
            ChromeBrowserInitializer.getInstance().w {
                setConsentViewsEnabled(true)
            }
        }
    })

    override fun triggerLayoutInflation() {
        // 퍼스트런이 완료된 상태면 로그인 단계를 건너뛰고 다음 화면으로 이동
        if (FirstRunStatus.b()) {
            // When FirstRunStatus.b() returns true no layout is inflated: the activity forwards
            // with pass_login_step set and finishes, so nothing below runs.
            openPostConsentActivityWithLogin()
            finish()
            return
        }

        // Edge-to-edge is requested before the content is set, and applyEdgeToEdgeWindow then
        // adjusts the window per API level; the inset listeners below exist because content is
        // drawn under the system bars.
        enableEdgeToEdge()
        setContentView(R.layout.activity_onboarding_consent_new)
        applyEdgeToEdgeWindow()

        // 인셋 변경 리스너 등록
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.loginLaterButton)) { view, insets ->
            // 하단 시스템 바 높이만큼 나중에 하기 버튼의 하단 여백을 늘림
            val bottomMargin = resources.getDimensionPixelSize(
                R.dimen.onboarding_consent_login_later_button_bottom_margin
            )
            // The margin is rebuilt from the dimension on every inset pass rather than added to
            // the current value, so repeated dispatches do not grow it; e.g. a 16px dimension with
            // a 48px bottom bar gives 64px.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + bottomMargin
            insets
        }
        // Only the top padding is set, so any left, right or bottom padding declared in the layout
        // is replaced with zero.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.whaleIconContainer)) { view, insets ->
            // 상단 상태바 높이만큼 패딩 적용
            view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
            insets
        }

        // The locale must be read before the link and logging text are built, since isKoreanLocale
        // decides which rows, strings and link tags are used; a null result sends every check down
        // the non-Korean path.
        locale = LocaleUtils.getLanguage(this)

        initViews()
        setupRoundedButtons()
        // Rows and both buttons start disabled: the rows are enabled by the animator callback, the
        // buttons only by updateLoginButtonState once the required rows are selected.
        setConsentViewsEnabled(false)
        setLoginButtonsEnabled(false)

        // 먼저 약관 텍스트 설정
        setupTermsOfServiceLinks()
        // setupLoggingText either hides the privacy policy row or fills it through
        // setupPrivacyLinks, so it depends on locale being set above.
        setupLoggingText()

        i5()

        // OnboardingAnimator를 사용한 애니메이션
        animator.setUp(
            this,
            findViewById<PlayerView>(R.id.playerView),
            whaleIconContainer,
            welcomeText,
            checkBoxesContainer,
            loginButton,
            loginLaterButton
        )
    }

    override fun onDestroy() {
        // The animator is released before the superclass tears the activity down.
        animator.release()
        super.onDestroy()
    }

    override fun shouldStartGpuProcess() = true

    /**
     * Returning false for every intent lets this screen open before first run is recorded as
     * complete.
     */
    override fun requiresFirstRunToBeCompleted(intent: Intent?): Boolean = false

    override fun createProfileProvider(): OneshotSupplier<ProfileProvider> {
        val dispatcher = lifecycleDispatcher
        return object : ActivityProfileProvider(dispatcher) {
            override fun createOffTheRecordProfileId(): OtrProfileId? {
                // Any request for an off-the-record profile through this provider fails
                // immediately with this exception.
                throw IllegalStateException("Attempting to access incognito in the FRE")
            }
        }
    }

    // 동의 항목 활성화/비활성화 (애니메이션 완료 후 호출)
    fun setConsentViewsEnabled(enabled: Boolean) {
        // Only the four row containers change; the TextViews inside them keep their own enabled
        // state, which is why the link handlers separately check animator.animationFinished.
        val views = listOf(
            allAgreementContainer,
            termsOfServiceAndPrivacyContainer,
            privacyPolicyAndWhitePaperContainer,
            privateAgreementContainer
        )

        for (view in views) {
            view.isEnabled = enabled
            view.alpha = if (enabled) 1.0f else 0.3f
        }
    }

    fun applyEdgeToEdgeWindow() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // API 30 and above use the compat insets APIs, with swipe-transient bars that reappear
        // briefly on a swipe; older levels fall back to transparent bars and legacy layout flags.
        if (sdkInt >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        } else {
            setTransparentSystemBars()
        }
        // This check is separate from the one above, so API 29 gets both the fallback flags and
        // the contrast setting.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            // 시스템이 네비게이션 바에 대비 배경을 넣지 않도록 함
            window.isNavigationBarContrastEnforced = false
        }
    }

    /**
     * 투명한 시스템 바 설정 (폴백용)
     */
    fun setTransparentSystemBars() {
        // 상태바: 완전 투명
        window.statusBarColor = Color.TRANSPARENT

        // 네비게이션 바: 완전 투명
        window.navigationBarColor = Color.TRANSPARENT

        // 콘텐츠를 시스템 바 아래까지 배치
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                // The new flags are OR-ed into the current visibility, so flags already set on the
                // decor view stay in place.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun m5() {
        // 태블릿이 아니면 세로 고정
        if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.m5()
    }

    override fun n5(newConfig: Configuration?) {
        super.n5(newConfig)
        // Before the first inflation the lazy views are not usable, so configuration changes
        // arriving that early are ignored.
        if (!isInitialLayoutInflationComplete()) return
        applyLayoutMargins()
    }

    /**
     * 구성 변경 시 여백과 글자 크기를 다시 적용합니다.
     */
    fun applyLayoutMargins() {

        // The values are read from resources again on each call, so resource qualifiers for the
        // new configuration take effect.
        val whaleMarginTop = resources.getDimensionPixelSize(
            R.dimen.onboarding_consent_whale_icon_top_margin
        )
        // getDimension already converts to pixels, hence the COMPLEX_UNIT_PX unit below; passing
        // this value as sp would scale it twice.
        val welcomeTextSize = resources.getDimension(
            R.dimen.onboarding_consent_welcome_text_size
        )
        val checkboxContainerPadding = resources.getDimensionPixelSize(
            R.dimen.onboarding_consent_checkboxes_horizontal_margin
        )
        val buttonMargin = resources.getDimensionPixelSize(
            R.dimen.onboarding_consent_bottom_buttons_horizontal_margin
        )

        (whaleIconContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The as? casts skip any view whose parent does not give it margin parameters, leaving
            // its margins unchanged.
            topMargin = whaleMarginTop
        }
        welcomeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, welcomeTextSize)

        (onboardingConsentScrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = checkboxContainerPadding
            rightMargin = checkboxContainerPadding
        }
        (loginButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = buttonMargin
            rightMargin = buttonMargin
        }
        (loginLaterButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = buttonMargin
            rightMargin = buttonMargin
        }
    }

    fun setupRoundedButtons() {
        val btnRadius = resources.getDimensionPixelSize(
            R.dimen.onboarding_consent_login_button_radius
        )
        // Besides rounding both buttons, this is where their click listener and button role are
        // set; initViews does not wire them.
        listOf(loginButton, loginLaterButton).forEach { button ->
            button.outlineProvider = RoundedCornerOutlineProvider(btnRadius)
            // Without clipToOutline the outline shapes only the shadow, and the button background
            // would still draw square corners.
            button.clipToOutline = true
            button.setOnClickListener(this)
            WhaleAccessibilityViewExtKt.setButtonRole(button, false, false)
        }
    }

    fun initViews() {
        // All row clicks route to onClick, which tells the rows apart by identity.
        privacyPolicyAndWhitePaperContainer.setOnClickListener(this)
        termsOfServiceAndPrivacyContainer.setOnClickListener(this)
        allAgreementContainer.setOnClickListener(this)
        privateAgreementContainer.setOnClickListener(this)

        // 체크박스 컨테이너에 접근성 위임 설정
        setupCheckboxAccessibility(allAgreementContainer)
        // The terms row and the privacy policy row get the same checkbox delegate later, through
        // setupLinkAccessibility.
        setupCheckboxAccessibility(privateAgreementContainer)

        // 아이콘을 텍스트 상단 정렬로 맞춤
        alignStartIconToTextTop(findViewById(R.id.allAgreementText), allAgreementCheckbox as ImageView)
        // The checkbox views are cast to ImageView, so the layout must declare each one as an
        // ImageView or a subclass, or this throws ClassCastException.
        alignStartIconToTextTop(termsOfServiceAndPrivacyText, termsOfServiceAndPrivacyCheckbox as ImageView)
        alignStartIconToTextTop(privacyPolicyAndWhitePaperText, privacyPolicyAndWhitePaperCheckbox as ImageView)
        alignStartIconToTextTop(privateAgreementText, privateAgreementCheckbox as ImageView)
    }

    fun alignStartIconToTextTop(textView: TextView, imageView: ImageView) {
        // Font padding is turned off so the first line's top and bottom match the text metrics
        // used for centring the icon.
        if (textView.includeFontPadding) {
            textView.includeFontPadding = false
        }

        // 텍스트 레이아웃이 준비된 뒤 한 번만 아이콘 위치를 맞춤
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A global layout can fire before the text has a Layout; the listener stays
                // registered until one exists, then removes itself so the alignment runs exactly
                // once.
                if (textView.layout != null) {
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    alignIconToTextTopStatic(textView, imageView, this@OnboardingConsentActivity)
                }
            }
        }
        textView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    // 아이콘 중심을 텍스트 첫 줄 중심에 맞추고 1dp 아래로 보정
    fun alignIconToTextTopStatic(textView: TextView, imageView: ImageView, activity: OnboardingConsentActivity) {
        val layout = textView.layout ?: return
        // Example: a first line from 0 to 40px gives a centre of 20; with textView.top 10 and
        // paddingTop 4 the target is 34; an icon at top 12 with height 24 has centre 24, so
        // translationY is 10, and at density 2.75 the extra 1dp makes it 12.75.
        val firstLineCenter = (layout.getLineTop(0) + layout.getLineBottom(0)) / 2.0f
        imageView.translationY =
            textView.top + textView.paddingTop + firstLineCenter - (imageView.top + imageView.height / 2.0f)
        // The 1dp offset is added on top of the centring value, converted to pixels by the display
        // density.
        imageView.translationY = imageView.translationY + activity.resources.displayMetrics.density * 1.0f
    }

    private fun setupTermsOfServiceLinks() {
        // A null locale is passed to the URL selector as an empty string.
        val termsUrl = PrivacyUrlSelector.getTermsOfServiceUrl(this, locale.orEmpty())
        val whitePaperUrl = PrivacyUrlSelector.getPrivacyWhitepaperUrl(this, locale.orEmpty())

        val isKorea = isKoreanLocale()

        val firstLink = getString(
            R.string.on_boarding_clause_browser_using_agreement_necessary
        )
        // The row text always begins with the required label in parentheses plus a space, followed
        // by the locale-specific string.
        val firstLinkEst = "($firstLink) "

        val content: String

        if (isKorea) {
            val combineDomestic = getString(
                R.string.on_boarding_clause_terms_of_service_and_privacy
            )
            content = "${firstLinkEst}${combineDomestic}"
        } else {
            val combineGlobal = getString(
                R.string.on_boarding_clause_terms_of_service_and_privacy_for_global
            )
            content = "${firstLinkEst}${combineGlobal}"
        }

        val spanInfoList = mutableListOf<SpanApplier.SpanInfo>()

        val termsColor = ContextCompat.getColor(this, R.color.onboarding_consent_link_text)
        val termsSpan = ChromeClickableSpan(termsColor) {
            openTermsOfServiceUrl(termsUrl, it)
        }

        // Korean text gets two tag pairs, link1 for the terms URL and link2 for the whitepaper URL
        // through openPrivateAgreementUrl; other locales get a single link pair for the terms URL.
        if (isKorea) {
            spanInfoList.add(SpanApplier.SpanInfo("<link1>", "</link1>", termsSpan))

            val privateAgreementColor = ContextCompat.getColor(
                this,
                R.color.onboarding_consent_link_text
            )
            val privateAgreementSpanInfo = SpanApplier.SpanInfo(
                "<link2>",
                "</link2>",
                ChromeClickableSpan(privateAgreementColor) {
                    openPrivateAgreementUrl(whitePaperUrl, it)
                }
            )
            spanInfoList.add(privateAgreementSpanInfo)
        } else {
            spanInfoList.add(SpanApplier.SpanInfo("<link>", "</link>", termsSpan))
        }

        termsOfServiceAndPrivacyText.text = SpanApplier.a(
            content,
            *spanInfoList.toTypedArray()
        )

        // LinkMovementMethod makes the spans respond to taps; setupLinkAccessibility reads the
        // finished text and its spans, so it must run after the text is assigned.
        termsOfServiceAndPrivacyText.movementMethod = LinkMovementMethod.getInstance()
        setupLinkAccessibility(termsOfServiceAndPrivacyContainer, termsOfServiceAndPrivacyText)
    }

    private fun setupPrivacyLinks() {
        // In the code shown this is called only for non-Korean locales, from setupLoggingText.
        val whitePaperUrl = PrivacyUrlSelector.getPrivacyWhitepaperUrl(this, locale.orEmpty())
        val privacyPolicyUrl = PrivacyUrlSelector.getPrivacyPolicyUrl(this, locale.orEmpty())

        val firstLink = getString(R.string.on_boarding_clause_browser_using_agreement_necessary)
        val firstLinkEst = "($firstLink) "
        val combineGlobal = getString(R.string.on_boarding_clause_privacy_policy_and_whitepaper_for_global)
        val globalContent = "${firstLinkEst}${combineGlobal}"

        val spanInfoList = mutableListOf<SpanApplier.SpanInfo>()

        val termsColor = ContextCompat.getColor(this, R.color.onboarding_consent_link_text)
        // Here link1 opens the privacy policy URL and link2 the whitepaper URL.
        val firstSpanInfo = SpanApplier.SpanInfo(
            "<link1>",
            "</link1>",
            ChromeClickableSpan(termsColor) {
                openPrivacyPolicyUrl(privacyPolicyUrl, it)
            }
        )
        spanInfoList.add(firstSpanInfo)

        val privateAgreementColor = ContextCompat.getColor(
            this,
            R.color.onboarding_consent_link_text
        )
        val privateAgreementSpanInfo = SpanApplier.SpanInfo(
            "<link2>",
            "</link2>",
            ChromeClickableSpan(privateAgreementColor) {
                openWhitePaperUrl(whitePaperUrl, it)
            }
        )
        spanInfoList.add(privateAgreementSpanInfo)

        privacyPolicyAndWhitePaperText.text = SpanApplier.a(
            globalContent,
            *spanInfoList.toTypedArray()
        )

        privacyPolicyAndWhitePaperText.movementMethod = LinkMovementMethod.getInstance()
        setupLinkAccessibility(privacyPolicyAndWhitePaperContainer, privacyPolicyAndWhitePaperText)
    }

    fun setupLoggingText() {
        if (isKoreanLocale()) {
            // 국내: 개인정보 취급방침 및 화이트페이퍼 항목 숨김
            privacyPolicyAndWhitePaperContainer.visibility = View.GONE
            // Hiding the row matches the Korean branches of updateAllAgreementState and
            // updateLoginButtonState, which never read its state.
            privateAgreementText.setText(R.string.on_boarding_clause_logging_text_for_domestic)
        } else {
            // 해외: 개인정보 취급방침 및 화이트페이퍼 링크 설정
            setupPrivacyLinks()
            privateAgreementText.setText(R.string.on_boarding_clause_logging_text_for_overseas)
        }
    }

    private fun openTermsOfServiceUrl(url: String, view: View) {
        // Link taps are ignored until the entry animation finishes, because disabling the row
        // container does not disable the TextView that receives the span click.
        if (!animator.animationFinished) return
        CustomTabActivity.showInfoPage(this, url)
    }

    private fun openWhitePaperUrl(url: String, view: View) {
        if (!animator.animationFinished) return
        CustomTabActivity.showInfoPage(this, url)
    }

    private fun openPrivacyPolicyUrl(url: String, view: View) {
        if (!animator.animationFinished) return
        CustomTabActivity.showInfoPage(this, url)
    }

    private fun openPrivateAgreementUrl(url: String, view: View) {
        if (!animator.animationFinished) return
        CustomTabActivity.showInfoPage(this, url)
    }

    // 체크박스 상태 변경
    private fun updateAllAgreementState() {
        // Example: outside Korea, with terms and privacy policy selected but the optional logging
        // row not, the all-agreement row stays unselected; it turns on only when every visible row
        // is selected.
        allAgreementContainer.isSelected = when {
            isKoreanLocale() -> {
                // 국내: (필수) 서비스 이용약관 및 개인정보 보호 정책 + (선택) 사생활 기록 동의
                privateAgreementContainer.isSelected && termsOfServiceAndPrivacyContainer.isSelected
            }
            else -> {
                // 해외: (필수) 서비스 이용약관 및 개인정보 보호 정책 + (필수) 개인정보 취급방침 및 화이트페이퍼 + (선택) 사생활 기록 동의
                (
                        privateAgreementContainer.isSelected && termsOfServiceAndPrivacyContainer.isSelected &&
                        privacyPolicyAndWhitePaperContainer.isSelected
                        )
            }
        }
    }

    override fun onClick(view: View?) {
        when {
            // 전체 동의
            allAgreementContainer === view -> {
                // All four rows are set to the opposite of the all-agreement row's current state
                // rather than toggled one by one: if it is off while only terms is on, one click
                // turns every row on; if it is on, one click clears every row and disables the
                // buttons.
                val isSelected = allAgreementContainer.isSelected
                allAgreementContainer.isSelected = !isSelected
                termsOfServiceAndPrivacyContainer.isSelected = !isSelected
                privacyPolicyAndWhitePaperContainer.isSelected = !isSelected
                privateAgreementContainer.isSelected = !isSelected
                // Recomputing after the bulk change keeps the all-agreement flag consistent with
                // the locale rule in updateAllAgreementState.
                updateAllAgreementState()
                updateLoginButtonState()
            }

            // 서비스 이용 약관 및 개인정보 보호 정책 (국내 필수 / 해외 필수)
            termsOfServiceAndPrivacyContainer === view -> {
                termsOfServiceAndPrivacyContainer.isSelected = !termsOfServiceAndPrivacyContainer.isSelected
                updateAllAgreementState()
                updateLoginButtonState()
            }

            // 개인정보 취급방침 및 화이트페이퍼 (해외 필수)
            privacyPolicyAndWhitePaperContainer === view -> {
                privacyPolicyAndWhitePaperContainer.isSelected = !privacyPolicyAndWhitePaperContainer.isSelected
                updateAllAgreementState()
                updateLoginButtonState()
            }

            // 사생활 정보 기록 동의 (국내 선택 / 해외 선택)
            privateAgreementContainer === view -> {
                // The optional row can change the all-agreement state but never the login buttons,
                // so updateLoginButtonState is not called here.
                privateAgreementContainer.isSelected = !privateAgreementContainer.isSelected
                updateAllAgreementState()
            }

            // 로그인 또는 나중에 하기
            loginButton == view || loginLaterButton == view -> {
                // For both buttons, the optional logging row's selection is passed to
                // setUsageAndCrashReporting before any navigation.
                val isPrivacyAgreed = privateAgreementContainer.isSelected
                PrivacyPreferencesManagerImpl.s()
                    .setUsageAndCrashReporting(isPrivacyAgreed)

                when {
                    loginButton == view -> {
                        // 로그인 버튼 → OnboardingPostConsentActivity 로 이동
                        openPostConsentActivity()
                    }
                    loginLaterButton == view -> {
                        // 나중에 로그인 버튼 → 퍼스트런 상태 갱신 후 로그인 단계를 건너뛰고 이동
                        FirstRunStatus.g()
                        openPostConsentActivityWithLogin()
                    }
                }
            }
        }
    }

    // 로그인 버튼 활성화/비활성화
    private fun updateLoginButtonState() {
        val isEnabled = when {
            isKoreanLocale() -> {
                // Example: in Korea, selecting only the terms row enables both buttons; elsewhere
                // the privacy policy row must also be selected.
                termsOfServiceAndPrivacyContainer.isSelected
            }
            else -> {
                // 해외: (필수) 서비스 이용약관 및 개인정보 보호 정책 + (필수) 개인정보 취급방침 및 화이트페이퍼
                termsOfServiceAndPrivacyContainer.isSelected && privacyPolicyAndWhitePaperContainer.isSelected
            }
        }
        setLoginButtonsEnabled(isEnabled)
    }

    fun setLoginButtonsEnabled(enabled: Boolean) {
        // Both buttons always share one enabled state.
        loginButton.isEnabled = enabled
        loginLaterButton.isEnabled = enabled
    }

    /**
     * 체크박스 컨테이너에 접근성 위임 설정
     */
    fun setupCheckboxAccessibility(container: View) {
        // Making the row focusable lets TalkBack land on the whole row.
        container.isFocusable = true

        ViewCompat.setAccessibilityDelegate(container, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The row reports itself as a CheckBox whose checked state mirrors
                // View.isSelected, and selected is cleared so the state is announced only as
                // checked.
                info.className = CheckBox::class.java.name
                info.isCheckable = true
                info.isChecked = host.isSelected
                info.isSelected = false
            }
        })
    }

    fun setupLinkAccessibility(containerView: View, textView: TextView) {
        // 1. 텍스트뷰는 접근성 노드에서 제외
        textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        // 2. 컨테이너에 접근성 포커스 활성 및 바로가기 설명 추가
        containerView.isFocusable = true
        val stringHint = getString(R.string.accessibility_hint_link_via_talkback_menu)
        // The description is built from the text as it is at this moment, so later text changes
        // are not reflected; the hint is appended with no separator.
        containerView.contentDescription = "${textView.text}${stringHint}"

        // 3. 컨테이너에 접근성 위임 설정
        ViewCompat.setAccessibilityDelegate(containerView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = CheckBox::class.java.name
                info.isCheckable = true
                info.isChecked = host.isSelected
                info.isSelected = false
            }
        })

        // 4. 텍스트 내 개별 스팬별로 TalkBack 커스텀 액션 등록
        val text = textView.text
        if (text is Spanned) {
            // Each ClickableSpan becomes a custom accessibility action labelled with the text it
            // covers, so a Korean terms text with two spans gives two actions; since the TextView
            // is hidden from accessibility, these actions are how TalkBack users reach the links.
            val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
            for (span in spans) {
                val spanText = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()

                ViewCompat.addAccessibilityAction(
                    containerView,
                    spanText,
                    AccessibilityViewCommand { listener, arguments ->
                        // TalkBack 커스텀 액션 트리거 시 컨테이너 전역 선택이 아닌 실제 해당 스팬을 클릭
                        span.onClick(textView)
                        // The span's click still passes through the animationFinished check in the
                        // open methods; returning true reports the action as handled.
                        true
                    }
                )
            }
        }
    }

    /**
     * Case-insensitive match on exactly "ko"; a null locale gives false.
     */
    private fun isKoreanLocale(): Boolean = "ko".equals(locale, ignoreCase = true)

    fun openPostConsentActivity() {
        // 로그인 단계 포함
        val intent = Intent(this, OnboardingPostConsentActivity::class.java)
        // Extras from the intent that started this activity are copied to the next one.
        intent.putExtras(getIntent())
        startActivity(intent)
        // Finishing means back navigation does not return to this screen.
        finish()
    }

    private fun openPostConsentActivityWithLogin() {
        // 로그인 단계를 건너뛰도록 표시
        val intent = Intent(this, OnboardingPostConsentActivity::class.java)
        intent.putExtras(getIntent())
        // Setting pass_login_step to true is the only difference from openPostConsentActivity.
        intent.putExtra("pass_login_step", true)
        startActivity(intent)
        finish()
    }
}
