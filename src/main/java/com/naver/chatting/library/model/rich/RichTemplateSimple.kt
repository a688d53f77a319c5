/*
 * Simple template kind; Gson fills image, texts, sub-image, description, button area and memo from
 * the chosen body, while the parser sets the inherited fields.
 */
package com.naver.chatting.library.model.rich

import com.google.gson.annotations.SerializedName as dX3

class RichTemplateSimple(
    templateType: RichTemplateType?,
    message: String?,
    topic: String?,
    val image: RichTemplateImage?,
    @field:dX3("main_text")
    val mainText: String?,
    @field:dX3("sub_text")
    val subText: String?,
    @field:dX3("sub_image")
    val subImage: RichTemplateImage?,
    val description: String?,
    @field:dX3("button_area")
    val buttonArea: RichTemplateButtonArea?,
    val memo: String?
) : RichTemplate(templateType, message, topic)
