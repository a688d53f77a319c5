/*
 * Holds optional id, name and url strings for a user.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as JsonField

class User(
    @JsonField val id: String?,
    @JsonField val name: String?,
    @JsonField val url: String?
)
