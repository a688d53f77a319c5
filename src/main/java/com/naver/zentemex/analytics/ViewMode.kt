package com.naver.zentemex.analytics

/** Where the player stands in the app's page: the end (detail) page or a feed. */
enum class ViewMode { END, FEED }
