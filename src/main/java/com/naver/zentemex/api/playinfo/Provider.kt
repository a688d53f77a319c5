/*
 * Wraps a provider name that may be absent from the JSON.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose as JsonField

class Provider(
    @JsonField val name: String?
)
