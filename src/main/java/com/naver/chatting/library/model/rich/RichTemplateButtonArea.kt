/*
 * Button area model; its button list is read from the JSON key "buttons".
 */
package com.naver.chatting.library.model.rich

import com.google.gson.annotations.SerializedName as dX3

class RichTemplateButtonArea(
    @field:dX3("type")
    val type: RichTemplateButtonAreaType?,
    @field:dX3("buttons")
    val richTemplateButtons: List<RichTemplateButton>?
)
