/*
 * Base template fields, overwritten by RichTemplateParser after it parses each kind.
 */
package com.naver.chatting.library.model.rich

open class RichTemplate(
    var templateType: RichTemplateType?,
    var message: String?,
    var topic: String?
)
