// Stand-in for Play's in-app review (not served here): the token of one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
