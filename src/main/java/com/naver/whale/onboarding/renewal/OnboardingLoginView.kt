/*
 * Builds the onboarding login screen. createView inflates the layout and centres it horizontally
 * in its parent. setupViews then looks up the description, fills a vertical RecyclerView with one
 * row per login type and wires the login-later button. Rows come from LoginButtonAdapter, whose
 * LoginButtonViewHolder stores each row's LoginButtonData in the view tag and sends clicks back to
 * this class's onClick. onClick reads that tag, shows a consent dialog and, on accept, starts the
 * matching LoginManager flow; most flows need the launcher given through setLoginLauncher.
 * createView must run before setupViews, because every lookup goes through rootView.
 */
package com.naver.whale.onboarding.renewal

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.naver.whale.user.LoginManager

import gen.base_module.R

import org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider

/**
 * Views are kept in nullable fields that stay null until createView and setupViews run. rootView
 * and the launcher go back to null after release. loginLaterVisible only hides the skip button,
 * and callback receives the skip event.
 */
class OnboardingLoginView(
    private val activity: Activity,
    private val loginLaterVisible: Boolean = true,
    private val callback: ViewCallback? = null
) : View.OnClickListener{

    /**
     * Called when the user taps the login-later button; this is the only way the class reports a
     * skip.
     */
    interface ViewCallback {
        fun onLoginSkipped()
    }

    /**
     * Used by every flow except own-account login; while it is null, those start methods return
     * before calling LoginManager.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? = null

    private var rootView: View? = null

    private var descriptionText: TextView? = null

    private var loginButtonsView: androidx.recyclerview.widget.RecyclerView? = null

    private var loginLaterButton: View? = null

    /**
     * Rebuilt by setupRecyclerView and shared by reference with the adapter, so its contents
     * decide which rows appear.
     */
    private val buttonData: MutableList<LoginButtonData> = ArrayList()

    fun onStart() {

    }

    /**
     * Inflates with attachToRoot false, so the returned view carries layout params generated by
     * parent, which the when below centres. Parents with any other layout-params type keep their
     * default gravity, and the caller must add the view to parent.
     */
    fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.activity_onboarding_login_new, parent, false)

        val layoutParams = view.layoutParams
        when (layoutParams) {
            is FrameLayout.LayoutParams -> {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            }
            is LinearLayout.LayoutParams -> {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            }
            is androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams -> {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            }
        }

        rootView = view
        return view
    }

    private fun setupRecyclerView() {
        // Chooses the login types and their order from the locale, then keeps only those for which
        // LoginManager.isBlockedForCountry returns true. For example, outside the Korea locale
        // with every check true, the rows read email, Google, Apple, own account, education.
        val loginTypes = if (LoginManager.isOutsideKoreaLocale()) {
            listOf(
                4, // email
                2, // Google
                6, // Apple
                1, // own account
                3  // education
            )
        } else {
            // Apple (type 6) is only in the list above, so it never shows in this branch.
            listOf(
                2, // Google
                1, // own account
                3, // education
                4  // email
            )
        }

        // Cleared first so that a repeated setup does not append a second set of rows.
        buttonData.clear()

        // Filter only supported login buttons
        val filteredButtons = loginTypes
            // The button is shown when 'supported' is true.
            .filter { LoginManager.isBlockedForCountry(it) }

        filteredButtons.forEach { loginData ->
            buttonData.add(LoginButtonData(loginData))
        }

        // The next line throws if setupViews runs before createView or after release, since
        // rootView is then null.
        loginButtonsView = rootView?.findViewById(R.id.loginButtons)
        loginButtonsView!!.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false)

        val cornerRadius = activity.resources.getDimensionPixelSize(R.dimen.onboarding_consent_login_button_radius)

        // This class is passed as the click listener, so every row tap lands in onClick.
        loginButtonsView?.adapter = LoginButtonAdapter(buttonData, this, cornerRadius)

        // Each call adds one more decoration to the RecyclerView.
        loginButtonsView?.addItemDecoration(
            DividerDecoration(
                activity.resources.getDimensionPixelSize(R.dimen.onboarding_login_button_divider_horizontal_margin),
                activity.resources.getDimension(R.dimen.onboarding_login_button_divider_height),
                ContextCompat.getColor(activity, R.color.onboarding_login_button_divider)
            )
        )
    }

    private fun setupDescription() {
        descriptionText = rootView?.findViewById(R.id.loginDescription)
    }

    private fun setupLoginLaterButton() {
        loginLaterButton = rootView?.findViewById(R.id.loginLater)

        // When hidden, the button is still found, rounded and given a click listener, so showing
        // it later needs no extra setup.
        if(!loginLaterVisible) loginLaterButton?.visibility = View.GONE

        // Set corner radius
        val cornerRadius = activity.resources.getDimensionPixelSize(R.dimen.onboarding_consent_login_button_radius)

        // Clips the button to the same corner radius used for the login rows.
        loginLaterButton?.apply {
            outlineProvider = RoundedCornerOutlineProvider(cornerRadius)
            clipToOutline = true
            setOnClickListener { onLoginLaterClicked(it) }
        }
    }

    private fun onLoginLaterClicked(touchedView: View?) {
        callback?.onLoginSkipped()
    }

    /**
     * The tag is set in LoginButtonViewHolder.bind. Views without a LoginButtonData tag, or with a
     * type not listed here, do nothing. Each branch asks for consent before any login page opens.
     */
    override fun onClick(view: View?) {
        when (( view?.tag as? LoginButtonData)?.loginType) {
            2 -> showConsentDialog { startGoogleLogin() }
            1 -> showConsentDialog { startOwnAccountLogin() }
            3 -> showConsentDialog { startEducationLogin() }
            4 -> showConsentDialog { startEmailLogin() }
            6 -> showConsentDialog { startAppleLogin() }
        }
    }

    private fun startGoogleLogin() {
        // The elvis return leaves before LoginManager is reached when no launcher is set; the
        // education, email and Apple methods below work the same way.
        LoginManager.getInstance().goLoginPageWithLauncher(
            activity,
            loginLauncher ?: return,
            2
        )
    }

    private fun startOwnAccountLogin() {
        // Unlike the other flows, this one uses a request code and ignores loginLauncher, so it
        // works even before setLoginLauncher is called.
        LoginManager.getInstance().goLoginPageForResult(
            activity,
            1000, // request code
            1
        )
    }

    private fun startEducationLogin() {
        LoginManager.getInstance().goLoginPageWithLauncher(
            activity, loginLauncher ?: return,
            3
        )
    }

    private fun startEmailLogin() {
        LoginManager.getInstance().goLoginPageWithLauncher(
            activity, loginLauncher ?: return,
            4
        )
    }

    private fun startAppleLogin() {
        LoginManager.getInstance().goLoginPageWithLauncher(
            activity, loginLauncher ?: return,
            6
        )
    }

    /**
     * Drops the launcher and root view. After this, start methods that need the launcher return
     * without effect, and setupViews would fail on rootView. Views already looked up, such as the
     * RecyclerView, stay referenced.
     */
    fun release() {
        loginLauncher = null
        rootView = null
    }

    fun setLoginLauncher(launcher: ActivityResultLauncher<Intent>?) {
        loginLauncher = launcher
    }

    /**
     * onAccept runs only after the positive button dismisses the dialog. Deny or cancel (back or
     * outside tap, since the dialog is cancelable) closes it without starting any login.
     */
    private fun showConsentDialog(onAccept: Runnable) {
        // Show consent dialog
        AlertDialog.Builder(activity, R.style.AlertDialogBluePrimary)
            .setMessage(R.string.collect_account_info_popup)
            .setCancelable(true)
            .setPositiveButton(R.string.collect_account_info_popup_accept) { dialog, _ ->
                dialog.dismiss()
                onAccept.run()
            }
            .setNegativeButton(R.string.collect_account_info_popup_deny) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Must follow createView. The order among these three calls does not matter, because each only
     * reads rootView.
     */
    fun setupViews() {
        setupDescription()
        setupRecyclerView()
        setupLoginLaterButton()
    }

    /**
     * The listener is set once per holder at creation. bind replaces the tag each time the holder
     * is reused, so the shared listener always sees the current row's data.
     */
    class LoginButtonViewHolder(
        private val itemRoot: View,
        loginButtonClickListener: View.OnClickListener?
    ) : RecyclerView.ViewHolder(itemRoot) {
        private val iconView: ImageView = itemRoot.findViewById(R.id.accountIcon)
        private val typeText: TextView = itemRoot.findViewById(R.id.accountTypeText)

        init {
            itemRoot.setOnClickListener(loginButtonClickListener)
        }

        fun bind(data: LoginButtonData) {
            itemRoot.tag = data
            // Both lookups throw IllegalArgumentException for a type missing from
            // LoginButtonUiMapper, so every type placed in buttonData needs an entry there.
            iconView.setImageResource(LoginButtonUiMapper.getIconRes(data.loginType))
            typeText.text = typeText.resources.getText(LoginButtonUiMapper.getTitleRes(data.loginType))
        }
    }

    /**
     * Rounds only the outer corners of the first and last rows, so the list reads as one rounded
     * block.
     */
    class LoginButtonAdapter(
        private val buttons: List<LoginButtonData>,
        private val clickListener: View.OnClickListener? = null,
        private val cornerRadius: Int
    ): androidx.recyclerview.widget.RecyclerView.Adapter<LoginButtonViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginButtonViewHolder {
            return LoginButtonViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_onboarding_login_account_type_row, parent, false),
                clickListener
            )
        }

        /**
         * Holders are recycled, so the else branch clears any outline left over from an earlier
         * first or last position. With a single row, position 0 matches the first branch, so that
         * row gets only the first-row corners.
         */
        override fun onBindViewHolder(holder: LoginButtonViewHolder, position: Int) {
            when {
                position == 0 -> {
                    val outline = RoundedCornerOutlineProvider(cornerRadius)
                    outline.roundCorners(true, true, true, false)
                    holder.itemView.outlineProvider = outline
                    holder.itemView.clipToOutline = true
                }
                position == itemCount -1 -> {
                    val outline = RoundedCornerOutlineProvider(cornerRadius)
                    outline.roundCorners(true, false, true, true)
                    holder.itemView.outlineProvider = outline
                    holder.itemView.clipToOutline = true
                }
                else -> {
                    holder.itemView.outlineProvider = null
                    holder.itemView.clipToOutline = false
                }
            }

            holder.bind(buttons[position])
        }

        override fun getItemCount(): Int  = buttons.size
    }

    data class LoginButtonData(
        val loginType: Int
    )

    /**
     * Draws a horizontal line under each attached child except the last one.
     */
    class DividerDecoration(
        private val horizontalMargin: Int,
        private val height: Float,
        color: Int
    ) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        private val paint = Paint().apply {
            this.color = color
            strokeWidth = height
        }

        /**
         * Runs after the children are drawn, so the lines sit on top of any row content that
         * overlaps them.
         */
        override fun onDrawOver(
            canvas: Canvas,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            super.onDrawOver(canvas, parent, state)
            // The line spans the list's padded width minus horizontalMargin on each side. For
            // example, width 400, paddings 16 and margin 20 give left 36 and right 364.
            val left = parent.paddingStart + horizontalMargin
            val right = parent.width - parent.paddingEnd - horizontalMargin
            // Only attached children are visited, so the last visible row gets no line even when
            // more rows are scrolled off below it.
            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                val layoutParams =
                    child.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
                // For example, a child bottom of 120, a bottom margin of 0 and a height of 1.5
                // fill the rect from y 120 to 121.5.
                val top = child.bottom + layoutParams.bottomMargin
                val bottom = top + height
                if (index != parent.childCount - 1) {
                    canvas.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        paint
                    )
                }
            }
        }
    }

    class LoginButtonUiMapper {
        companion object {
            /**
             * Maps each login type to its icon and title resources; the keys cover the five types
             * setupRecyclerView can emit.
             */
            val uiMappings: HashMap<Int, Pair<Int, Int>> = hashMapOf(
                2 to Pair(R.drawable.onboarding_login_google, R.string.on_boarding_login_with_google_id),
                1 to Pair(R.drawable.onboarding_login_naver, R.string.on_boarding_login_with_naver_id),
                3 to Pair(R.drawable.login_whale_space, R.string.on_boarding_login_with_education_id),
                4 to Pair(R.drawable.login_email, R.string.on_boarding_login_with_email),
                6 to Pair(R.drawable.login_apple, R.string.on_boarding_login_with_apple_id),
            )

            @DrawableRes
            fun getIconRes(loginType: Int): Int {
                return uiMappings[loginType]?.first
                    ?: throw IllegalArgumentException("Unknown login type: $loginType")
            }

            @StringRes
            fun getTitleRes(loginType: Int): Int {
                return uiMappings[loginType]?.second
                    ?: throw IllegalArgumentException("Unknown login type: $loginType")
            }
        }
    }
}
