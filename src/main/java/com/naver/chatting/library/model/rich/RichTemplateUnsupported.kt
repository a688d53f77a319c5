/*
 * Template kind with only the shared fields and no body content.
 */
package com.naver.chatting.library.model.rich

class RichTemplateUnsupported(
    templateType: RichTemplateType?,
    message: String?,
    topic: String?
) : RichTemplate(templateType, message, topic)
