package com.navercorp.ntracker.ntrackersdk

enum class ScreenType(val label: String) {
    ACTIVITY("activity"),
    FRAGMENT("fragment"),
}
