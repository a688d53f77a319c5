/*
 * Holds a type string and a source string for one related video entry.
 */
package com.naver.zentemex.api.playinfo

import unnamed.JsonField

class RelationVideo(
    @JsonField val type: String,
    @JsonField val source: String
)
