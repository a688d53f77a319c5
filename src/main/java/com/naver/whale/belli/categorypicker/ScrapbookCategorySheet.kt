/*
 * Shows a category picker for one item, either as a draggable bottom sheet on phones or as a
 * centered, fixed-size dialog on tablets, and reports the selected category when it closes.
 * showCategories builds a ScrapbookCategorySheetView, picks one presentation, binds the item, then
 * registers configuration and night-mode listeners. Both dialogs route their dismissal to release,
 * which removes those listeners, passes the view's current category to dismissListener and clears
 * every reference. In portrait, sheet callbacks, drag-direction tracking and the view's delegate
 * calls keep the half-expanded ratio and the card height in step with the measured parent height,
 * using screenHeight, parentHeight and bottomGap once showAsBottomSheet and the first pre-draw
 * pass have filled them in.
 */
package com.naver.whale.belli.categorypicker

import android.app.Activity
import android.app.Dialog
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.naver.whale.api.model.BelliListResponse
import com.naver.whale.api.model.ScrapbookCategoryResponse
import gen.base_module.R
import kotlin.math.max
import kotlin.math.min
import org.chromium.chrome.browser.theme.WhaleThemeManager
import org.chromium.ui.base.DeviceFormFactor

/**
 * The activity is nullable so release can drop it after closing; the class receives the view's
 * delegate calls and night-mode changes.
 */
