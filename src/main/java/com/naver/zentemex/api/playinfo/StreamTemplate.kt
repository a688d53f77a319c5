/*
 * Pairs a template type string with its required, non-null body.
 */
package com.naver.zentemex.api.playinfo

import unnamed.JsonField

class StreamTemplate(
    @JsonField val type: String,
    @JsonField val body: StreamTemplateBody
)
