package com.naver.zentemex

/**
 * A piece of extra information a Media carries in its descriptor list (CMCD logging, live media
 * type, ...), found by its type (Media.filterIsInstance / upsert).
 */
interface Descriptor