class ScrapbookCategorySheet(
    private var activity: Activity?
) : ScrapbookCategorySheetView.Delegate, WhaleThemeManager.NightModeListener {
    /**
     * Called from release on every dismissal, with the view's hasCategoryChanged result, its
     * current category name and id, and the item id stored by showCategories.
     */
    fun interface OnDismissListener {
        fun onDismissed(
            isChanged: Boolean,
            categoryName: String?,
            categoryId: String?,
            belliId: Long
        )
    }

    /**
     * Card whose height is resized as the sheet moves; set only on the bottom sheet path.
     */
    private var card: View? = null
    /**
     * Display height in pixels, recorded in showAsBottomSheet; while it is zero,
     * onCategoryCountChanged returns early and computeSheetFraction only clamps.
     */
    private var screenHeight = 0
    private var bottomGap = 0
    /**
     * Height of the bottom sheet's parent, measured in the first pre-draw pass;
     * computeSheetFraction divides by it when it is positive, otherwise by screenHeight.
     */
    private var parentHeight = 0
    /**
     * Drag state: NaN at each drag start so the first onSlide only records a value, and
     * isExpanding is set true when the slide offset falls.
     */
    private var lastSlideOffset = 0f
    private var isExpanding = false
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Only one of bottomSheetDialog and dialog is created per showCategories call, chosen by
     * isTablet.
     */
    private var dialog: AppCompatDialog? = null
    private var sheetView: ScrapbookCategorySheetView? = null
    var dismissListener: OnDismissListener? = null
    private var configCallbacks: ComponentCallbacks? = null
    private var callbacksRegistered = false
    private var lastOrientation = Configuration.ORIENTATION_UNDEFINED
    private var belliId: Long = 0
    private var newCategoryDialog: Dialog? = null

    /**
     * Evaluated once at construction; it decides between the bottom sheet and the dialog.
     */
    private val isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity)
    /**
     * Set only for the bottom sheet, so the count and error callbacks do nothing on tablets.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Returns true only when the height actually changed, which lets the pre-draw pass decide
     * whether to cancel the current frame.
     */
    private fun setViewHeight(view: View, height: Int): Boolean {
        val params = view.layoutParams
        if (params.height != height) {
            params.height = height
            view.layoutParams = params
            return true
        }
        return false
    }

    /**
     * Hosts the view's root in a BottomSheetDialog: landscape gets a full-height sheet that
     * dismisses when hidden, portrait gets a sheet that opens half expanded, can be dragged to
     * full height, and hides instead of collapsing.
     */
    private fun showAsBottomSheet() {
        val localActivity = activity ?: return
        val view = sheetView ?: return
        val dialog = BottomSheetDialog(localActivity, R.style.ScrapbookFloatingBottomSheetDialog)
        this.bottomSheetDialog = dialog
        val dialogView: View = view.rootView
        val bottomSheet: BottomSheetBehavior<*>

        // The drag handle is shown and the close button hidden, the reverse of the tablet dialog.
        val localBehavior = dialogView.findViewById<View>(R.id.scrapbook_category_sheet_handle)
        localBehavior?.visibility = View.VISIBLE
        dialogView.findViewById<View>(R.id.scrapbook_category_close_container)
            ?.visibility = View.GONE
        dialog.setContentView(dialogView)

        val res = localActivity.resources
        val bottomMargin = res.getDimensionPixelSize(R.dimen.scrapbook_category_sheet_margin)
        val screenW = res.displayMetrics.widthPixels
        val screenH = res.displayMetrics.heightPixels
        val portrait = isPortrait()
        // In landscape the side margins center a square-width sheet: a 2400x1080 screen with a 32
        // margin gives max(32, (2400 - 1080) / 2) = 660 on each side.
        val sideMargin = if (portrait) bottomMargin
        else {
            max(bottomMargin, (screenW - min(screenW, screenH)) / 2)
        }
        // After setContentView the root sits inside the sheet container; its height is set to
        // MATCH_PARENT (-1) and the margins are applied there.
        val layoutParentView = dialogView.parent as? View
        if (layoutParentView != null) {
            val layoutParams = layoutParentView.layoutParams
            layoutParams.height = -1
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = sideMargin
                layoutParams.rightMargin = sideMargin
                layoutParams.bottomMargin = bottomMargin
            }
            layoutParentView.layoutParams = layoutParams

            // Turning off clipping on the grandparent lets the sheet draw outside its own bounds.
            val grandParent = layoutParentView.parent as? ViewGroup
            if (grandParent != null) {
                grandParent.clipChildren = false
                grandParent.clipToPadding = false
            }
        }
        bottomSheet = dialog.behavior
        bottomSheet.setDraggable(true)

        this.behavior = bottomSheet
        screenHeight = screenH

        card = dialogView.findViewById(R.id.scrapbook_category_sheet_card)
        bottomGap = res.getDimensionPixelSize(R.dimen.scrapbook_category_sheet_bottom_gap)

        if (!portrait) {
            // 가로모드 — 풀스크린
            bottomSheet.setFitToContents(true)
            bottomSheet.setHideable(true)
            bottomSheet.setSkipCollapsed(true)
            card?.let {
                // Full height minus the gap kept below the card.
                val targetHeight = screenH - bottomGap
                setViewHeight(it, targetHeight)
            }

            // Landscape skips the collapsed state, so the only resting states are expanded and
            // hidden, and hiding closes the dialog.
            bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(sheet: View, slideOffset: Float) {}

                override fun onStateChanged(sheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialog.dismiss()
                    }
                }
            })
        } else {
            // 세로모드 — 55% 초기, 드래그 피크 1단계, 중간 초과진입 차단
            bottomSheet.setFitToContents(false)
            // With a 2000 screen, a gap of 40 and no parent measured yet, the ratio is (2000 *
            // 0.55 + 40) / 2000 = 0.57; the peek height is 700 and the first card height 1100.
            bottomSheet.setHalfExpandedRatio(computeSheetFraction(HALF_EXPANDED_FRACTION))
            bottomSheet.setHideable(true)
            bottomSheet.setSkipCollapsed(false)
            bottomSheet.setPeekHeight((screenH * PEEK_FRACTION).toInt())
            card?.let {
                setViewHeight(it, (screenH * HALF_EXPANDED_FRACTION).toInt())
            }

            bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(sheet: View, slideOffset: Float) {
                    // Direction is only tracked while the finger drags, not while the sheet
                    // settles.
                    if (bottomSheet.state == BottomSheetBehavior.STATE_DRAGGING) {
                        trackDragDirection(slideOffset)
                    }
                    updateCardHeight(sheet, bottomSheet)

                    // Below the collapsed position slideOffset runs from 0 to -1, so the dim fades
                    // out: an offset of -0.5 gives 0.5 * 0.6 = 0.3.
                    if (slideOffset < 0f) {
                        val alpha = (slideOffset + 1f).coerceIn(0f, 1f)
                        // Dialog 자체 dimming 제어
                        dialog.window?.setDimAmount(alpha * DIM_AMOUNT)
                    } else {
                        dialog.window?.setDimAmount(DIM_AMOUNT)
                    }
                }

                override fun onStateChanged(sheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            // 드래그 시작 — 방향 추적 리셋
                            isExpanding = false
                            lastSlideOffset = Float.NaN
                        }

                        BottomSheetBehavior.STATE_SETTLING ->
                            // 중간을 넘어 내려간 상태로 스냅되면 숨김(5)으로 전환
                            if (shouldCollapseOnDrag(sheet, bottomSheet)) {
                                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
                            }

                        BottomSheetBehavior.STATE_EXPANDED,
                        BottomSheetBehavior.STATE_HALF_EXPANDED ->
                            updateCardHeight(sheet, bottomSheet)

                        // Collapsed is never a resting state: the sheet moves on to hidden, which
                        // then dismisses the dialog.
                        BottomSheetBehavior.STATE_COLLAPSED ->
                            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN)

                        BottomSheetBehavior.STATE_HIDDEN -> dialog.dismiss()
                    }
                }
            })
        }

        dialog.window?.setDimAmount(DIM_AMOUNT)

        // Every way of closing, including hiding the sheet and back presses, reaches release
        // through this listener.
        dialog.setOnDismissListener { release() }
        dialog.show()

        // 세로모드: 55% 피크 / 가로모드: 풀스크린
        bottomSheet.setState(if (portrait) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED)

        // Pre-draw: 첫 레이아웃 패스 즉시 카드 높이 설정
        dialogView.getViewTreeObserver()
            .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // Runs once because it removes itself first; returning false when a height or
                // ratio changed cancels this frame so the first visible frame uses the new size.
                override fun onPreDraw(): Boolean {
                    dialogView.getViewTreeObserver().removeOnPreDrawListener(this)
                    val cardView = card ?: return true
                    val wrapper = dialogView.parent as? View ?: return true
                    val bsParent = wrapper.parent as? View ?: return true
                    val parentH = bsParent.height
                    if (parentH <= 0) return true

                    // Stored so later calls to computeSheetFraction divide by the real parent
                    // height instead of the screen height.
                    parentHeight = parentH
                    var changed = false
                    if (bottomSheet.isFitToContents()) {
                        // 전체 높이
                        changed = setViewHeight(cardView, parentH - bottomGap)
                    } else {
                        // 레이아웃 완료 후 55% 비율 재설정
                        val targetFraction =
                            computeSheetFraction(HALF_EXPANDED_FRACTION)
                        // With a 2000 screen, a 1900 parent and a gap of 40, the ratio becomes
                        // (1100 + 40) / 1900 = 0.6, replacing the screen-based estimate.
                        if (bottomSheet.getHalfExpandedRatio() != targetFraction) {
                            bottomSheet.setHalfExpandedRatio(targetFraction)
                            wrapper.requestLayout()
                            changed = true
                        }
                        // 실제 계산한 높이 적용
                        changed = changed or setViewHeight(
                            cardView,
                            computeCardHeight(wrapper, bottomSheet)
                        )
                    }
                    return !changed
                }
            })

        // 뒤로가기: 세로모드에서 펼침 상태면 중간 높이로, 그 외에는 닫기
        dialog.onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // Disabling the callback before dismissing stops it from taking any further back
                // presses.
                override fun handleOnBackPressed() {
                    if (portrait && bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                        return
                    }
                    isEnabled = false
                    dialog.dismiss()
                }
            })
    }

    /**
     * 드래그 방향(isExpanding)이 설정된 상태에서 중간점을 넘어 내려갔으면 true
     */
    private fun shouldCollapseOnDrag(sheet: View, behavior: BottomSheetBehavior<*>): Boolean {
        // True only when the drag was last moving the sheet down and its top is below the midpoint
        // between the half-expanded and peek positions.
        return isExpanding && isPastMidpoint(sheet, behavior)
    }

    /**
     * 카드 높이: parentHeight - behaviorTop(sheet.getTop 기반) - bottomGap
     */
    private fun updateCardHeight(sheet: View, behavior: BottomSheetBehavior<*>) {
        val cardView = this.card ?: return
        setViewHeight(cardView, computeCardHeight(sheet, behavior))
    }

    /**
     * Does nothing if the activity is gone. The delegate is set before the view is shown, the item
     * is bound after the dialog exists, and the orientation is recorded before the callbacks are
     * registered so the first configuration change compares against it.
     */
    fun showCategories(belli: BelliListResponse) {
        val localActivity = this.activity
        if (localActivity == null || localActivity.isFinishing || localActivity.isDestroyed) {
            return
        }

        belliId = belli.id.toLong()
        val sheetView = ScrapbookCategorySheetView(localActivity)
        sheetView.setDelegate(this)
        this.sheetView = sheetView

        if (!isTablet) {
            showAsBottomSheet()
        } else {
            showAsDialog()
        }
        this.sheetView?.bind(belli)
        lastOrientation = localActivity.getResources().getConfiguration().orientation
        registerConfigCallbacks()
        WhaleThemeManager.getInstance().addNightModeListener(this)
    }

    /**
     * 태블릿: Dialog
     */
    private fun showAsDialog() {
        val localActivity = this.activity
        if (localActivity == null) return
        val view = sheetView ?: return

        val res = localActivity.resources
        val dialogView = view.rootView

        // Rounded background with a 10dp radius (20px at density 2); clipToOutline clips the
        // children to those corners.
        val listCard = dialogView.findViewById<View>(R.id.scrapbook_category_list_card)
        if (listCard != null) {
            val density = res.displayMetrics.density
            val bgDrawable = GradientDrawable()
            bgDrawable.setShape(GradientDrawable.RECTANGLE)
            bgDrawable.setCornerRadius(10 * density)
            bgDrawable.setColor(
                ContextCompat.getColor(
                    localActivity, R.color.scrapbook_category_dialog_bg
                )
            )

            listCard.background = bgDrawable
            listCard.clipToOutline = true
        }

        // The tablet dialog hides the drag handle and shows a round close button instead.
        dialogView.findViewById<View>(R.id.scrapbook_category_sheet_handle)
            ?.visibility = View.GONE

        val header = dialogView.findViewById<View>(R.id.scrapbook_category_header)
        if (header != null) {
            val topPad = res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_header_top_pad)
            val bottomPad =
                res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_header_bottom_pad)
            val rightPad =
                res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_header_right_pad)

            header.setPadding(header.paddingLeft, topPad, rightPad, bottomPad)

            val headerParams = header.layoutParams
            headerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            header.layoutParams = headerParams
        }

        val closeContainer =
            dialogView.findViewById<View>(R.id.scrapbook_category_close_container)
        val closeIcon = dialogView.findViewById<ImageView>(
            R.id.scrapbook_category_close
        )
        if (closeContainer != null && closeIcon != null) {
            closeContainer.visibility = View.VISIBLE
            val closeBtnSize =
                res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_close_btn_size)
            val closeIconSize =
                res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_close_icon_size)
            val containerParams = closeContainer.getLayoutParams()
            if (containerParams is LinearLayout.LayoutParams) {
                containerParams.width = closeBtnSize
                containerParams.height = closeBtnSize
                containerParams.gravity = Gravity.TOP
                closeContainer.setLayoutParams(containerParams)
            }
            val closeBg = GradientDrawable()
            closeBg.setShape(GradientDrawable.OVAL)
            closeBg.setColor(
                ContextCompat.getColor(
                    closeContainer.getContext(),
                    R.color.scrapbook_category_dialog_close_bg
                )
            )
            closeContainer.setBackground(closeBg)

            closeIcon.setImageResource(R.drawable.sb_ic_close_dialog)
            // Clearing the tint lets the close drawable keep its own colors.
            closeIcon.setImageTintList(null)
            val iconParams = closeIcon.getLayoutParams()
            iconParams.width = closeIconSize
            iconParams.height = closeIconSize
            closeIcon.setLayoutParams(iconParams)
        }

        val popupDialog = AppCompatDialog(localActivity, R.style.WhalePopupDialog)
        dialog = popupDialog
        popupDialog.setContentView(dialogView)

        // A transparent window background means only the rounded card is visible, centered over a
        // 0.6 dim.
        popupDialog.getWindow()?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
            it.setDimAmount(0.6f)
        }

        // Sized before show; onConfigChanged calls this again after rotation.
        updateDialogSize()

        popupDialog.setOnDismissListener { _ -> release() }
        popupDialog.show()
    }

    /**
     * 태블릿: Dialog 크기 반응형 조절
     */
    private fun updateDialogSize() {
        val act = activity ?: return
        val dlg = dialog ?: return
        val view = sheetView ?: return

        val res = act.resources
        val screenW = res.displayMetrics.widthPixels
        val screenH = res.displayMetrics.heightPixels

        val baseWidth = res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_width)
        val baseHeight = res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_height)
        val screenMarginH =
            res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_screen_margin_h)
        val screenMarginV =
            res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_screen_margin_v)

        // Each side is the smaller of the base size and the screen minus its margin: base 600 on
        // an 800 screen with a 100 margin stays 600, on a 600 screen it shrinks to 500.
        val dialogW = min(baseWidth, screenW - screenMarginH)
        val dialogH = min(baseHeight, screenH - screenMarginV)

        val rootLayout = view.rootView
        // The root may have no layout params before it is attached, so new ones are made with the
        // target size.
        val params = rootLayout.layoutParams
            ?: ViewGroup.LayoutParams(dialogW, dialogH)
        params.width = dialogW
        params.height = dialogH
        rootLayout.layoutParams = params

        rootLayout.elevation =
            res.getDimensionPixelSize(R.dimen.scrapbook_category_dialog_elevation).toFloat()
        // The window gets the same size as the root so the dialog does not wrap or stretch it.
        dlg.getWindow()?.setLayout(dialogW, dialogH)
    }


    /**
     * Selecting a category closes at once; release then reads the selection from the view.
     */
    override fun onCategoryChanged(categoryName: String) {
        dismissDialogs()
    }

    override fun onDismissRequested() {
        dismissDialogs()
    }

    /**
     * Portrait sheets only (fit-to-contents false): the half-expanded height follows the list
     * size. With a 200 header, 100 per item and a 2000 screen, 5 items give 700 / 2000 = 0.35,
     * raised to 0.5, while 12 items give 0.7, lowered to 0.55; computeSheetFraction then adds the
     * gap.
     */
    override fun onCategoryCountChanged(itemCount: Int) {
        val sheetBehavior = this.behavior

        if (sheetBehavior == null || sheetBehavior.isFitToContents()) {
            return
        }
        val act = this.activity
        if (act == null) return
        if (screenHeight == 0) return

        val res = act.resources
        val fixedHeaderHeight =
            res.getDimensionPixelSize(R.dimen.scrapbook_category_sheet_fixed_header_height)
        val itemHeight = res.getDimensionPixelSize(R.dimen.scrapbook_category_sheet_item_height)
        val totalRawHeight = fixedHeaderHeight + (itemCount * itemHeight)

        var sheetFraction = totalRawHeight / screenHeight.toFloat()
        sheetFraction =
            sheetFraction.coerceIn(MIN_HALF_FRACTION, HALF_EXPANDED_FRACTION)

        sheetBehavior.setHalfExpandedRatio(computeSheetFraction(sheetFraction))
        updateCardHeightFromParent(sheetBehavior)
    }

    /**
     * Counts as portrait when no activity is held.
     */
    private fun isPortrait(): Boolean {
        val localActivity = activity ?: return true
        return localActivity.resources.configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * On error, the sheet goes back to the default half-expanded ratio and state; the expanded
     * offset is posted so it is computed after layout, and it is reset to 0 when the error clears.
     */
    override fun onErrorStateChanged(isError: Boolean) {
        val sheetBehavior = this.behavior

        if (sheetBehavior == null || sheetBehavior.isFitToContents()) {
            return
        }

        if (isError) {
            sheetBehavior.setHalfExpandedRatio(
                computeSheetFraction(HALF_EXPANDED_FRACTION)
            )
            sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            updateCardHeightFromParent(sheetBehavior)
        }

        val localSheetView = sheetView ?: return
        val sheet = localSheetView.rootView.parent as? View ?: return

        sheet.post {
            applyPeekOffset(isError, sheet)
        }
    }

    /**
     * bottom sheet 부모 높이 기준으로 카드 높이 재계산
     */
    private fun updateCardHeightFromParent(sheetBehavior: BottomSheetBehavior<*>) {
        val localCard = this.card ?: return
        val localSheetView = sheetView ?: return
        val wrapper = localSheetView.rootView.parent as? View ?: return
        val bottomSheetView = wrapper.parent as? View ?: return

        val sheetParentHeight = bottomSheetView.height
        if (sheetParentHeight <= 0) return

        // Converts the fraction to a top position. Parent 1900 and getHalfExpandedRatio() 0.6 give 1140, so the top
        // is 1900 - 1140 = 760 and the card is 1900 - 760 - 40 = 1100.
        var targetSheetTop = (sheetParentHeight * sheetBehavior.getHalfExpandedRatio()).toInt()
        targetSheetTop =
            sheetParentHeight - targetSheetTop

        val correctHeight = sheetParentHeight - targetSheetTop - bottomGap

        setViewHeight(localCard, max(correctHeight, 0))
        // The wrapper is re-laid out so the new card height applies now instead of on the next
        // drag.
        wrapper.requestLayout()
    }

    /**
     * Converts a fraction of the screen height into a fraction of the parent, adding bottomGap so
     * the visible card keeps the requested share. The result is kept strictly between 0 and 1, as
     * setHalfExpandedRatio requires.
     */
    private fun computeSheetFraction(targetRatio: Float): Float {
        if (screenHeight <= 0) {
            return targetRatio.coerceIn(MIN_FRACTION, MAX_FRACTION)
        }

        val base = if (parentHeight > 0) parentHeight else screenHeight
        val adjustedFraction = (screenHeight * targetRatio + bottomGap) / base
        return adjustedFraction.coerceIn(MIN_FRACTION, MAX_FRACTION)
    }

    /**
     * During an error the expanded offset equals the half-expanded top, so expanding stops there;
     * otherwise it is 0 and the sheet can reach the top.
     */
    private fun applyPeekOffset(isError: Boolean, sheet: View) {
        val sheetBehavior = this.behavior ?: return

        var newPeekHeight = 0
        if (isError) {
            val parentHeightInner = (sheet.parent as? View)?.height ?: 0
            if (parentHeightInner > 0) {
                // For example, parent 1900 and getHalfExpandedRatio() 0.6 give 1900 - 1140 = 760.
                newPeekHeight = parentHeightInner - (parentHeightInner * sheetBehavior.getHalfExpandedRatio()).toInt()
            }
        }
        sheetBehavior.setExpandedOffset(newPeekHeight)
    }

    /**
     * 카드 높이 = 부모 높이 - min(sheet.top, half-expanded 기준 top) - bottomGap (0 이상)
     */
    private fun computeCardHeight(sheet: View, behavior: BottomSheetBehavior<*>): Int {
        val parent = sheet.parent as? View
        val sheetParentHeight = parent?.height ?: screenHeight
        if (sheetParentHeight <= 0) return 0

        // With parent 1900, ratio 0.6 and gap 40, the top limit is 760: a sheet top of 900 still
        // gives a 1100 card, while a top of 300 gives 1560, so the card never shrinks below its
        // half-expanded height while moving down.
        val computedPeek = (sheetParentHeight * behavior.getHalfExpandedRatio()).toInt()
        val peek = minOf(sheet.top, sheetParentHeight - computedPeek)
        return (sheetParentHeight - peek - bottomGap).coerceAtLeast(0)
    }

    fun isDialogShowing(): Boolean {
        val sheet = bottomSheetDialog
        if (sheet != null && sheet.isShowing()) {
            return true
        }
        val popup = dialog
        return popup != null && popup.isShowing()
    }

    /**
     * The bottom sheet is checked first and only one of the two exists; the dismissal then runs
     * release through the dialog's listener.
     */
    fun dismissDialogs() {
        if (bottomSheetDialog != null &&
            bottomSheetDialog!!.isShowing
        ) {
            bottomSheetDialog!!.dismiss()
            return
        }
        if (dialog != null && dialog!!.isShowing
        ) {
            dialog!!.dismiss()
        }
    }

    /**
     * Listeners are removed first. Callbacks are unregistered before activity is cleared, because
     * unregistering needs the activity, and the selection is read before sheetView is cleared.
     */
    private fun release() {
        WhaleThemeManager.getInstance().removeNightModeListener(this)
        unregisterConfigCallbacks()
        val categoryChanged = sheetView != null && sheetView!!.hasCategoryChanged()
        val name: String? = if (sheetView != null) sheetView!!.getCurrentCategoryName() else null
        val id: String? =
            if (sheetView != null) sheetView!!.getCurrentCategoryId() else null
        if (dismissListener != null
        ) {
            dismissListener!!.onDismissed(categoryChanged, name, id, belliId)
        }
        bottomSheetDialog = null
        dialog = null
        sheetView = null
        behavior = null
        card = null
        activity = null
    }

    /**
     * isFinishing()/isDestroyed() 이중 체크
     */
    private fun refreshSheetContent() {
        val act = activity
        if (act == null || act.isFinishing() || act.isDestroyed()) return
        if (sheetView != null) sheetView!!.applyTheme(act, isTablet)
    }

    /**
     * Any open new-category dialog is closed before the theme is applied again.
     */
    override fun onNightModeChanged(nightMode: Boolean) {
        // 다크/라이트 전환 시 열려있던 새 카테고리 Dialog 닫기
        if (newCategoryDialog != null && newCategoryDialog!!.isShowing()
        ) {
            newCategoryDialog!!.dismiss()
            newCategoryDialog = null
        }
        val localSheetView = sheetView ?: return
        // UI 스레드 큐에 넣어 다음 루프에서 시트 내용 갱신
        localSheetView.rootView.post { refreshSheetContent() }
    }

    /**
     * On phones a rotation closes the bottom sheet rather than re-laying it out; on tablets the
     * open dialog is resized on the next UI loop, after the new metrics apply.
     */
    private fun onConfigChanged(newConfig: Configuration) {
        val orientation = newConfig.orientation
        // ORIENTATION_UNDEFINED means nothing recorded yet, so the first
        // callback never counts as a change.
        val orientationChanged = lastOrientation != Configuration.ORIENTATION_UNDEFINED && lastOrientation != orientation
        lastOrientation = orientation

        if (orientationChanged) {
            if (!isTablet && bottomSheetDialog != null) {
                // 폰: 바텀시트만 닫음
                dismissDialogs()
            } else if (dialog != null && dialog!!.isShowing) {
                sheetView?.rootView?.post { this.updateDialogSize() }
            }
        }
    }

    private fun isPastMidpoint(sheet: View, behavior: BottomSheetBehavior<*>): Boolean {
        val parent = sheet.parent as? View ?: return false
        val parentH = parent.height
        if (parentH <= 0) return false

        // Parent 1900 with getHalfExpandedRatio() 0.6 gives top55 760. With getPeekHeight() 300, topFull is 1600 and the
        // midpoint is 1180, so a top of 1200 counts as past it.
        val top55 = parentH - (parentH * behavior.getHalfExpandedRatio()).toInt()
        val topFull = parentH - behavior.getPeekHeight()
        // Without a peek position below the half-expanded one there is no range to split, so the
        // drag never counts as past the midpoint.
        if (topFull <= top55) return false

        val midpoint = (top55 + topFull) / 2

        // 시트 top이 두 기준 위치의 중간점보다 아래면 true
        return sheet.top > midpoint
    }

    /**
     * 드래그 방향 추적 (0~1 slideOffset 비교)
     */
    private fun trackDragDirection(slideOffset: Float) {
        if (!lastSlideOffset.isNaN()) {
            val delta = slideOffset - lastSlideOffset
            // Last 0.40 and now 0.39 give a delta of -0.01, past the 0.005 threshold, so
            // isExpanding becomes true; a change of 0.003 keeps the previous direction.
            if (delta < -DRAG_THRESHOLD) {
                isExpanding = true
            } else if (delta > DRAG_THRESHOLD) {
                isExpanding = false
            }
            // 임계값 이내 → 기존 방향 유지 (데드존)
        }
        lastSlideOffset = slideOffset
    }

    /**
     * The callback object is created once and reused; the flag prevents a second registration when
     * showCategories runs again.
     */
    private fun registerConfigCallbacks() {
        val act = activity ?: return
        if (configCallbacks == null) {
            configCallbacks = object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    this@ScrapbookCategorySheet.onConfigChanged(newConfig)
                }

                override fun onLowMemory() {}
            }
        }
        if (!callbacksRegistered) {
            act.registerComponentCallbacks(configCallbacks)
            callbacksRegistered = true
        }
    }

    /**
     * Needs the activity, which is why release calls it before clearing that field.
     */
    private fun unregisterConfigCallbacks() {
        if (callbacksRegistered && configCallbacks != null && activity != null) {
            activity!!.unregisterComponentCallbacks(configCallbacks)
            callbacksRegistered = false
        }
    }

    /**
     * The existing names go to the new dialog. The dialog is kept so a night-mode change can close
     * it: a created category is added to the list, and a cancel reloads the list.
     */
    override fun onAddNewRequested() {
        val act = activity ?: return
        val sheet = sheetView ?: return
        val names = sheet.getCategoryNames()
        newCategoryDialog = NewCategoryDialog.createDialog(
            act, names,
            object : NewCategoryDialog.OnCategoryCreatedListener {
                override fun onCategoryCreated(response: ScrapbookCategoryResponse) {
                    newCategoryDialog = null
                    if (sheetView != null) {
                        sheetView!!.addCategory(response)
                    }
                }

                override fun onCreateCancelled() {
                    // 취소 시 카테고리 목록 새로고침
                    if (sheetView != null) {
                        sheetView!!.refreshCategories()
                    }
                }
            })
    }

    /**
     * Fractions are of the screen height. MIN_HALF_FRACTION and HALF_EXPANDED_FRACTION bound the
     * count-based half-expanded size, MIN_FRACTION and MAX_FRACTION bound every ratio given to the
     * behavior, and DRAG_THRESHOLD is the dead zone for direction changes.
     */
    companion object {
        const val HALF_EXPANDED_FRACTION = 0.55f
        const val PEEK_FRACTION = 0.35f
        const val MIN_FRACTION = 0.01f
        const val MAX_FRACTION = 0.99f
        const val DRAG_THRESHOLD = 0.005f
        const val DIM_AMOUNT = 0.6f
        const val MIN_HALF_FRACTION = 0.5f
    }
}
