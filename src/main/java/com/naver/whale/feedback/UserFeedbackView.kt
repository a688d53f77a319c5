/*
 * Builds and runs a feedback form: it inflates a layout, then binds a header, a scroll view, three
 * checkbox sections shown in RecyclerViews, an optional data-agreement checkbox, a free-text
 * comment and a submit button. Call createView before setupViews, because every bind step looks up
 * children in the inflated root; applyThemeColors and clearListeners only reach views that are
 * already bound. Selection state lives in the mutable CheckboxData objects of the three option
 * lists: the row holders write it and onClick reads it back on submit. Every option toggle,
 * agreement toggle and comment edit calls updateSubmitButtonState.
 */
package com.naver.whale.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.naver.whale.widget.WhalePopupDialogContentView

import gen.base_module.R

import org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider
import org.chromium.ui.KeyboardVisibilityDelegate
import org.chromium.ui.base.DeviceFormFactor

/**
 * Serves as the click listener for both the agreement frame and the submit button; onClick tells
 * the two apart by comparing the clicked view with the stored fields.
 */
class UserFeedbackView(
        private val activity: Activity,
        private val submitHandler: SubmitHandler,
        private val showProviderDataAgreement: Boolean,
        private val imeDelegator: ImeDelegator
) : View.OnClickListener {
    /**
     * Chooses between tablet and phone behaviour: which cancel control is visible, whether fixed
     * widths apply, and whether scrolling hides the keyboard.
     */
    private val isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity)

    /**
     * Stays null until setDialogDelegate is called; cancel uses it only when the host is not a
     * UserFeedbackActivity, and does nothing while it is still null.
     */
    private var dialogDelegate: WhalePopupDialogContentView.DialogDelegate? = null
    /**
     * Set by createView; every bind step reaches children through rootView?., so calling
     * setupViews before createView leaves all view fields null.
     */
    private var rootView: View? = null

    private var scrollView: NestedScrollView? = null
    private var headerTitle: TextView? = null
    private var headerDivider: View? = null
    private var headerCancel: TextView? = null
    private var headerCancelForTablet: ImageView? = null
    private var funHeaderContainer: View? = null
    private var funHeader: TextView? = null

    private var layoutTitle: TextView? = null
    private var performanceTitle: TextView? = null
    private var featureTitle: TextView? = null
    private var agreeToProviderDataFrame: View? = null
    private var agreeToProviderDataTitle: TextView? = null
    private var agreeToProviderDataCheckbox: ImageView? = null
    private var additionalCommentTitle: TextView? = null

    private var agreeToProviderDataCheckboxText: TextView? = null
    private var agreeToProviderDataCheckboxContainer: View? = null
    private var agreeToProviderDataDescription: TextView? = null
    private var additionalCommentInput: EditText? = null
    private var submitButton: TextView? = null

    private var layoutRecyclerView: RecyclerView? = null
    private var performanceRecyclerView: RecyclerView? = null
    private var featureRecyclerView: RecyclerView? = null

    private var dividerDecoration: DividerDecoration? = null

    /**
     * The CheckboxData instances are created once per view and mutated in place, so selections
     * persist across row rebinding. Options built with hasInputField = true reveal a text field in
     * their row when checked.
     */
    val layoutOptions = listOf(
            CheckboxData("feedback_layout1", R.string.layout_option_1_cluttered),
        CheckboxData("feedback_layout2", R.string.layout_option_2_personalize))

    val performanceOptions = listOf(
            CheckboxData("feedback_performance1", R.string.performance_option_1_slow),
        CheckboxData("feedback_performance2", R.string.performance_option_2_crash),
        CheckboxData("feedback_performance3", R.string.performance_option_3_battery),
        CheckboxData("feedback_performance4", R.string.performance_option_4_not_working, hasInputField = true))

    val featureOptions = listOf(
            CheckboxData("feedback_feature1", R.string.feature_option_1_manage_tabs),
            CheckboxData("feedback_feature2", R.string.feature_option_2_search),
            CheckboxData("feedback_feature3", R.string.feature_option_3_bookmark_scrapbook),
            CheckboxData("feedback_feature4", R.string.feature_option_4_new_tab_access),
            CheckboxData("feedback_feature5", R.string.feature_option_5_sync_share),
        CheckboxData("feedback_feature6", R.string.feature_option_6_gestures),
        CheckboxData("feedback_feature7", R.string.feature_option_7_security),
        CheckboxData("feedback_feature8", R.string.feature_option_8_missing, hasInputField = true))

    fun setDialogDelegate(delegate: WhalePopupDialogContentView.DialogDelegate?) {
        dialogDelegate = delegate
    }

    /**
     * Inflates without attaching to the container, so the caller is responsible for adding the
     * returned view.
     */
    fun createView(container: ViewGroup): View {
        rootView = inflateUserFeedback(activity, container)
        return rootView!!
    }

    /**
     * bindSubmitButton leaves submit disabled until the first state change. The scroll divider is
     * wired only when both the divider and the scroll view exist in the layout.
     */
    fun setupViews() {
        bindHeader()
        bindScrollView()
        bindFunHeader()
        bindRecyclerViews()
        bindAdditionalComment()
        bindProviderDataSection()
        bindSubmitButton()
        val divider = headerDivider
        val scroll = scrollView
        if (divider != null && scroll != null) bindScrollDivider(scroll, divider)
    }

    private fun inflateUserFeedback(context: Context, container: ViewGroup?)
            = LayoutInflater.from(context).inflate(R.layout.user_feedback_main, container, false)

    /**
     * Elevation and the outline shadow colours are applied only on API 28 (P) and above; on older
     * versions the view keeps its default elevation.
     */
    private fun applyElevation(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.elevation = view.context.resources.getDimensionPixelSize(R.dimen.elevation).toFloat()
            val shadowColor = 0x2E000000
            view.outlineAmbientShadowColor = shadowColor
            view.outlineSpotShadowColor = shadowColor
        }
    }

    private fun bindHeader() {
        headerTitle = rootView?.findViewById(R.id.header_title)
        headerCancel = rootView?.findViewById(R.id.header_cancel)
        headerCancelForTablet = rootView?.findViewById(R.id.header_cancel_for_tablet)
        headerDivider = rootView?.findViewById(R.id.header_divider)
        // The fixed header width applies only on tablets hosted in UserFeedbackActivity; a dialog
        // host keeps the layout's own width.
        if (isTablet && activity is UserFeedbackActivity) {
            headerDivider?.layoutParams?.width = activity.resources.getDimensionPixelSize(R.dimen.header_width)
        }
        // One listener serves both cancel controls, and the visibility lines below leave exactly
        // one of them shown, depending on isTablet.
        val headerCancelClickListener = View.OnClickListener { onHeaderCancelClicked(this, it) }
        headerCancel?.setOnClickListener(headerCancelClickListener)
        headerCancel?.visibility = if (isTablet) View.GONE else View.VISIBLE
        headerCancelForTablet?.setOnClickListener(headerCancelClickListener)
        headerCancelForTablet?.visibility = if (isTablet) View.VISIBLE else View.GONE
    }

    private fun bindScrollView() {
        scrollView = rootView?.findViewById(R.id.nested_scroll_view)
        if (isTablet && activity is UserFeedbackActivity) {
            scrollView?.layoutParams?.width = activity.resources.getDimensionPixelSize(R.dimen.page_width)
        }
        // On phones, scrolling while the comment field is focused with the keyboard up hides the
        // keyboard and clears focus. onScroll returns false, so the gesture is not consumed.
        if (!isTablet) {
            val gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    val textView = additionalCommentInput
                    if (textView != null && textView.isFocused
                            && KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(activity, textView)) {
                        imeDelegator.hideKeyboard(textView)
                        textView.clearFocus()
                    }
                    return false
                }
            })
            // The detector only observes: forwardTouchToGesture always returns false, so the
            // NestedScrollView still receives the event and scrolls.
            scrollView?.setOnTouchListener { view, event -> forwardTouchToGesture(gestureDetector, view, event)}
        }
    }

    private fun bindFunHeader() {
        funHeaderContainer = rootView?.findViewById(R.id.fun_header_container)
        funHeader = rootView?.findViewById(R.id.fun_header)

        funHeaderContainer?.let { applyElevation(it) }
    }

    /**
     * All three lists share one view pool and one DividerDecoration. Because every row inflates
     * the same layout, holders can move between lists, and a single setColor call recolours the
     * dividers of all three sections.
     */
    private fun bindRecyclerViews() {
        val viewPool = RecyclerView.RecycledViewPool()
        val res = activity.resources
        val horizontalMargin = res.getDimensionPixelSize(R.dimen.checkbox_section_divider_horizontal_margin)
        val dividerHeight = res.getDimension(R.dimen.checkbox_section_divider_height)
        val decoration = DividerDecoration(horizontalMargin, dividerHeight,
                ContextCompat.getColor(activity, R.color.checkbox_row_divider_color))
        dividerDecoration = decoration

        layoutTitle = rootView?.findViewById(R.id.layoutTitle)
        layoutRecyclerView = rootView?.findViewById(R.id.layoutRecyclerView)
        layoutRecyclerView?.run {
            adapter = SectionAdapter(layoutOptions, feedbackChangeListener)
            layoutManager = LinearLayoutManager(activity)
            setRecycledViewPool(viewPool)
            // The option lists never change size after creation, which is why fixed size is
            // declared.
            setHasFixedSize(true)
            addItemDecoration(decoration)
            applyElevation(this)
        }

        performanceTitle = rootView?.findViewById(R.id.performanceTitle)
        performanceRecyclerView = rootView?.findViewById(R.id.performanceRecyclerView)
        performanceRecyclerView?.run {
            adapter = SectionAdapter(performanceOptions, feedbackChangeListener)
            layoutManager = LinearLayoutManager(activity)
            setRecycledViewPool(viewPool)
            setHasFixedSize(true)
            addItemDecoration(decoration)
            applyElevation(this)
        }

        featureTitle = rootView?.findViewById(R.id.featureTitle)
        featureRecyclerView = rootView?.findViewById(R.id.featureRecyclerView)
        featureRecyclerView?.run {
            adapter = SectionAdapter(featureOptions, feedbackChangeListener)
            layoutManager = LinearLayoutManager(activity)
            setRecycledViewPool(viewPool)
            setHasFixedSize(true)
            addItemDecoration(decoration)
            applyElevation(this)
        }
    }

    /**
     * Hides the keyboard when an option with an input field is unchecked. data is null only if the
     * holder has not been bound yet. The submit state is recomputed in every case.
     */
    private val feedbackChangeListener: FeedbackChangeListener = object : FeedbackChangeListener {
        override fun onFeedbackChanged(data: CheckboxData?, inputText: EditText) {
            if (data != null && data.hasInputField && !data.selected) {
                imeDelegator.hideKeyboard(inputText)
            }
            updateSubmitButtonState()
        }
    }

    /**
     * When the agreement is hidden, the method returns early: the other agreement fields stay
     * null, and updateSubmitButtonState stops requiring the checkbox because the frame is not
     * VISIBLE.
     */
    private fun bindProviderDataSection() {
        agreeToProviderDataFrame = rootView?.findViewById(R.id.agreeToProviderDataFrame)
        if (!showProviderDataAgreement) {
            agreeToProviderDataFrame?.visibility = View.GONE
            return
        }
        agreeToProviderDataTitle = rootView?.findViewById(R.id.agreeToProviderDataTitle)
        agreeToProviderDataCheckbox = agreeToProviderDataFrame?.findViewById(R.id.agreeToProviderDataCheckbox)
        agreeToProviderDataCheckboxText = agreeToProviderDataFrame?.findViewById(R.id.agreeToProviderDataCheckboxText)
        agreeToProviderDataDescription = agreeToProviderDataFrame?.findViewById(R.id.agreeToProviderDataDescription)
        agreeToProviderDataCheckboxContainer = agreeToProviderDataFrame?.findViewById(
            R.id.agreeToProviderDataCheckboxContainer)
        // The whole frame is the click target; onClick toggles the checkbox image's selected
        // state.
        agreeToProviderDataFrame?.setOnClickListener(this)
        val checkboxText = agreeToProviderDataCheckboxText
        val checkbox = agreeToProviderDataCheckbox
        if (checkboxText != null && checkbox != null) {
            // Aligning the icon and applying elevation both wait until the text and the checkbox
            // are found; the alignment itself runs after the next layout pass.
            checkboxText.alignStartIconToTextTop(checkbox)
            agreeToProviderDataCheckboxContainer?.let { applyElevation(it) }
        }
    }

    private fun bindAdditionalComment() {
        additionalCommentTitle = rootView?.findViewById(R.id.additionalCommentTitle)
        additionalCommentInput = rootView?.findViewById(R.id.additionalCommentInputText)
        // Each edit to the comment recomputes whether submit is enabled.
        additionalCommentInput?.addTextChangedListener(additionalCommentTextWatcher)
        // While the field is focused, the parent scroll view is kept from stealing the touch, so
        // the field can scroll and select its own text.
        additionalCommentInput?.setOnTouchListener { view, event -> disallowParentInterceptWhenFocused(view, event) }
        additionalCommentInput?.let { applyElevation(it) }
    }

    private fun bindSubmitButton() {
        submitButton = rootView?.findViewById(R.id.submitButton)
        submitButton?.let {
            with (it) {
                setOnClickListener(this@UserFeedbackView)
                // Starts disabled; only updateSubmitButtonState enables it.
                isEnabled = false
                // Corners are rounded by clipping the button to a rounded outline whose radius
                // comes from resources.
                val radius = it.resources.getDimensionPixelSize(R.dimen.submit_button_radius)
                outlineProvider = RoundedCornerOutlineProvider(radius)
                clipToOutline = true
            }
        }
    }

    /**
     * Submit is enabled unless the agreement is shown but unchecked, or no option is selected and
     * the comment is blank. Example: agreement checked, no options, comment "  " gives isBlank
     * true and checkboxStatus false, so submit is disabled; selecting one option enables it. Text
     * typed into an option's own input field does not count here.
     */
    private fun updateSubmitButtonState() {
        // True only while the agreement frame is visible and its checkbox is not selected; a
        // hidden frame never blocks submit.
        val checkProviderDataStatus = agreeToProviderDataFrame?.visibility == View.VISIBLE
                && agreeToProviderDataCheckbox?.isSelected != true

        val checkboxStatus = listOf(layoutOptions, performanceOptions, featureOptions)
                .any { options ->
                    options.any { it.selected }
                }

        val additionalCommentText = additionalCommentInput?.text
        val isEmptyAdditionalComment = additionalCommentText == null || additionalCommentText.isBlank()

        submitButton?.let {
            it.isEnabled = !(checkProviderDataStatus || (!checkboxStatus && isEmptyAdditionalComment))
        }
    }

    override fun onClick(target: View?) {
        when (target) {
            // Flips the checkbox image's selected flag, which is the only record of agreement,
            // then rechecks submit.
            agreeToProviderDataFrame -> {
                agreeToProviderDataCheckbox?.run { isSelected = !isSelected }
                updateSubmitButtonState()
            }
            submitButton -> {
                // Collects only the selected options of each section, in list order. Each one
                // carries any text typed into its row's input field. The comment is trimmed, and
                // it is null if the input view was not found. The form itself is neither closed
                // nor disabled here.
                val context = target!!.context
                val selectedLayoutOptions = layoutOptions.filter { it.selected }
                val selectedPerformanceOptions = performanceOptions.filter { it.selected }
                val selectedFeatureOptions = featureOptions.filter { it.selected }
                val additionalComment = additionalCommentInput?.text?.trim()
                submitHandler.onSubmit(context, selectedLayoutOptions, selectedPerformanceOptions,
                        selectedFeatureOptions, additionalComment)
            }
        }
    }

    private val additionalCommentTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateSubmitButtonState()
        }
    }

    /**
     * Detaches the comment watcher and the scroll listener that drives the header divider; click
     * and touch listeners remain attached.
     */
    fun clearListeners() {
        additionalCommentInput?.removeTextChangedListener(additionalCommentTextWatcher)
        scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }

    /**
     * Reapplies colours and drawables from the current resources so views already on screen follow
     * a theme change without being inflated again. The rows are rebound with PAYLOAD_REFRESH so
     * that only their text colour is updated and selection is left alone. Item decorations are
     * then invalidated so the new divider colour is drawn.
     */
    fun applyThemeColors() {
        val defaultTextColor = ContextCompat.getColor(activity, R.color.default_text_color)
        val hintTextColor = ContextCompat.getColor(activity, R.color.input_hint_text_color)
        headerTitle?.setTextColor(ContextCompat.getColor(activity, R.color.header_title_color))
        headerCancel?.setTextColor(ContextCompat.getColor(activity, R.color.header_cancel_color))
        headerCancelForTablet?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.uf_header_cancel))
        headerDivider?.setBackgroundColor(ContextCompat.getColor(activity, R.color.header_divider_color))
        funHeaderContainer?.setBackgroundResource(R.drawable.uf_rounded_section_bg)
        funHeader?.setTextColor(ContextCompat.getColor(activity, R.color.fun_header_text_color))
        layoutTitle?.setTextColor(defaultTextColor)
        layoutRecyclerView?.setBackgroundResource(R.drawable.uf_rounded_section_bg)
        performanceTitle?.setTextColor(defaultTextColor)
        performanceRecyclerView?.setBackgroundResource(R.drawable.uf_rounded_section_bg)
        featureTitle?.setTextColor(defaultTextColor)
        featureRecyclerView?.setBackgroundResource(R.drawable.uf_rounded_section_bg)
        additionalCommentTitle?.setTextColor(defaultTextColor)
        additionalCommentInput?.setTextColor(defaultTextColor)
        additionalCommentInput?.setHintTextColor(hintTextColor)
        additionalCommentInput?.setBackgroundResource(R.drawable.uf_rounded_section_bg)
        agreeToProviderDataTitle?.setTextColor(defaultTextColor)
        agreeToProviderDataCheckboxContainer?.setBackgroundResource(R.drawable.uf_rounded_section_bg)
        agreeToProviderDataCheckbox?.background = ContextCompat.getDrawable(activity, R.drawable.uf_checkbox)
        agreeToProviderDataCheckboxText?.setTextColor(defaultTextColor)
        agreeToProviderDataDescription?.setTextColor(
                ContextCompat.getColor(activity, R.color.agree_to_provide_data_desc_color))
        submitButton?.background = ContextCompat.getDrawable(activity, R.drawable.uf_submit_button_background)
        submitButton?.setTextColor(ContextCompat.getColor(activity, R.color.uf_submit_button_text_selector))
        dividerDecoration?.setColor(ContextCompat.getColor(activity, R.color.checkbox_row_divider_color))
        refreshRecyclerItems(PAYLOAD_REFRESH, layoutRecyclerView)
        refreshRecyclerItems(PAYLOAD_REFRESH, performanceRecyclerView)
        refreshRecyclerItems(PAYLOAD_REFRESH, featureRecyclerView)
        layoutRecyclerView?.invalidateItemDecorations()
        performanceRecyclerView?.invalidateItemDecorations()
        featureRecyclerView?.invalidateItemDecorations()
    }

    /**
     * Maps each position to the CheckboxData at the same index; with no payload, a full bind sets
     * the label, the selection, the icon alignment and the text colour.
     */
    private class SectionAdapter(private val checkboxes: List<CheckboxData>,
                                 private val listener: FeedbackChangeListener? = null)
        : RecyclerView.Adapter<SectionCheckboxHolder>() {

        override fun onBindViewHolder(holder: SectionCheckboxHolder, position: Int) {
            holder.bind(checkboxes[position])
            holder.applyTextColor(holder.itemView.context)
        }

        /**
         * A PAYLOAD_REFRESH payload only recolours the text; any other payload list goes to the
         * superclass, which performs the full bind.
         */
        override fun onBindViewHolder(holder: SectionCheckboxHolder, position: Int, payloads: MutableList<Any>) {
            when {
                payloads.contains(PAYLOAD_REFRESH) -> holder.applyTextColor(holder.itemView.context)
                else -> super.onBindViewHolder(holder, position, payloads)
            }
        }

        /**
         * The Int argument is the view type in RecyclerView's contract; it is ignored because
         * every row uses the same layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, position: Int): SectionCheckboxHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.checkbox_in_section, parent, false)
            return SectionCheckboxHolder(view, listener)
        }

        override fun getItemCount(): Int {
            return checkboxes.size
        }
    }

    /**
     * Holds one checkbox row. The listeners are attached once when the holder is created and read
     * boundData when an event arrives, so after rebinding they act on whichever option is bound at
     * that moment.
     */
    private class SectionCheckboxHolder(itemView: View,
                                        val listener: FeedbackChangeListener?) : RecyclerView.ViewHolder(itemView) {
        private val checkbox: View = itemView.findViewById(R.id.checkbox)
        private val checkboxText: TextView = itemView.findViewById(R.id.checkboxText)
        private val inputText: EditText = itemView.findViewById(R.id.inputText)
        private var boundData: CheckboxData? = null

        init {
            // Clicking anywhere on the row toggles it, writes the result into the data, then
            // notifies the listener with the row's EditText so that the keyboard can be hidden.
            itemView.setOnClickListener { current ->
                setChecked(!checkbox.isSelected)
                listener?.onFeedbackChanged(boundData, inputText)
            }
            inputText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Stores the typed text on the bound option, which is how it reaches
                    // SubmitHandler.onSubmit.
                    boundData?.inputText = s.toString()
                }
            })

            inputText.setOnTouchListener { view, event -> disallowParentInterceptWhenFocused(view, event) }
        }

        /**
         * While focused, the view asks its parent not to intercept touches and releases that
         * request on ACTION_UP. Masking with ACTION_MASK strips the pointer index bits, so
         * multi-touch events compare correctly. The method returns false so the EditText still
         * handles the event.
         */
        private fun disallowParentInterceptWhenFocused(view: View, event: MotionEvent): Boolean {
            if (view.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action.toInt() and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return false
        }

        fun applyTextColor(context: Context) {
            checkboxText.setTextColor(context.getColor(R.color.default_text_color))
        }

        /**
         * boundData must be set before setChecked, because setChecked writes the selection into it
         * and uses it to show or hide the input field.
         */
        fun bind(data: CheckboxData) {
            boundData = data
            checkboxText.setText(data.labelRes)
            setChecked(data.selected)
            checkboxText.alignStartIconToTextTop(checkbox as ImageView)
        }

        /**
         * Keeps the view and the model in step. For an option with an input field, it shows or
         * hides the field to match the checked state and requests focus for it.
         */
        private fun setChecked(checked: Boolean) {
            checkbox.isSelected = checked
            boundData?.selected = checked
            boundData?.let { data ->
                if (data.hasInputField) {
                    inputText.visibility = if (checked) View.VISIBLE else View.GONE
                    inputText.requestFocus()
                }
            }
        }
    }

    /**
     * Draws a line height pixels tall under every child, inset by the list's padding plus
     * horizontalMargin. Example: width 1000, paddingStart 16, paddingEnd 16, margin 20 gives left
     * 36 and right 964; a child with bottom 120 and no bottom margin, with height 1.5, fills 120
     * to 121.5.
     */
    private class DividerDecoration(private val horizontalMargin: Int,
                                    private val height: Float,
                                    @ColorInt color: Int
    ) : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply {
            this.color = color
            strokeWidth = height
        }

        /**
         * Only changes the paint; the lists must invalidate their item decorations to redraw, as
         * applyThemeColors does.
         */
        fun setColor(@ColorInt color: Int) = paint.setColor(color)

        /**
         * Drawn in onDrawOver, so the lines sit on top of the row content rather than beneath it.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            val left = parent.paddingStart + horizontalMargin
            val right = parent.width - parent.paddingEnd - horizontalMargin
            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = (child.bottom + params.bottomMargin).toFloat()
                val bottom = top + height
                c.drawRect(left.toFloat(), top, right.toFloat(), bottom, paint)
            }
        }
    }

    /**
     * The first check is posted so that it runs after layout, when canScrollVertically knows the
     * content height; after that, every scroll change updates the divider.
     */
    private fun bindScrollDivider(scrollView: NestedScrollView, divider: View) {
        scrollView.post { onScrollLayoutChanged(scrollView, divider) }
        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int) = onScrollChanged(scrollView, divider, v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    interface SectionDataBase

    /**
     * Only id, labelRes and hasInputField take part in the generated equals, hashCode and copy;
     * selected and inputText live in the class body, so two options with the same constructor
     * values are equal whatever their selection.
     */
    data class CheckboxData(
            val id: String,
            @StringRes val labelRes: Int,
            val hasInputField: Boolean = false) : SectionDataBase {
        var selected: Boolean = false
        var inputText: String? = null
    }

    /**
     * Receives only the options selected in each section, plus the trimmed comment or null.
     */
    interface SubmitHandler {
        fun onSubmit(
                context: Context,
                layoutFeedbackCheckboxes: List<CheckboxData>,
                qualityFeedbackCheckboxes: List<CheckboxData>,
                featureFeedbackCheckboxes: List<CheckboxData>,
                additionalComment: CharSequence?)
    }

    /**
     * Called after a row toggle, with the row's data, which may be null, and its input field.
     */
    private interface FeedbackChangeListener {
        fun onFeedbackChanged(
                data: CheckboxData?,
                inputText: EditText)
    }

    /**
     * Hiding the keyboard is left to the caller, which supplies the focused field.
     */
    interface ImeDelegator {
        fun hideKeyboard(viewWithFocus: EditText)
    }

    companion object {
        /**
         * Payload marker matched by equality in the partial onBindViewHolder; a notify call
         * carrying any other payload leads to a full bind.
         */
        const val PAYLOAD_REFRESH = 0x1001

        /**
         * Used for the comment input; the row holder applies the same rule to its own input
         * fields.
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun disallowParentInterceptWhenFocused(view: View, event: MotionEvent): Boolean {
            if (view.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action.toInt() and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return false
        }

        // The divider is shown only while the content is scrolled away from the top.
        private fun updateScrollDividerVisibility(scrollView: NestedScrollView, divider: View) {
            // canScrollVertically(-1) is true once the content has moved down from the top, so at
            // scrollY 0 the divider is GONE even if there is more content below.
            val canScrollUp = scrollView.canScrollVertically(-1)
            val canScrollDown = scrollView.canScrollVertically(1)
            divider.visibility = when {
                !(canScrollUp || canScrollDown) || !canScrollUp -> View.GONE
                else -> View.VISIBLE
            }
        }

        private fun onScrollLayoutChanged(scrollView: NestedScrollView, divider: View) {
            updateScrollDividerVisibility(scrollView, divider)
        }

        private fun onScrollChanged(
                scrollView: NestedScrollView,
                divider: View,
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
        ) {
            updateScrollDividerVisibility(scrollView, divider)
        }

        /**
         * Waits for a layout pass, then moves the icon down to the top of the first line's glyphs:
         * baseline plus ascent, where ascent is negative. Example: baseline 40 and ascent -30 give
         * translationY 10. While layout is null, the listener stays registered and tries again on
         * the next pass; after one successful run it removes itself.
         */
        fun TextView.alignStartIconToTextTop(iconView: ImageView) {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layout ?: return
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val baseline = layout.getLineBaseline(0)
                    val fontMetrics = paint.fontMetricsInt
                    val drawableVerticalOffset = (baseline + fontMetrics.ascent).toFloat()
                    iconView.translationY = drawableVerticalOffset
                }
            })
        }

        private fun forwardTouchToGesture(
                gestureDetector: GestureDetector,
                view: View,
                event: MotionEvent): Boolean {
            // Feeds the event to the detector, then discards its result with let { false }, so the
            // touch is never consumed.
            return gestureDetector.onTouchEvent(event).let { false }
        }

        /**
         * Runs from the companion but can read the instance's private activity and dialogDelegate
         * fields, since it is declared inside the class.
         */
        private fun onHeaderCancelClicked(delegate: UserFeedbackView,
                                          view: View) {
            val activity = delegate.activity
            if (activity is UserFeedbackActivity) {
                activity.finish()
            } else {
                delegate.dialogDelegate?.dismiss()
            }
        }

        private fun refreshRecyclerItems(payload: Int, view: RecyclerView?) {
            // Notifies every row with the payload, which routes them to the partial bind; nothing
            // happens if the list or its adapter is null.
            view?.adapter?.run { notifyItemRangeChanged(0, this.itemCount, payload) }
        }
    }
}
