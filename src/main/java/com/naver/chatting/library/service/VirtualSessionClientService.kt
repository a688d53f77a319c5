package com.naver.chatting.library.service

class VirtualSessionClientService {
    /**
     * Carries no message or cause; only its type tells it apart.
     */
    class DisconnectedException : Exception()
}
