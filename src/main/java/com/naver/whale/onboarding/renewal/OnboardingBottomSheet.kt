/*
 * Shows a bottom-sheet dialog that walks the user through a pager of onboarding pages taken from
 * PageInfo. Before it is shown, the host must set onboardingPages, mIgnoreDecider and a nonzero
 * mToolbarDefaultMode. onViewCreated filters PageInfo by excludesItemFilter and the ignore
 * suppliers, dismisses the sheet if nothing remains, sizes the sheet and hands the pages to
 * OnboardingPageAdapter with moveToNextPage as its advance action. User swiping is disabled, and a
 * page-change callback keeps the counter and texts in step. onStart sizes the window,
 * onDestroyView undoes a portrait lock set for narrow screens, and onDismiss forwards the
 * dismissal to finishListener.
 */
package com.naver.whale.onboarding.renewal

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import gen.base_module.R

import org.chromium.base.supplier.Supplier

import unnamed.ContextMenuColors
import unnamed.ContextMenuDimens
import unnamed.ContextMenuIds
import unnamed.ContextMenuIntegers
import unnamed.ContextMenuLayouts
import unnamed.ContextMenuStrings
import unnamed.StyleResourceIds

class OnboardingBottomSheet : BottomSheetDialogFragment() {
  /** The sheet's pages, in the order shown; each names its layout and its two texts. */
  enum class PageInfo(val layoutRes: Int, val titleRes: Int, val descriptionRes: Int) {
    TOOLBAR_MODE(R.layout.activity_onboarding_bottom_sheet_toolbar_mode,
        R.string.onboarding_sheet_toolbar_mode_title, R.string.onboarding_sheet_toolbar_mode_desc),
    DEFAULT_BROWSER(R.layout.activity_onboarding_bottom_sheet_default_browser,
        R.string.onboarding_sheet_default_browser_title,
        R.string.onboarding_sheet_default_browser_desc),
    NOTIFICATION(R.layout.activity_onboarding_bottom_sheet_notification,
        R.string.onboarding_sheet_notification_title, R.string.onboarding_sheet_notification_desc)
  }

  var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

  var onboardingPages: OnboardingParams? = null

  /**
   * Reading this lateinit property before it is assigned throws, and onViewCreated reads it.
   */
  lateinit var mIgnoreDecider: HashMap<PageInfo, Supplier<Boolean>>

  // Zero means the mode has not been set yet.
  var mToolbarDefaultMode: Int = 0

  /**
   * The listener is called before the superclass handles the dismissal.
   */
  var finishListener: DialogInterface.OnDismissListener? = null
  /**
   * Records whether this sheet set the portrait lock, so onDestroyView resets only a lock it set
   * itself.
   */
  var didLockOrientationForDialog = false
  /**
   * Pages in this set are dropped before the ignore suppliers are asked.
   */
  var excludesItemFilter: Set<PageInfo> = emptySet()

  override fun getTheme(): Int = StyleResourceIds.OnboardingBottomSheet
  fun dimensionFromResource(resId: Int): Int = resources.getDimensionPixelSize(resId)

  fun findView(id: Int): View = requireView().findViewById(id)

  /**
   * Each view is found once, on first access, through requireView and is then cached. None of them
   * may be read before onCreateView has returned.
   */
  val pageIndicator = lazy { findView(R.id.onboarding_sheet_page_indicator) }
  val description = lazy { findView(R.id.onboarding_sheet_description) }
  val headline = lazy { findView(R.id.onboarding_sheet_headline) }
  val boldDescription = lazy { findView(R.id.onboarding_sheet_bold_description) }
  val primaryButton = lazy { findView(R.id.onboarding_sheet_primary_button) }
  val viewPager = lazy { findView(R.id.view_pager) }
  /**
   * Filled in onViewCreated in PageInfo order, so an index here equals the pager position.
   */
  val pages = ArrayList<PageInfo>()

  fun getPager() = viewPager.value as ViewPager2

