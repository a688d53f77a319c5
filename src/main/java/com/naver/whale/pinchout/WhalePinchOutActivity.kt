/*
 * Shows a full-screen quick-action sheet over a captured page thumbnail. The sheet offers
 * bookmark, scrapbook, shortcut and alarm actions, and the chosen action is sent back to the
 * caller as an activity result. The thumbnail and favicon load asynchronously while the action
 * labels are computed from the bookmark and shortcut stores. The enter animation is gated on two
 * flags and runs only after both the labels and the thumbnail are ready. Every exit path (an
 * action button, a thumbnail tap, the close button or back) goes through one guarded close
 * routine. That routine reverses the animations and calls finish only when the MotionLayout exit
 * transition completes.
 */
package com.naver.whale.pinchout

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.naver.whale.belli.ScrapbookRepository
import com.naver.whale.interaction.SpringAnimator
import com.naver.whale.log.WLog
import com.naver.whale.shortcut.WhaleShortcutManager
import com.naver.whale.util.SmoothColor
import gen.base_module.R
import org.chromium.base.IntentUtils
import org.chromium.chrome.browser.SnackbarActivity
import org.chromium.chrome.browser.bookmarks.BookmarkModel
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.chrome.browser.profiles.ProfileManager
import org.chromium.chrome.browser.theme.DarkModeOverlayApplier
import org.chromium.chrome.browser.theme.WhaleThemeManager
import org.chromium.chrome.browser.ui.favicon.FaviconUtils
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarDelegateWhale
import org.chromium.chrome.browser.ui.system.StatusBarColorController
import org.chromium.components.browser_ui.share.ShareImageFileUtils
import org.chromium.components.favicon.LargeIconBridge
import org.chromium.ui.base.DeviceFormFactor
import org.chromium.ui.util.ColorUtils
import org.chromium.url.GURL

/**
 * Registers itself as a night-mode listener in setupLifecycleCallbacks and unregisters in
 * onDestroy, so theme colors are reapplied while the sheet is open.
 */
class WhalePinchOutActivity : SnackbarActivity(), WhaleThemeManager.NightModeListener {
    companion object {
        /**
         * Input extras read from the launching intent in setupViews and closeWithAnimation; a
         * missing tab id reads as -1 and missing offsets as 0.
         */
        const val EXTRA_TAB_ID = "EXTRA_TAB_ID"
        const val EXTRA_CONTENTS_TITLE = "EXTRA_CONTENTS_TITLE"
        const val EXTRA_CONTENTS_URL = "EXTRA_CONTENTS_URL"
        const val EXTRA_CONTENTS_THUMBNAIL_URI = "EXTRA_CONTENTS_THUMBNAIL_URI"
        /**
         * Pixel offsets applied directly as the top guideline's begin and the bottom guideline's
         * end, so the thumbnail area lines up with where the page content sat in the caller.
         */
        const val EXTRA_CONTENTS_TOP_OFFSET = "EXTRA_CONTENTS_TOP_OFFSET"
        const val EXTRA_CONTENTS_BOTTOM_OFFSET = "EXTRA_CONTENTS_BOTTOM_OFFSET"
        /**
         * Status bar color the caller had; a value of 0 (also the default when the extra is
         * absent) disables both the entry fade from it and the restore on close.
         */
        const val EXTRA_PREV_STATUS_BAR_COLOR = "EXTRA_PREV_STATUS_BAR_COLOR"

        /**
         * Extras of the result intent built by the action buttons; the type is one of the
         * RESULT_TYPE_* values below.
         */
        const val EXTRA_RESULT_TAB_ID = "EXTRA_RESULT_TAB_ID"
        const val EXTRA_RESULT_TYPE = "EXTRA_RESULT_TYPE"
        const val EXTRA_RESULT_IS_REQUEST_ITEM_ADDED = "EXTRA_RESULT_IS_REQUEST_ITEM_ADDED"

        const val RESULT_TYPE_BOOKMARK = 0
        const val RESULT_TYPE_SCRAPBOOK = 1
        const val RESULT_TYPE_SHORTCUT = 2
        const val RESULT_TYPE_ALARM = 3

        /**
         * Durations in milliseconds; CLOSE_ANIMATION_DELAY is used as the length of the close
         * fades and the bottom-container slide, not as a start delay.
         */
        const val ENTER_ANIMATION_DURATION = 500L
        const val CLOSE_ANIMATION_DURATION = 300L
        const val BUTTON_ADDITIONAL_ANIMATION_DELAY = 200L
        const val WIGGLE_ANIMATION_DURATION = 2000L
        const val CLOSE_ANIMATION_DELAY = 200L
        const val HAPTIC_DURATION = 30L

        /**
         * Sizes in dp, converted at use through dpToPx.
         */
        const val WIGGLE_AMPLITUDE_DP = 15f
        const val ICON_BUTTON_TRANSLATION_DP = 50f
        const val FAVICON_SIZE_DP = 28f

        const val FLOAT_ZERO = 0f
        const val FLOAT_ONE = 1f
        const val OVERSHOOT_TENSION = 1f

        const val RESULT_OK = Activity.RESULT_OK

        /**
         * Lottie background assets picked in applyThemeColors by the current night mode and loaded
         * from the pinchout/ images folder.
         */
        const val LIGHT_MODE_ANIMATION = "bg_mobile.json"
        const val DARK_MODE_ANIMATION = "bg_mobie_dark.json"
    }

