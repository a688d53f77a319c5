/*
 * Builds and shows a dialog for naming a new scrapbook category, then returns it. A text watcher
 * keeps a length counter, a clear button, the error state and the confirm button in step with the
 * input, and flags names that match an existing one case-insensitively after trimming. Confirm
 * sends the trimmed name to ScrapbookRepository. Success dismisses the dialog and hands the
 * created category to the listener. A server error whose message says "already exists" puts the
 * dialog into the same error state and calls onCreateCancelled.
 */
package com.naver.whale.belli.categorypicker

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.naver.whale.api.model.ScrapbookCategoryResponse
import com.naver.whale.belli.ScrapbookRepository
import gen.base_module.R
import java.util.Locale

/**
 * 새 카테고리 생성 다이얼로그.
 * 빈 값과 기존 카테고리 이름과의 중복을 내부에서 검사하며,
 * 서버가 중복 오류를 반환하면 오류 상태를 표시하고 리스너에 알립니다.
 */
object NewCategoryDialog {

    /**
     * onCreateCancelled is called only for the server's duplicate error; the cancel button just
     * dismisses without calling it.
     */
    interface OnCategoryCreatedListener {
        fun onCategoryCreated(category: ScrapbookCategoryResponse)
        fun onCreateCancelled()
    }

    /**
     * Used only as the denominator in the counter text; nothing in this object cuts the input at
     * this length.
     */
    private const val MAX_LENGTH = 20

    fun createDialog(
        context: Context,
        existingCategoryNames: List<String>,
        listener: OnCategoryCreatedListener?
    ): Dialog {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.scrapbook_new_category_dialog, null)

