/*
 * Supplies a policy URI parsed from the override string, or null when no override is set.
 */
package com.naver.zentemex.analytics.qoe

import android.net.Uri

import com.naver.zentemex.utils.parseUri

internal class OverridePolicyApiUriProvider(
  private val overrideUri: String?
) : () -> Uri? {

  override fun invoke(): Uri? {
    return overrideUri?.let { it.parseUri() }
  }
}