    /**
     * Assigned first in onCreate; bookmarkModel is lazy and reads it, so it must not be touched
     * before onCreate sets the profile.
     */
    private lateinit var profile: Profile
    private val bookmarkModel: BookmarkModel by lazy { BookmarkModel.getForProfile(profile) }
    private val shortcutManager: WhaleShortcutManager by lazy {
        WhaleShortcutManager.getInstance()
    }

    /**
     * Both must be true before startEnterAnimation proceeds; each is set by a different readiness
     * path (labels computed, thumbnail bitmap shown).
     */
    private var isActionsReady = false
    private var isThumbnailLoaded = false
    private var isStatusBarInitialized = false
    /**
     * Makes closeWithAnimation run at most once, since several buttons, back and a thumbnail tap
     * can all trigger it.
     */
    private var isClosing = false
    /**
     * Existing-item state for the current URL; it drives the labels, which buttons are shown, and
     * the "added" flag returned in the result intent.
     */
    private var isBookmarked = false
    private var isShortcutAdded = false
    private var isScrapbooked = false

    /**
     * Kept so they can be cancelled or paused when a new animation of the same property starts or
     * the activity closes or is destroyed.
     */
    private var thumbnailAnimator: ValueAnimator? = null
    private var colorAnimator: ValueAnimator? = null
    private var bottomContainerAnimator: ObjectAnimator? = null
    private var wiggleAnimator: ObjectAnimator? = null

    private lateinit var contentUrl: String
    /**
     * Last status bar color applied by this activity; it is the start color for the theme-change
     * fade and for the restore fade on close.
     */
    private var statusBarColor: Int = 0
    /**
     * Current corner radius read by thumbnailOutlineProvider; it starts at 0, so the thumbnail is
     * square-cornered until the enter animation grows it.
     */
    private var outlineRadius: Float = 0f
    private var thumbnailBgRadius: Float = 0f
    private var thumbnailBitmap: Bitmap? = null
    private var favicon: Drawable? = null
    private var darkModeOverlayApplier: DarkModeOverlayApplier? = null
    /**
     * Buttons shown in the current layout, filled in startEnterAnimation in stagger order and
     * reused by closeWithAnimation to fade them out.
     */
    private val actionViews = ArrayList<View>()
    private val springAnimators = ArrayList<SpringAnimator>()