  /**
   * With 3 pages and item 2 current, nextItem is 3, which is not below 3, so the sheet is
   * dismissed. With no adapter the count is 0, so the sheet is dismissed at once.
   */
  fun moveToNextPage() {
    val nextItem = getPager().currentItem + 1
    val itemCount = getPager().adapter?.itemCount ?: 0

    if (nextItem >= itemCount) {
      dismiss()
    } else {
      getPager().setCurrentItem(nextItem, true)
    }
  }

  val nextButton = lazy { findView(R.id.next_button) }
  fun updatePageCounter(position: Int, total: Int) {
    // A hidden indicator, as on a single-page sheet, is left untouched.
    if ((pageIndicator.value as TextView).visibility != View.VISIBLE) return

    val primaryColor = requireContext().getColor(ContextMenuColors.sys_color_on_surface)
    val mutedColor = requireContext().getColor(ContextMenuColors.sys_color_on_surface_variant_low)
    val text = "$position/$total"
    // For position 2 of 3 the text is "2/3": the "2" gets the primary colour and "/3" gets the
    // muted colour.
    val primaryLength = position.toString().length

    val spannable = SpannableStringBuilder(text).apply {
      setSpan(ForegroundColorSpan(primaryColor), 0, primaryLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      setSpan(ForegroundColorSpan(mutedColor), primaryLength, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    (pageIndicator.value as TextView).apply {
      setText(spannable)
      // Screen readers get a formatted sentence with the position and the total instead of the
      // slash text.
      contentDescription = this@OnboardingBottomSheet.requireContext().getString(
        ContextMenuStrings.accessibility_page_indicator, position, total)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(
        ContextMenuLayouts.activity_onboarding_bottom_sheet, container, false)
  }

  override fun onDestroy() {
    // getPager still works here after the view is gone, because viewPager's lazy value was
    // resolved in onViewCreated before the callback was stored.
    pageChangeCallback?.let { callback ->
      getPager().unregisterOnPageChangeCallback(callback)
    }
    super.onDestroy()
  }

  override fun onDestroyView() {
    // The orientation is reset only while the lock is still sensor portrait, so an orientation the
    // host set in the meantime is kept.
    if (didLockOrientationForDialog) {
      didLockOrientationForDialog = false
      activity?.let { host ->
        if (host.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
          host.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
      }
    }
    super.onDestroyView()
  }

  override fun onDismiss(dialog: DialogInterface) {
    finishListener?.onDismiss(dialog)
    super.onDismiss(dialog)
  }

  override fun onStart() {
    super.onStart()

    dialog?.window?.setDimAmount(0.5f)

    dialog?.window?.let { window ->
      var width = dimensionFromResource(ContextMenuDimens.onboarding_bottom_sheet_width)
      // A negative width resource is kept as the layout width unless the shorter screen side
      // reaches the wide-window threshold. For example, an 800 px shorter side against a 720 px
      // threshold switches to the max width.
      if (width < 0) {
        val metrics = resources.displayMetrics
        val minScreenWidthPx = minOf(metrics.widthPixels, metrics.heightPixels)
        val wideWindowThresholdPx =
            dimensionFromResource(ContextMenuDimens.onboarding_wide_window_width_threshold)

        if (minScreenWidthPx >= wideWindowThresholdPx) {
          width = dimensionFromResource(ContextMenuDimens.onboarding_bottom_sheet_max_width)
        }
      }
      window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Without a configuration the sheet is dismissed at once, allowing state loss, before any page
    // is built.
    val config = onboardingPages ?: run {
      didLockOrientationForDialog = false
      dismissAllowingStateLoss()
      return
    }

    val ignoreDecider = mIgnoreDecider
    val itemFilter = excludesItemFilter
    // Order follows PageInfo. A page stays unless it is excluded or its supplier returns true, so
    // a missing entry or a null result keeps it. For example, excluding DEFAULT_BROWSER while
    // NOTIFICATION's supplier returns true leaves only TOOLBAR_MODE.
    val pageItems = PageInfo.values().asSequence()
      .let { initialList -> initialList.filter { it !in itemFilter } }
      .let { filteredList -> filteredList.filter { ignoreDecider[it]?.get() != true } }
      .let { finalList -> finalList.toCollection(ArrayList()) }

    pages.addAll(pageItems)

    if (pages.isEmpty()) {
      dismiss()
      return
    }

    // Narrow screens, with a bucket below 2, are held in sensor portrait while the sheet is shown.
    activity?.takeIf {
      it.resources.getInteger(ContextMenuIntegers.min_screen_width_bucket) < 2
    }?.apply {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
      didLockOrientationForDialog = true
    }

    dialog?.findViewById<FrameLayout>(ContextMenuIds.design_bottom_sheet)?.let { container ->
      BottomSheetBehavior.from(container)?.apply {
        val sheetHeight = dimensionFromResource(ContextMenuDimens.onboarding_bottom_sheet_height)
        val horizontalMargin =
            dimensionFromResource(ContextMenuDimens.onboarding_bottom_sheet_horizontal_margin)

        // The container height equals the peek height set below, so the collapsed state shows the
        // whole sheet.
        container.layoutParams = container.layoutParams.apply { this.height = sheetHeight }
        this.maxWidth = dimensionFromResource(ContextMenuDimens.onboarding_bottom_sheet_phone_max_width)
        this.setPeekHeight(sheetHeight)
        this.isHideable = true
        this.isFitToContents = true
        this.isDraggable = true

        // The sheet starts collapsed, which means at the peek height.
        this.state = BottomSheetBehavior.STATE_COLLAPSED
        // Once shown, the sheet keeps its side margins.
        this@OnboardingBottomSheet.dialog?.setOnShowListener {
          (container.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(horizontalMargin, params.topMargin, horizontalMargin, params.bottomMargin)
            container.layoutParams = params
          }
        }
      }
    }

    // INVISIBLE keeps the indicator's space. With the indicator hidden, any later
    // updatePageCounter call returns early.
    if (pages.size == 1) {
      (pageIndicator.value as TextView).visibility = View.INVISIBLE
    } else {
      updatePageCounter(1, pages.size)
    }

    (description.value as TextView).text = requireContext().getString(pages[0].titleRes)
    (boldDescription.value as TextView).text = requireContext().getString(pages[0].descriptionRes)

    // Both text views are marked as accessibility headings.
    ViewCompat.setAccessibilityHeading(description.value as TextView, true)
    ViewCompat.setAccessibilityHeading(headline.value as TextView, true)

    val pager = getPager()
    val isTablet = requireContext().resources.getInteger(ContextMenuIntegers.min_screen_width_bucket) >= 2
    val toolbarMode = mToolbarDefaultMode
    // Zero is the unset marker, so a missing toolbar mode fails here with a lateinit-style message
    // before the adapter is built.
    if (toolbarMode == 0) {
      throw UninitializedPropertyAccessException(
          "lateinit property mToolbarDefaultMode has not been initialized")
    }
    // The adapter gets this same pages list, so adapter positions and pages indices agree.
    pager.adapter = OnboardingPageAdapter(
        pages, isTablet, config, toolbarMode, Runnable { moveToNextPage() })

    // The counter and the texts follow the page shown.
    val callback = object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // ViewPager2 positions start at zero, while the counter shows 1-based numbers.
        updatePageCounter(position + 1, pages.size)
        (description.value as TextView).text = requireContext().getString(pages[position].titleRes)
        (boldDescription.value as TextView).text =
            requireContext().getString(pages[position].descriptionRes)
      }
    }

    getPager().registerOnPageChangeCallback(callback)
    getPager().apply {
      // With user input off, pages change only through setCurrentItem, which moveToNextPage calls.
      isUserInputEnabled = false
    }

    // Kept so that onDestroy can unregister the callback.
    pageChangeCallback = callback
  }
}
