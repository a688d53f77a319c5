package com.naver.whale.feedback

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.naver.whale.widget.WhalePopupDialogContentView
import gen.base_module.R
import org.chromium.ui.KeyboardVisibilityDelegate

/**
 * The feedback form in a popup (UserFeedbackPopupCoordinator.show): the form's view inside a frame
 * that also holds the popup's snackbars (snackbar_parent). A submission goes to the handler set
 * here, which releasing the popup clears.
 */
class UserFeedbackPopupLayout(
    activity: Activity,
    private var submitHandler: UserFeedbackView.SubmitHandler?,
    val snackbarDelegate: UserFeedbackPopupCoordinator.SnackbarDelegate
) : WhalePopupDialogContentView, UserFeedbackView.SubmitHandler, UserFeedbackView.ImeDelegator {
    val feedbackView = UserFeedbackView(activity, this, false, this)
    private val rootView: View =
        LayoutInflater.from(activity).inflate(R.layout.user_feedback_popup, null, false)
    private val contentFrame: ViewGroup = rootView.findViewById(R.id.user_feedback_content)

    init {
        contentFrame.addView(feedbackView.createView(contentFrame))
        feedbackView.setupViews()
        feedbackView.applyThemeColors()
    }

    fun setSubmitHandler(handler: UserFeedbackView.SubmitHandler?) {
        submitHandler = handler
    }

    override fun getView(): View = rootView

    override fun getContentView(): View = contentFrame

    override fun setDialogDelegate(delegate: WhalePopupDialogContentView.DialogDelegate?) {
        feedbackView.setDialogDelegate(delegate)
    }

    override fun onSubmit(
        context: Context,
        layoutFeedbackCheckboxes: List<UserFeedbackView.CheckboxData>,
        qualityFeedbackCheckboxes: List<UserFeedbackView.CheckboxData>,
        featureFeedbackCheckboxes: List<UserFeedbackView.CheckboxData>,
        additionalComment: CharSequence?
    ) {
        submitHandler?.onSubmit(context, layoutFeedbackCheckboxes, qualityFeedbackCheckboxes,
            featureFeedbackCheckboxes, additionalComment)
    }

    override fun hideKeyboard(viewWithFocus: EditText) {
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(viewWithFocus)
    }
}
