/*
 * Shows the theme-setting screen: a toolbar with the current theme's preview, a menu button and,
 * on tablets, a close button, above a tab layout bound to a ViewPager2. The init block inflates
 * the layout and wires the taps to mDelegate and mListener. These stay null until setup casts the
 * page delegate and listener, so taps do nothing before then. While attached, the view listens for
 * night mode, and onThemeChanged re-applies the theme drawables and colours. Configuration and
 * theme changes both refresh mAdapter, and destroy drops the pager's adapter.
 */
package org.chromium.chrome.browser.theme.setting

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.naver.whale.widget.WhalePopupDialogContentView
import gen.base_module.R
import org.chromium.chrome.browser.ntp.NewTabPageRenewalViewWhale
import org.chromium.chrome.browser.theme.WhaleThemeManager
import org.chromium.components.browser_ui.widget.RoundedCornerImageView
import org.chromium.ui.base.DeviceFormFactor
import unnamed.LifecycleAware
import unnamed.ThemeSettingAdapter
import unnamed.ThemeSettingAdapterListener
import unnamed.ThemeSettingPageChangeCallback
import unnamed.ThemeSettingPagerAdapter
import unnamed.ThemeSettingTabConfiguration
import unnamed.ThemeSettingTabSelectedListener

class ThemeSettingMainView@JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs),
		LifecycleAware {

	companion object {
		const val DEFAULT_TAB_INDEX = 0 // WALLPAPER
	}

	/**
	 * Fetched once at construction; the current-background preview is read through it.
	 */
	private val mThemeManager = WhaleThemeManager.getInstance().ntpBackgroundManager

	var mPayload: ThemeSettingPageModel.Payload? = null
	var mPageDelegate: ThemeSettingPageModel.Delegate? = null
	var mPageListener: ThemeSettingPageModel.Listener? = null
	var mDialogDelegate: WhalePopupDialogContentView.DialogDelegate? = null

	var mDelegate: NewTabPageRenewalViewWhale.ThemeSettingDelegate? = null
	var mListener: NewTabPageRenewalViewWhale.ThemeSettingListener? = null

	/**
	 * Not set on any view in this class; it is only refreshed on configuration and theme changes.
	 */
	private val mAdapter = ThemeSettingAdapter(
		context, mThemeManager,
		ThemeSettingAdapterListener(
			this
		)
	)

	/**
	 * Checked once; it decides whether the close button is shown and re-iconed.
	 */
	private val mIsTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)

	private val mCurrentThemeView: RoundedCornerImageView
	private val mTabLayout: TabLayout
	private val mMenuIconContainer: FrameLayout
	private val mMenuIcon: ImageButton
	private val mCloseIcon: ImageView
	private val mViewPager: ViewPager2

	init {
		LayoutInflater.from(context).inflate(R.layout.theme_setting_main_view_layout, this, true)

		val toolbar: ConstraintLayout = findViewById(R.id.toolbar)
		mCurrentThemeView = findViewById(R.id.current_theme_icon)
		mTabLayout = findViewById(R.id.tab_layout)
		mMenuIconContainer = findViewById(R.id.menu_icon_container)
		mMenuIcon = findViewById(R.id.menu_icon)
		mCloseIcon = findViewById(R.id.close)
		mViewPager = findViewById(R.id.viewpager)

		// The click lambdas read mDelegate and mListener at tap time, so a setup call after init
		// still takes effect.
		mCurrentThemeView.setOnClickListener {
			mDelegate?.gotoThemeSettingCurrentView()
		}

		mMenuIcon.setOnClickListener {
			mListener?.onTabMenuIconClick(it)
		}
		// On phones the close icon keeps its layout visibility and gets no listener.
		if (mIsTablet) {
			mCloseIcon.visibility = View.VISIBLE
			mCloseIcon.setOnClickListener {
				mDelegate?.removeThemeSettingMainView()
			}
		}

		updateCurrentThemeIcon()

		mTabLayout.addTab(
			mTabLayout.newTab()
		)
		mTabLayout.addTab(
			mTabLayout.newTab()
		)

		mViewPager.adapter = ThemeSettingPagerAdapter(this, context)

		val mediator = TabLayoutMediator(
			mTabLayout,
			mViewPager,
			ThemeSettingTabConfiguration(this@ThemeSettingMainView)
		)
		// attach fills the tab layout from the pager adapter, letting the configuration set up
		// each tab, and keeps the tab and page selection in step.
		mediator.attach()

		mTabLayout.addOnTabSelectedListener(ThemeSettingTabSelectedListener(this))
		mViewPager.registerOnPageChangeCallback(ThemeSettingPageChangeCallback(this))
		// Setup BOLD tab only
		(mTabLayout.getTabAt(mViewPager.currentItem)?.customView as? TextView)?.setTypeface(null, Typeface.BOLD)
	}

	/**
	 * The popup hands over the pages' delegate and listener and the theme to bounce to; the
	 * new-tab page's also take the toolbar's taps (its current theme icon, menu and close).
	 */
	fun setup(
		delegate: ThemeSettingPageModel.Delegate,
		listener: ThemeSettingPageModel.Listener,
		payload: ThemeSettingPageModel.Payload?,
	) {
		mPageDelegate = delegate
		mPageListener = listener
		mPayload = payload
		// The safe casts give null when the caller's delegate or listener is not the new-tab
		// page's type, leaving the toolbar taps inert.
		mDelegate = delegate as? NewTabPageRenewalViewWhale.ThemeSettingDelegate
		mListener = listener as? NewTabPageRenewalViewWhale.ThemeSettingListener
	}

	fun setDialogDelegate(dialogDelegate: WhalePopupDialogContentView.DialogDelegate?) {
		mDialogDelegate = dialogDelegate
	}

	/** Back on another tab returns to the default (wallpaper) tab first. */
	fun onBackPressed(): Boolean {
		// Returning false lets the caller handle back; otherwise the tab switch consumes it.
		if (mViewPager.currentItem == DEFAULT_TAB_INDEX) return false
		mViewPager.currentItem = DEFAULT_TAB_INDEX
		return true
	}

	/** The popup is gone: its pages leave the activity's fragments. */
	fun destroy() {
		mViewPager.adapter = null
	}

	fun updateCurrentThemeIcon() {
		// The signature keys Glide's cache, so a changed background is reloaded even if its
		// preview URI stays the same; only the decoded resource is cached on disk.
		val background = mThemeManager.getCurrentBackground()
		Glide.with(context)
			.load(
				if (WhaleThemeManager.getInstance().isNightModeEnabled) {
					background.getPreviewDarkUri()
				} else background.getPreviewLightUri()
			)
			.signature(background.getGlideSignature())
			.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
			.into(mCurrentThemeView)
	}

	/**
	 * ViewPager2's fragment adapter tags each page "f" plus its item id, so with default ids page
	 * 0 is "f0". The context must be a FragmentActivity or the cast throws. A page not yet created
	 * is skipped.
	 */
	fun updateWallpaperFragmentOrientation() {
		((context as FragmentActivity).supportFragmentManager
			.findFragmentByTag("f" + 0) as? ThemeSettingWallpaperFragment)?.let {
			it.updateOrientation(resources.configuration.orientation)
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Paired with the removal on detach, so the manager only holds this view while it is in a
		// window.
		WhaleThemeManager.getInstance().addNightModeListener(this)
	}

	override fun onConfigurationChanged(configuration: Configuration) {
		super.onConfigurationChanged(configuration)
		mAdapter.refresh()
		// Only the wallpaper page is told the new orientation; the other pages only get the
		// adapter refresh.
		if (mViewPager.currentItem == 0) {
			updateWallpaperFragmentOrientation()
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		WhaleThemeManager.getInstance().removeNightModeListener(this)
	}

	// 'LifecycleAware' implementation
	override fun onThemeChanged(isSelected: Boolean) {
		// Resources are fetched again so that the theme-dependent selectors and colours resolve
		// for the new mode.
		mMenuIconContainer.background =
			context.getDrawable(R.drawable.theme_setting_menu_item_bg_selector)
		mMenuIcon.imageTintList = AppCompatResources.getColorStateList(context, R.color.theme_setting_menu_icon_color)
		mTabLayout.background = context.getDrawable(R.drawable.theme_setting_tab_container_bg)
		// Tabs whose custom view is not a TextView are skipped.
		for (index in 0 until mTabLayout.tabCount) {
			(mTabLayout.getTabAt(index)?.customView as? TextView)?.also { textView ->
				textView.setTextColor(context.getColor(R.color.theme_setting_text_color))
				textView.background = context.getDrawable(R.drawable.theme_setting_tab_background_selector)
			}
		}
		if (mIsTablet) {
			mCloseIcon.setImageDrawable(context.getDrawable(R.drawable.close_oval))
		}
		mAdapter.refresh()
	}
}
