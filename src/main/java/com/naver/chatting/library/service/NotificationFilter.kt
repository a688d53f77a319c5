/*
 * Predicate that passes every notification except Notification.Ping, for which it returns false.
 */
package com.naver.chatting.library.service

import com.naver.chatting.library.model.Notification

object NotificationFilter : (Notification) -> Boolean {
    override fun invoke(notification: Notification): Boolean = notification !is Notification.Ping
}