    /**
     * Reads outlineRadius every time the outline is queried, so animators only need to update the
     * field and call invalidateOutline.
     */
    private val thumbnailOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, outlineRadius)
        }
    }

    /**
     * The order of the calls matters. setupViews inflates the layout and starts the thumbnail
     * load, hideActionsInitially parks the buttons, and setupLifecycleCallbacks computes the
     * labels, which may trigger the enter animation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profile = ProfileManager.getLastUsedRegularProfile()

        setupViews()
        hideActionsInitially()
        setupLifecycleCallbacks()

        // Plays a single 30 ms buzz at default amplitude as feedback on opening, using the
        // vibrator API available on each platform level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.vibrate(
                CombinedVibration.createParallel(
                    VibrationEffect.createOneShot(
                        HAPTIC_DURATION,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(
                VibrationEffect.createOneShot(
                    HAPTIC_DURATION,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION")
            (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(HAPTIC_DURATION)
        }
    }

    /**
     * updateActionLabels sets isActionsReady and may start the enter animation, so it runs after
     * setupViews has registered the thumbnail load. The scrapbook check is asynchronous and does
     * not gate the animation.
     */
    private fun setupLifecycleCallbacks() {
        updateActionLabels()
        updateScrapbookLabel()
        WhaleThemeManager.getInstance().addNightModeListener(this)
        // Routes back presses into the animated close instead of finishing at once.
        onBackPressedDispatcher.addCallback(this, true) {
            closeWithAnimation()
        }
    }

    /**
     * Reads the launch extras, sizes the thumbnail area, applies theme colors, starts the
     * thumbnail and favicon loads, and wires every click listener to closeWithAnimation.
     */
    private fun setupViews() {
        setContentView(R.layout.whale_pinch_out)

        // Returned unchanged in every result intent so the caller can match the result to its tab;
        // it is -1 when the extra is absent.
        val tabId = IntentUtils.safeGetIntExtra(intent, EXTRA_TAB_ID, -1)
        val title = IntentUtils.safeGetStringExtra(intent, EXTRA_CONTENTS_TITLE)
        contentUrl = IntentUtils.safeGetStringExtra(intent, EXTRA_CONTENTS_URL)
        val uri = IntentUtils.safeGetParcelableExtra(intent, EXTRA_CONTENTS_THUMBNAIL_URI) as Uri?
        val topOffset = IntentUtils.safeGetIntExtra(intent, EXTRA_CONTENTS_TOP_OFFSET, 0)
        val bottomOffset = IntentUtils.safeGetIntExtra(intent, EXTRA_CONTENTS_BOTTOM_OFFSET, 0)

        val contentsBackground = findViewById<View>(R.id.contents_background)
        val guidelineTop = findViewById<Guideline>(R.id.thumbnailGuidelineTop)
        val guidelineBottom = findViewById<Guideline>(R.id.thumbnailGuidelineBottom)
        val thumbnail = findViewById<ImageView>(R.id.thumbnail)
        val bookmarkButton = findViewById<View>(R.id.action_bookmark)
        val scrapbookButton = findViewById<View>(R.id.action_scrapbook)
        val shortcutButton = findViewById<View>(R.id.action_shortcut)
        val alarmButton = findViewById<View>(R.id.action_alarm)
        val titleView = findViewById<TextView>(R.id.title)
        val faviconView = findViewById<ImageView>(R.id.favicon)
        val closeButton = findViewById<View>(R.id.close)

        // Positions the thumbnail between the offsets, e.g. topOffset 200 and bottomOffset 150
        // leave it 200 px from the top and 150 px from the bottom.
        guidelineTop.setGuidelineBegin(topOffset)
        guidelineBottom.setGuidelineEnd(bottomOffset)

        // The first call sets up the status bar, fading it from the caller's color when one was
        // given.
        applyThemeColors()

        // On a fresh activity the bitmap field is null, so the asynchronous branch is taken. The
        // else branch only marks the thumbnail as loaded and leaves the animation start to
        // updateActionLabels.
        val currentBitmap = thumbnailBitmap
        if (currentBitmap == null) {
            // Whichever of this callback and updateActionLabels finishes second actually starts
            // the enter animation, because startEnterAnimation returns early until both flags are
            // set.
            ShareImageFileUtils.getBitmapFromUriAsync(this, uri) { bitmap ->
                thumbnail.setImageBitmap(bitmap)
                contentsBackground.setBackgroundColor(getColor(R.color.default_bg_color_baseline))
                thumbnailBitmap = bitmap
                isThumbnailLoaded = true
                startEnterAnimation()
            }
        } else {
            thumbnail.setImageBitmap(currentBitmap)
            contentsBackground.setBackgroundColor(getColor(R.color.default_bg_color_baseline))
            isThumbnailLoaded = true
        }

        // Target radius for the enter animation; the thumbnail clips to the outline so the rounded
        // corners are visible on the bitmap.
        thumbnailBgRadius = resources.getDimension(R.dimen.thumbnail_bg_radius)
        thumbnail.clipToOutline = true
        thumbnail.outlineProvider = thumbnailOutlineProvider

        // Requests an icon at 28 dp in pixels and builds the drawable through FaviconUtils with
        // the returned fallback color and a circular icon generator. The result is cached in
        // favicon.
        val currentFavicon = favicon
        if (currentFavicon == null) {
            val iconBridge = LargeIconBridge(profile)
            val desiredSize = dpToPx(FAVICON_SIZE_DP).toInt()
            iconBridge.getLargeIconForUrl(GURL(contentUrl), desiredSize) { bitmap, fallbackColor, _, _ ->
                val applied = FaviconUtils.getIconDrawableWithoutFilter(
                    bitmap,
                    GURL(contentUrl),
                    fallbackColor,
                    FaviconUtils.createCircularIconGenerator(this@WhalePinchOutActivity),
                    resources,
                    dpToPx(FAVICON_SIZE_DP).toInt()
                )
                applied.also { favicon = it }
                faviconView.setImageDrawable(applied)
            }
        } else {
            faviconView.setImageDrawable(currentFavicon)
        }

        titleView.text = title

        // Closes without calling setResult, so the caller receives the activity's default result
        // with no action extras.
        thumbnail.setOnClickListener {
            WLog.sendEvent("pinchView", "preview", "tap")
            closeWithAnimation()
        }

        // Each action button builds a result holding the tab id, the action type and, except for
        // alarm, whether the item already existed, then closes with animation.
        bookmarkButton.setOnClickListener { view ->
            WLog.sendEvent("pinchView", "bookmarks", if (isBookmarked) "modify" else "add")
            val intent = Intent().apply {
                val key = EXTRA_RESULT_TAB_ID
                putExtra(key, tabId)
                val typeKey = EXTRA_RESULT_TYPE
                putExtra(typeKey, RESULT_TYPE_BOOKMARK)
                val addedKey = EXTRA_RESULT_IS_REQUEST_ITEM_ADDED
                // Carries the current state rather than a request, so true means the page was
                // already bookmarked when tapped.
                putExtra(addedKey, isBookmarked)
            }
            setResult(RESULT_OK, intent)
            closeWithAnimation()
        }

        // isScrapbooked comes from the asynchronous check in updateScrapbookLabel; a tap before
        // that check answers sends its initial false.
        scrapbookButton.setOnClickListener { view ->
            WLog.sendEvent("pinchView", "scrapbook", if (isScrapbooked) "modify" else "add")
            val intent = Intent().apply {
                val key = EXTRA_RESULT_TAB_ID
                putExtra(key, tabId)
                val typeKey = EXTRA_RESULT_TYPE
                putExtra(typeKey, RESULT_TYPE_SCRAPBOOK)
                val addedKey = EXTRA_RESULT_IS_REQUEST_ITEM_ADDED
                putExtra(addedKey, isScrapbooked)
            }
            setResult(RESULT_OK, intent)
            closeWithAnimation()
        }

        shortcutButton.setOnClickListener { view ->
            WLog.sendEvent("pinchView", "favorites", if (isShortcutAdded) "modify" else "add")
            val intent = Intent().apply {
                val key = EXTRA_RESULT_TAB_ID
                putExtra(key, tabId)
                val typeKey = EXTRA_RESULT_TYPE
                putExtra(typeKey, RESULT_TYPE_SHORTCUT)
                val addedKey = EXTRA_RESULT_IS_REQUEST_ITEM_ADDED
                putExtra(addedKey, isShortcutAdded)
            }
            setResult(RESULT_OK, intent)
            closeWithAnimation()
        }

        // The alarm result has no "added" extra.
        alarmButton.setOnClickListener { view ->
            WLog.sendEvent("pinchView", "alert", "tap")
            val intent = Intent().apply {
                val key = EXTRA_RESULT_TAB_ID
                putExtra(key, tabId)
                val typeKey = EXTRA_RESULT_TYPE
                putExtra(typeKey, RESULT_TYPE_ALARM)
            }
            setResult(RESULT_OK, intent)
            closeWithAnimation()
        }

        closeButton.setOnClickListener {
            closeWithAnimation()
        }
    }

    /**
     * Parks the buttons fully transparent and 50 dp below their place, and the bottom container 50
     * dp down, so nothing shows before the enter animation.
     */
    private fun hideActionsInitially() {
        val bookmarkButton = findViewById<View>(R.id.action_bookmark)
        val scrapbookButton = findViewById<View>(R.id.action_scrapbook)
        val shortcutButton = findViewById<View>(R.id.action_shortcut)
        val alarmButton = findViewById<View>(R.id.action_alarm)
        val bottomContainer = findViewById<LinearLayout>(R.id.bottom_container)

        bookmarkButton.alpha = 0f
        bookmarkButton.translationY = dpToPx(ICON_BUTTON_TRANSLATION_DP)
        scrapbookButton.alpha = 0f
        scrapbookButton.translationY = dpToPx(ICON_BUTTON_TRANSLATION_DP)
        shortcutButton.alpha = 0f
        shortcutButton.translationY = dpToPx(ICON_BUTTON_TRANSLATION_DP)
        alarmButton.alpha = 0f
        alarmButton.translationY = dpToPx(ICON_BUTTON_TRANSLATION_DP)
        bottomContainer.translationY = dpToPx(ICON_BUTTON_TRANSLATION_DP)
    }

    /**
     * Plays the MotionLayout start transition, slides up the bottom container, springs in the
     * buttons in a stagger, grows the thumbnail corners, and then starts an endless wiggle.
     */
    private fun startEnterAnimation() {
        // Runs once both the action labels and the thumbnail are ready.
        if (!isActionsReady || !isThumbnailLoaded) {
            return
        }

        val motionLayout = findViewById<MotionLayout>(R.id.motion_container)
        val thumbnail = findViewById<ImageView>(R.id.thumbnail)
        val bookmarkButton = findViewById<View>(R.id.action_bookmark)
        val scrapbookButton = findViewById<View>(R.id.action_scrapbook)
        val shortcutButton = findViewById<View>(R.id.action_shortcut)
        val alarmButton = findViewById<View>(R.id.action_alarm)
        val bottomContainer = findViewById<LinearLayout>(R.id.bottom_container)

        // Selects the enter transition before transitionToEnd; closeWithAnimation later switches
        // to transition_end for the exit.
        motionLayout.setTransition(R.id.transition_start)

        thumbnail.outlineProvider = thumbnailOutlineProvider
        thumbnail.invalidateOutline()
        motionLayout.transitionToEnd()

        // Slides the container from 50 dp down back to 0 over 500 ms, matching the offset set in
        // hideActionsInitially.
        bottomContainerAnimator = ObjectAnimator.ofFloat(
            bottomContainer,
            View.TRANSLATION_Y,
            dpToPx(ICON_BUTTON_TRANSLATION_DP),
            0f
        ).apply {
            duration = ENTER_ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }

        // Shortcut takes precedence. When the URL is a shortcut the bookmark button is hidden,
        // even if it is also bookmarked; when it is only bookmarked the shortcut button is hidden;
        // otherwise all three show.
        actionViews.clear()
        when {
            isShortcutAdded -> {
                actionViews.add(scrapbookButton)
                actionViews.add(shortcutButton)
                bookmarkButton.visibility = View.GONE
            }

            isBookmarked -> {
                actionViews.add(bookmarkButton)
                actionViews.add(scrapbookButton)
                shortcutButton.visibility = View.GONE
            }

            else -> {
                actionViews.add(bookmarkButton)
                actionViews.add(scrapbookButton)
                actionViews.add(shortcutButton)
            }
        }
        // Alarm is always last, so it gets the longest stagger delay.
        actionViews.add(alarmButton)

        springAnimators.clear()
        // The delay is index × 50 ms, plus 200 ms added in createButtonSpring. With all four
        // buttons, alarm at index 3 starts at 150 + 200 = 350 ms.
        actionViews.forEachIndexed { index, view ->
            springAnimators += createButtonSpring(
                view,
                (index * 50f).toLong()
            )
        }

        thumbnailAnimator?.cancel()
        // Cancels any earlier radius animation first. The overshoot interpolator briefly pushes
        // the radius past thumbnailBgRadius before it settles there.
        thumbnailAnimator = ValueAnimator.ofFloat(0f, thumbnailBgRadius).apply {
            duration = ENTER_ANIMATION_DURATION
            interpolator = OvershootInterpolator(OVERSHOOT_TENSION)
            addUpdateListener { animator ->
                outlineRadius = animator.animatedValue as Float
                thumbnail.invalidateOutline()
            }
            start()
        }

        // Moves the thumbnail between 0 and 15 dp down, 2000 ms each way, repeating forever. It
        // starts only after the 500 ms entry so the two motions do not overlap.
        wiggleAnimator = ObjectAnimator.ofFloat(
            thumbnail,
            View.TRANSLATION_Y,
            0f,
            dpToPx(WIGGLE_AMPLITUDE_DP)
        ).apply {
            duration = WIGGLE_ANIMATION_DURATION
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = ENTER_ANIMATION_DURATION
            start()
        }
    }

    /**
     * Resets the view to hidden and offset, then drives a 0 to 1 spring value into both alpha and
     * slide. The spring's physics come from the pinch_out_buttons_spring_properties array
     * resource.
     */
    private fun createButtonSpring(view: View, delay: Long): SpringAnimator {
        view.alpha = 0f
        view.translationY = dpToPx(ICON_BUTTON_TRANSLATION_DP)
        return SpringAnimator.Factory.create(
            view,
            R.array.pinch_out_buttons_spring_properties
        ).setUpdateListener { animator ->
            if (!view.isAttachedToWindow) {
                return@setUpdateListener
            }
            val value = animator.getAnimatedValue()
            view.alpha = value
            // The offset shrinks linearly with the value; at value 0.5 the button is half opaque
            // and 25 dp below its place, at 1 it is opaque and in place.
            view.translationY = dpToPx(ICON_BUTTON_TRANSLATION_DP) * (1f - value)
        }.setRange(0f, 1f).apply {
            startDelay = delay + BUTTON_ADDITIONAL_ANIMATION_DELAY
            start()
        }
    }

    /**
     * Reverses the entry in parallel: status bar back to the caller's color, corners back to
     * square, buttons faded, container slid down. The activity finishes only when the exit
     * transition completes.
     */
    private fun closeWithAnimation() {
        if (isClosing) {
            return
        }
        isClosing = true

        // Fades back over 300 ms only when a nonzero caller color was given and it differs from
        // the color currently applied.
        val prevColor = IntentUtils.safeGetIntExtra(intent, EXTRA_PREV_STATUS_BAR_COLOR, 0)
        val currentColor = statusBarColor
        if (prevColor != 0 && prevColor != currentColor) {
            animateStatusBarColor(currentColor, prevColor, CLOSE_ANIMATION_DURATION)
        }

        thumbnailAnimator?.cancel()
        val thumbnail = findViewById<ImageView>(R.id.thumbnail)
        // Starts from the current radius, which may be mid-animation or overshooting, so the
        // corners shrink without a jump.
        thumbnailAnimator = ValueAnimator.ofFloat(outlineRadius, FLOAT_ZERO).apply {
            duration = CLOSE_ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                outlineRadius = animator.animatedValue as Float
                thumbnail.invalidateOutline()
            }
            start()
        }

        val motionLayout = findViewById<MotionLayout>(R.id.motion_container)
        val bottomContainer = findViewById<LinearLayout>(R.id.bottom_container)

        // Paused rather than cancelled, so the thumbnail stays at its current offset instead of
        // snapping back.
        wiggleAnimator?.pause()
        // Running springs are paused where they are so the fade-out continues from the current
        // alpha; idle or delayed ones are cancelled so they cannot start during the close.
        springAnimators.forEach { animator ->
            if (animator.isRunning) {
                animator.pause()
            } else {
                animator.cancel()
            }
        }

        actionViews.forEach { fadeOutView(it) }

        bottomContainerAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.pause()
            } else {
                animator.cancel()
            }
        }
        // Starts from the container's current translation, so an interrupted enter slide reverses
        // smoothly; it takes 200 ms with acceleration.
        bottomContainerAnimator = ObjectAnimator.ofFloat(
            bottomContainer,
            View.TRANSLATION_Y,
            bottomContainer.translationY,
            dpToPx(ICON_BUTTON_TRANSLATION_DP)
        ).apply {
            interpolator = AccelerateInterpolator()
            duration = CLOSE_ANIMATION_DELAY
            start()
        }

        // finish() runs only once the exit transition completes.
        motionLayout.setTransition(R.id.transition_end)
        // Replaces any earlier listener; any transition completion after this point finishes the
        // activity.
        motionLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                finish()
            }
        })
        motionLayout.transitionToEnd()
    }

    /**
     * Fades from the view's current alpha to 0 over 200 ms; an already transparent button simply
     * stays hidden.
     */
    private fun fadeOutView(view: View) {
        ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, FLOAT_ZERO).apply {
            duration = CLOSE_ANIMATION_DELAY
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * Reads shortcut and bookmark state synchronously, sets the two labels, then marks the actions
     * ready and tries to start the enter animation.
     */
    private fun updateActionLabels() {
        val bookmarkTitle = findViewById<TextView>(R.id.tv_action_bookmark)
        val shortcutTitle = findViewById<TextView>(R.id.tv_action_shortcut)

        isShortcutAdded = shortcutManager.containsUrl(contentUrl)

        val bookmarkId = bookmarkModel.getUserBookmarkIdForUrl(GURL(contentUrl))
        // A missing id or an id of -1 both count as not bookmarked.
        isBookmarked = bookmarkId != null && bookmarkId.id != -1L

        // As in startEnterAnimation, shortcut wins. When both are true only the shortcut label
        // changes and the bookmark label keeps its layout text, since that button is hidden.
        when {
            isShortcutAdded -> shortcutTitle.setText(R.string.modify_quickbar_name)
            isBookmarked -> bookmarkTitle.setText(R.string.edit_bookmark_name)
            else -> {
                shortcutTitle.setText(R.string.title_bar_text_shortcut)
                bookmarkTitle.setText(R.string.add_bookmark_name)
            }
        }

        // The animation still waits if the thumbnail callback has not fired yet.
        isActionsReady = true
        startEnterAnimation()
    }

    /**
     * Asks the scrapbook repository about the URL and sets isScrapbooked and the label from
     * whichever callback answers. This check runs apart from the enter-animation gate.
     */
    private fun updateScrapbookLabel() {
        val scrapbookTitle = findViewById<TextView>(R.id.tv_action_scrapbook)
        val repository = ScrapbookRepository()
        repository.checkUrl(contentUrl, object : ScrapbookRepository.CheckResultForUrl {
            // This branch, like onFailed, leaves the state false with the "add" label; only
            // onChecked uses the exists argument.
            override fun onExists(url: String) {
                isScrapbooked = false
                scrapbookTitle.setText(R.string.add_to_scrapbook_name)
            }

            override fun onChecked(url: String, exists: Boolean) {
                isScrapbooked = exists
                scrapbookTitle.setText(
                    if (exists) R.string.modify_scrapbook_name else R.string.add_to_scrapbook_name
                )
            }

            override fun onFailed(url: String) {
                isScrapbooked = false
                scrapbookTitle.setText(R.string.add_to_scrapbook_name)
            }
        })
    }

    /**
     * Reapplies all theme-dependent colors and the Lottie asset when night mode flips while the
     * sheet is open.
     */
    override fun onNightModeChanged(shouldBeDark: Boolean) {
        applyThemeColors()
    }

    /**
     * Handles two cases: the first call sets up the status bar, and later calls fade only when the
     * default color has changed. It then recolors the buttons, labels, container, title and close
     * icon from resources.
     */
    private fun applyThemeColors() {
        val isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(this)
        val defaultColor =
            StatusBarColorController.getDefaultColor(isTablet)
        // On the first call, a nonzero caller color that differs from the default fades to the
        // default over 500 ms; otherwise the default is applied at once.
        if (!isStatusBarInitialized) {
            isStatusBarInitialized = true
            val prevColor = IntentUtils.safeGetIntExtra(intent, EXTRA_PREV_STATUS_BAR_COLOR, 0)
            if (prevColor != 0 && prevColor != defaultColor) {
                animateStatusBarColor(prevColor, defaultColor, ENTER_ANIMATION_DURATION)
            } else {
                StatusBarColorController.applyDefaultStatusBarColor(
                    getEdgeToEdgeManager(), window, isTablet
                )
            }
            statusBarColor = defaultColor
        } else if (statusBarColor != defaultColor) {
            // Fades from the last color this activity set, so repeated theme flips chain from
            // wherever the previous fade recorded its end color.
            animateStatusBarColor(statusBarColor, defaultColor, ENTER_ANIMATION_DURATION)
            statusBarColor = defaultColor
        }

        WhaleThemeManager.getInstance().applyNavigationBarColor(window)

        val bgLottie = findViewById<LottieAnimationView>(R.id.bg_lottie)
        val bookmarkButton = findViewById<View>(R.id.action_bookmark)
        val scrapbookButton = findViewById<View>(R.id.action_scrapbook)
        val shortcutButton = findViewById<View>(R.id.action_shortcut)
        val alarmButton = findViewById<View>(R.id.action_alarm)
        val bookmarkTitle = findViewById<TextView>(R.id.tv_action_bookmark)
        val scrapbookTitle = findViewById<TextView>(R.id.tv_action_scrapbook)
        val shortcutTitle = findViewById<TextView>(R.id.tv_action_shortcut)
        val alarmTitle = findViewById<TextView>(R.id.tv_action_alarm)
        val bottomContainer = findViewById<LinearLayout>(R.id.bottom_container)
        val title = findViewById<TextView>(R.id.title)
        val closeButton = findViewById<ImageView>(R.id.close)

        // Swaps the background animation to match night mode each time colors are applied.
        val lottieUrl = if (ColorUtils.inNightMode(this)) {
            DARK_MODE_ANIMATION
        } else {
            LIGHT_MODE_ANIMATION
        }
        bgLottie.setImageAssetsFolder("pinchout/")
        bgLottie.setAnimation(lottieUrl)

        // Re-resolves the tint colors on every call so they follow the current night-mode
        // resources.
        ViewCompat.setBackgroundTintList(
            bookmarkButton,
            ColorStateList.valueOf(getColor(R.color.pinch_out_button_bg_color))
        )
        ViewCompat.setBackgroundTintList(
            scrapbookButton,
            ColorStateList.valueOf(getColor(R.color.pinch_out_button_bg_color))
        )
        ViewCompat.setBackgroundTintList(
            shortcutButton,
            ColorStateList.valueOf(getColor(R.color.pinch_out_button_bg_color))
        )
        ViewCompat.setBackgroundTintList(
            alarmButton,
            ColorStateList.valueOf(getColor(R.color.pinch_out_button_bg_color))
        )

        bookmarkTitle.setTextColor(getColor(R.color.pinch_out_title_color))
        scrapbookTitle.setTextColor(getColor(R.color.pinch_out_title_color))
        shortcutTitle.setTextColor(getColor(R.color.pinch_out_title_color))
        alarmTitle.setTextColor(getColor(R.color.pinch_out_title_color))

        bottomContainer.setBackgroundColor(getColor(R.color.pinch_out_bottom_bg_color))
        title.setTextColor(getColor(R.color.pinch_out_title_color))
        closeButton.imageTintList =
            ColorStateList.valueOf(getColor(R.color.pinch_out_title_color))
    }

    /**
     * Blends from fromColor to toColor through SmoothColor as progress goes from 0 to 1, pushing
     * each frame to the status bar.
     */
    private fun animateStatusBarColor(
        fromColor: Int,
        toColor: Int,
        durationMs: Long
    ) {
        // Cancels any fade still running, so a close during the entry fade restarts from the given
        // start color instead of two animators fighting.
        colorAnimator?.cancel()
        val smoothColor = SmoothColor(fromColor, toColor)
        colorAnimator = ValueAnimator.ofFloat(FLOAT_ZERO, FLOAT_ONE).apply {
            duration = durationMs
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                val newColor = smoothColor.blend(progress)
                StatusBarColorController.applyStatusBarColorWithManager(
                    getEdgeToEdgeManager(), window, newColor
                )
            }
            start()
        }
    }

    /**
     * Converts using the display density; at density 3.0, 50 dp gives 150 px.
     */
    private fun dpToPx(dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            resources.displayMetrics
        )
    }

    override fun getSnackbarDelegate(): SnackbarDelegateWhale {
        return WhaleThemeManager.createSnackbarDelegate()
    }

    /**
     * Reapplies night mode to the activity on configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        WhaleThemeManager.getInstance().applyNightModeToActivity(this, false, true, true, null)
    }

    /**
     * Creates the overlay applier once and then starts it on every onStart; onStop stops it and
     * onDestroy destroys it.
     */
    override fun onStart() {
        super.onStart()
        if (darkModeOverlayApplier == null) {
            darkModeOverlayApplier = DarkModeOverlayApplier(this, true)
        }
        darkModeOverlayApplier?.start()
    }

    override fun onStop() {
        super.onStop()
        darkModeOverlayApplier?.stop()
    }

    /**
     * Passing 0 for both animations turns off the system close transition, leaving the exit
     * visuals to closeWithAnimation.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Stops the color fade and the endless wiggle and unregisters the night-mode listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        colorAnimator?.cancel()
        colorAnimator = null
        wiggleAnimator?.cancel()
        wiggleAnimator = null
        darkModeOverlayApplier?.destroy()
        darkModeOverlayApplier = null
        WhaleThemeManager.getInstance().removeNightModeListener(this)
    }
}
