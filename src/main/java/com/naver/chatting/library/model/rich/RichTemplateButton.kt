/*
 * Button model read by Gson; the actions field takes the JSON key "action".
 */
package com.naver.chatting.library.model.rich

import com.google.gson.annotations.SerializedName as dX3

class RichTemplateButton(
    var type: RichTemplateButtonType?,
    var text: String?,
    var url: String?,
    @field:dX3("action")
    var actions: RichTemplateButtonAction?
)
