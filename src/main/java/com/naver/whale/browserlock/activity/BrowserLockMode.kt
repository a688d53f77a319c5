package com.naver.whale.browserlock.activity

/** NORMAL asks for the key to unlock; MAKE_NEW takes a new key, which CONFIRM asks for again. */
enum class BrowserLockMode { NORMAL, MAKE_NEW, CONFIRM }
