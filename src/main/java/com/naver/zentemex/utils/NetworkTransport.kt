package com.naver.zentemex.utils

/** The transport of the active network (NetworkUtils.getActiveNetworkTransport). */
enum class NetworkTransport { NONE, WIFI, CELLULAR, ETHERNET }
