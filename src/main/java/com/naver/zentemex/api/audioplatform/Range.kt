package com.naver.zentemex.api.audioplatform

/**
 * The range object of an audio info; nothing reads its fields.
 */
class Range
