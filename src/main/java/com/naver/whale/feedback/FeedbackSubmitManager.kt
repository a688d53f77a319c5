package com.naver.whale.feedback

import com.naver.whale.api.RequestorFeedback
import com.naver.whale.api.model.FeedbackRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Sends the feedback form's answers (FeedbackApi): each ticked option's id under its section
 * ("layout", "performance", "feature"), the text typed into an option under the option's id, and
 * the comment under "comment". A form with nothing in it is refused without a request.
 */
class FeedbackSubmitManager(private var requestor: RequestorFeedback? = null) {
    interface Callback {
        fun onSuccess()

        fun onError()
    }

    fun submitFeedback(
        layoutOptions: List<UserFeedbackView.CheckboxData>,
        performanceOptions: List<UserFeedbackView.CheckboxData>,
        featureOptions: List<UserFeedbackView.CheckboxData>,
        comment: CharSequence?,
        callback: Callback
    ) {
        val request = FeedbackRequest()
        for ((section, options) in listOf(
            "layout" to layoutOptions, "performance" to performanceOptions, "feature" to featureOptions)) {
            for (option in options) {
                request.addFeedback(option.id, section)
                val text = option.inputText
                if (option.hasInputField && !text.isNullOrBlank()) request.addFeedback(text.trim(), option.id)
            }
        }
        if (!comment.isNullOrBlank()) request.addFeedback(comment.toString().trim(), "comment")
        if (request.isFeedbackEmpty) {
            callback.onError()
            return
        }
        val api = requestor ?: RequestorFeedback().also { requestor = it }
        api.submitFeedback(request, object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) callback.onSuccess() else callback.onError()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback.onError()
            }
        })
    }
}
