/*
 * Rewrites the URI of segment requests by running a case-insensitive regex replacement over the
 * whole URI string, with the replacement text fetched from replacementProvider on each request.
 * Requests for other files pass through unchanged, as does every request when the regex failed to
 * compile or the provider yields null.
 */
package com.naver.zentemex.player.upstream;

import android.net.Uri;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;
import com.naver.zentemex.utils.Extensions;

import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@UnstableApi
final class MultiTrackInterceptor
  implements ResolvingDataSource.Resolver
{
  @NotNull
  public final Function0<String> replacementProvider;
  @Nullable
  public final Pattern pattern;
  
  public MultiTrackInterceptor(@NotNull String regex, @NotNull Function0<String> replacementProvider)
  {
    this.replacementProvider = replacementProvider;
    Object result;
    try
    {
      result = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }
    catch (Throwable e)
    {
      result = e;
    }
    // an invalid pattern disables the rewriting
    pattern = ((Pattern)((result instanceof Throwable) ? null : result));
  }
  
  @Override
  @NotNull
  public DataSpec resolveDataSpec(@NotNull DataSpec dataSpec)
  {
    Pattern pattern = this.pattern;
    if (pattern != null)
    {
      // The provider is called on every request, so the replacement can change between segments.
      // Matcher.replaceAll reads a $ or backslash in it as a group reference or an escape.
      String replacement = replacementProvider.invoke();
      if (replacement != null)
      {
        Uri uri = dataSpec.uri;
        if (uri != null)
        {
          String lastPathSegment = uri.getLastPathSegment();
          if (lastPathSegment != null && (StringsKt.endsWith(lastPathSegment, ".ts", true)
              || StringsKt.endsWith(lastPathSegment, ".m4v", true)))
          {
            return dataSpec.withUri(Extensions.parseUri(pattern.matcher(uri.toString()).replaceAll(replacement)));
          }
        }
      }
    }
    return dataSpec;
  }
}
