/*
 * Mutable profile holder whose five string fields all start as null.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
class WhaleLoginProfile {
    var uid : String? = null
    var email : String? = null
    var photo: String? = null
    var name : String? = null
    var idNo : String? = null
}
