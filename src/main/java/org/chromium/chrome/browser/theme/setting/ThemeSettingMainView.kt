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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import org.chromium.chrome.R
import org.chromium.chrome.browser.ntp.NewTabPageRenewalViewWhale
import org.chromium.components.browser_ui.widget.RoundedCornerImageView
import org.chromium.ui.base.DeviceFormFactor
import unnamed.AccountStateHolder
import unnamed.AccountStateListener
import unnamed.CancelableTask
import unnamed.ColorStateListHelper
import unnamed.NL0
import unnamed.TabLayoutMediator
import unnamed.ThemeSettingAdapter
import unnamed.ThemeSettingAdapterListener
import unnamed.ThemeSettingPageChangeCallback
import unnamed.ThemeSettingPagerAdapter
import unnamed.ThemeSettingTabConfiguration
import unnamed.ThemeSettingTabSelectedListener

class ThemeSettingMainView@JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs),
		AccountStateListener {

	companion object {
		const val DEFAULT_TAB_INDEX = 0 // WALLPAPER
	}

	private val mThemeManager = AccountStateHolder.getThemeManager()

	lateinit var mPresenter: CancelableTask

	lateinit var mPayload: ThemeSettingPageModel.Payload

	var mDelegate: NewTabPageRenewalViewWhale.ThemeSettingDelegate? = null
	var mListener: NewTabPageRenewalViewWhale.ThemeSettingListener? = null

	private val mAdapter = ThemeSettingAdapter(
		context, mThemeManager,
		ThemeSettingAdapterListener(
			this
		)
	)

	private val mIsTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)

	private val mCurrentThemeView: RoundedCornerImageView
	private val mTabLayout: TabLayout
	private val mMenuIconContainer: FrameLayout
	private val mMenuIcon: ImageButton
	private val mCloseIcon: ImageView
	private val mViewPager: ViewPager2

	init {
		// Inflating into this view must come first; every lookup below depends on it.
		LayoutInflater.from(context).inflate(R.layout.theme_setting_main_view_layout, this, true)

		val toolbar: ConstraintLayout = findViewById(R.id.toolbar)
		mCurrentThemeView = findViewById(R.id.current_theme_icon)
		mTabLayout = findViewById(R.id.tab_layout)
		mMenuIconContainer = findViewById(R.id.menu_icon_container)
		mMenuIcon = findViewById(R.id.menu_icon)
		mCloseIcon = findViewById(R.id.close)
		mViewPager = findViewById(R.id.viewpager)

		mCurrentThemeView.setOnClickListener {
			mDelegate?.gotoThemeSettingCurrentView()
		}

		mMenuIcon.setOnClickListener {
			mListener?.onTabMenuIconClick(it)
		}
		// The close icon is shown and wired only on tablets.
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

		val themePage = context
		mViewPager.adapter = ThemeSettingPagerAdapter(this, themePage)

		val mediator = TabLayoutMediator(
			mTabLayout,
			mViewPager,
			ThemeSettingTabConfiguration(this@ThemeSettingMainView)
		)
		mediator.attach()

		mTabLayout.addOnTabSelectedListener(ThemeSettingTabSelectedListener(this))
		mViewPager.registerOnPageChangeCallback(ThemeSettingPageChangeCallback(this))
		// Setup BOLD tab only
		(mTabLayout.getTabAt(mViewPager.currentItem)?.customView as? TextView)?.setTypeface(null, Typeface.BOLD)
	}

	/**
	 * Picks the dark or light preview; the signature joins Glide's cache key, so a changed
	 * background is not served from a stale cached image.
	 */
	fun updateCurrentThemeIcon() {
		val background = mThemeManager.currentBackground()
		Glide.with(context)
			.load(
				if (AccountStateHolder.isDarkMode()) {
					background.getPreviewDarkUri()
				} else background.getPreviewLightUri()
			)
			.signature(background.getGlideSignature())
			.h(NL0.c)
			.into(mCurrentThemeView)
	}

	/**
	 * Requires the context to be a FragmentActivity. The page tagged "f0" is updated only when it
	 * is a ThemeSettingWallpaperFragment.
	 */
	fun updateWallpaperFragmentOrientation() {
		((context as FragmentActivity).supportFragmentManager
			.findFragmentByTag("f" + 0) as? ThemeSettingWallpaperFragment)?.let {
			it.updateOrientation(resources.configuration.orientation)
		}
	}

	/**
	 * Registered only while attached and removed on detach, so the holder does not keep a detached
	 * view.
	 */
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		AccountStateHolder.addListener(this)
	}

	override fun onConfigurationChanged(configuration: Configuration) {
		super.onConfigurationChanged(configuration)
		mAdapter.refresh()
		// Only the first page, the default tab, needs the orientation passed on.
		if (mViewPager.currentItem == 0) {
			updateWallpaperFragmentOrientation()
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		AccountStateHolder.removeListener(this)
	}

	// 'AccountStateListener' implementation
	override fun onAccountStateChanged(isSelected: Boolean) {
		// Drawables and colors are fetched again rather than reused so the menu, tabs and close
		// icon reflect the current state; isSelected is not read.
		mMenuIconContainer.background =
			context.getDrawable(R.drawable.theme_setting_menu_item_bg_selector)
		mMenuIcon.imageTintList = ColorStateListHelper.getColorStateList(R.color.theme_setting_menu_icon_color, context)
		mTabLayout.background = context.getDrawable(R.drawable.theme_setting_tab_container_bg)
		// Only tabs whose custom view is a TextView are restyled.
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
