/*
 * A source whose real source is produced later by loaderFunction, run on the given looper when one
 * is set.
 */
package com.naver.zentemex

import android.os.Looper
import java.util.UUID

class LazySource(
    id: String = UUID.randomUUID().toString(),
    title: String? = null,
    val looper: Looper? = null,
    val loaderFunction: LazySource.() -> Source
) : Source(id, title = title)
