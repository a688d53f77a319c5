/*
 * Keeps one shared instance that forwards sentiment scores to a replaceable delegate. Until a
 * caller assigns one, the delegate is a shared no-op implementation, so reports are dropped.
 */
package com.naver.whale.inappreview

class WhaleInAppReviewScoreForAllAround private constructor() {

    private object LazyHolder {
        var instance = WhaleInAppReviewScoreForAllAround()
    }

    /**
     * Mutable so a caller can install a different reporter; reportScore reads it on every call, so
     * a swap applies to the next report.
     */
    var delegate = WhaleInAppReviewScoreDelegate.getDefault()

    fun reportScore(sentimentScore: Int) {
        delegate.reportScore(sentimentScore)
    }

    companion object {
        @JvmStatic
        fun get() = LazyHolder.instance
    }

    interface WhaleInAppReviewScoreDelegate {
        fun reportScore(sentimentScore: Int)

        companion object {
            val EMPTY: WhaleInAppReviewScoreDelegate = Empty()

            fun getDefault(): WhaleInAppReviewScoreDelegate {
                return EMPTY
            }
        }

        class Empty : WhaleInAppReviewScoreDelegate {
            override fun reportScore(sentimentScore: Int) {
            }
        }
    }
}
