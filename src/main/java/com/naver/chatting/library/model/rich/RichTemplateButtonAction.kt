/*
 * Per-platform action strings for one button: Android, iOS and web.
 */
package com.naver.chatting.library.model.rich

class RichTemplateButtonAction(
    var android: String?,
    var ios: String?,
    var web: String?
)
