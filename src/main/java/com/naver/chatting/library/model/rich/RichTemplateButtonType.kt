/*
 * Button kinds, mapped by Gson from the JSON values "primary" and "sub".
 */
package com.naver.chatting.library.model.rich

import com.google.gson.annotations.SerializedName as dX3

enum class RichTemplateButtonType {
    @dX3("primary")
    PRIMARY,

    @dX3("sub")
    SUB
}