        val input = dialogView.findViewById<EditText>(R.id.scrapbook_new_category_input)
        val counter = dialogView.findViewById<TextView>(R.id.scrapbook_new_category_counter)
        val clearButton = dialogView.findViewById<ImageView>(R.id.scrapbook_new_category_clear)
        val cancelButton = dialogView.findViewById<TextView>(R.id.scrapbook_new_category_cancel)
        val confirmButton = dialogView.findViewById<TextView>(R.id.scrapbook_new_category_confirm)
        val errorView = dialogView.findViewById<TextView>(R.id.scrapbook_new_category_error)
        val labelView = dialogView.findViewById<TextView>(R.id.scrapbook_new_category_label)

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        // Width is the screen minus both margins, capped at the max: a 1080 px screen, 48 px
        // margin and 960 px max give min(984, 960) = 960 px.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val res = context.resources
            val maxWidthPx = res.getDimensionPixelSize(R.dimen.scrapbook_new_category_dialog_max_width)
            val horizontalMarginPx = res.getDimensionPixelSize(R.dimen.scrapbook_new_category_dialog_h_margin)
            val screenWidth = res.displayMetrics.widthPixels
            setLayout(
                minOf(screenWidth - horizontalMarginPx * 2, maxWidthPx),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The watcher has not run yet, so the empty starting state is set by hand: counter 0/20
        // and confirm disabled.
        updateCounter(counter, 0)
        updateConfirmButton(confirmButton, enabled = false)

        cancelButton.setOnClickListener { dialog.dismiss() }

        // Setting empty text fires afterTextChanged, which resets the counter, hides this button
        // and disables confirm.
        clearButton.setOnClickListener { input.setText("") }

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The counter and hasText use the raw length, spaces included, while the duplicate
                // check uses trimmed text: "  ab " counts 5 but is compared as "ab".
                val length = s.length
                updateCounter(counter, length)
                val hasText = length > 0
                clearButton.visibility = if (hasText) View.VISIBLE else View.GONE

                val inputText = s.toString().trim()
                // Example: with "Travel" already present, typing " travel " is flagged as a
                // duplicate.
                val alreadyExists = existingCategoryNames
                    .any { name -> name.equals(inputText, ignoreCase = true) }

                if (alreadyExists) {
                    errorView.setText(R.string.scrapbook_category_duplicate_error)
                    errorView.visibility = View.VISIBLE
                    labelView.setTextColor(
                        ContextCompat.getColor(context, R.color.scrapbook_category_error_text)
                    )
                    input.setBackgroundResource(R.drawable.scrapbook_category_input_bg_error)
                    updateConfirmButton(confirmButton, enabled = false)
                } else {
                    // INVISIBLE rather than GONE keeps the error line's space, so the layout does
                    // not jump as the error toggles.
                    errorView.visibility = View.INVISIBLE
                    labelView.setTextColor(
                        ContextCompat.getColor(context, R.color.scrapbook_category_label_text)
                    )
                    input.setBackgroundResource(
                        if (hasText) R.drawable.scrapbook_category_input_bg_focused
                        else R.drawable.scrapbook_category_input_bg
                    )
                    // Whitespace-only text enables the button here, but the click handler trims it
                    // to empty and returns.
                    updateConfirmButton(confirmButton, hasText)
                }
            }
        })

        confirmButton.setOnClickListener {
            val categoryName = input.text.toString().trim()
            if (TextUtils.isEmpty(categoryName)) return@setOnClickListener
            // Disabled while the request is pending, so repeated taps do not send duplicate
            // requests; onError enables it again.
            confirmButton.isEnabled = false
            ScrapbookRepository().addCategory(categoryName, object :
                ScrapbookRepository.AddCategoryResult {
                override fun onSuccess(category: ScrapbookCategoryResponse) {
                    dialog.dismiss()
                    listener?.onCategoryCreated(category)
                }

                override fun onError(ex: Throwable?) {
                    // Any error re-enables confirm for a retry and leaves the dialog open; only
                    // the duplicate case below also changes the display.
                    confirmButton.isEnabled = true
                    // The duplicate case is recognised only by this substring in the error
                    // message; a null error or message takes no further action.
                    if (ex?.message?.contains("already exists") == true) {
                        errorView.setText(R.string.scrapbook_category_duplicate_error)
                        errorView.visibility = View.VISIBLE
                        labelView.setTextColor(
                            ContextCompat.getColor(context, R.color.scrapbook_category_error_text)
                        )
                        input.setBackgroundResource(R.drawable.scrapbook_category_input_bg_error)
                        // Stays disabled until the text changes, when the watcher re-checks the
                        // input against the local names only.
                        updateConfirmButton(confirmButton, enabled = false)
                        listener?.onCreateCancelled()
                    }
                }
            })
        }

        dialog.show()
        input.requestFocus()
        // The keyboard request runs 200 ms after show and requestFocus, on the input's message
        // queue.
        input.postDelayed({ showKeyboard(context, input) }, 200)

        return dialog
    }

    private fun showKeyboard(context: Context, editText: EditText) {
        // A missing or non-InputMethodManager service gives null here, so no keyboard is shown and
        // nothing throws.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Changes appearance and sets the button's isEnabled flag to match. A new drawable is built
     * on every call.
     */
    private fun updateConfirmButton(button: TextView, enabled: Boolean) {
        button.isEnabled = enabled
        val density = button.context.resources.displayMetrics.density
        // 10 dp corners, for example 30 px at density 3.0.
        val cornerPx = 10f * density
        val corners = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cornerPx
        }
        if (enabled) {
            corners.setColor(
                ContextCompat.getColor(button.context, R.color.scrapbook_category_primary)
            )
            val colorStateList = ColorStateList.valueOf(
                ContextCompat.getColor(button.context, R.color.scrapbook_category_separator)
            )
            // With a null mask, the ripple is bounded by the rounded background it wraps.
            button.background = RippleDrawable(colorStateList, corners, null)
            button.setTextColor(Color.WHITE)
        } else {
            corners.setColor(
                ContextCompat.getColor(button.context, R.color.scrapbook_category_primary_disabled_bg)
            )
            // The disabled look has no ripple, only the flat rounded shape.
            button.background = corners
            button.setTextColor(
                ContextCompat.getColor(button.context, R.color.scrapbook_category_on_surface_disabled)
            )
        }
    }

    private fun updateCounter(counter: TextView, length: Int) {
        val numberPart = length.toString()
        // Example: length 5 gives "5/20"; the first span colors "5" and the second colors "/20".
        val fullText = String.format(Locale.getDefault(), "%d/%d", length, MAX_LENGTH)
        val spannable = SpannableString(fullText)
        val numberColor =
            ContextCompat.getColor(counter.context, R.color.scrapbook_category_label_text)
        val maxColor =
            ContextCompat.getColor(counter.context, R.color.scrapbook_category_counter_sub)
        spannable.setSpan(
            ForegroundColorSpan(numberColor),
            0,
            numberPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(maxColor),
            numberPart.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        counter.text = spannable
    }
}
