/*
 * Appends a fixed map of query parameters to each request URI before it is opened. A null or empty
 * map, or a null or empty URI, leaves the DataSpec unchanged.
 */
package com.naver.zentemex.player.upstream;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import java.io.IOException;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UriSuffixResolver
  implements ResolvingDataSource.Resolver
{
  @Nullable
  public final Map<String, String> queryParameters;
  
  public UriSuffixResolver(@Nullable Map<String, String> queryParameters)
  {
    this.queryParameters = queryParameters;
  }
  
  @Override
  @NotNull
  public DataSpec resolveDataSpec(@NotNull DataSpec dataSpec) throws IOException
  {
    Map<String, String> parameters = queryParameters;
    if (parameters != null && !parameters.isEmpty())
    {
      Uri uri = dataSpec.uri;
      if (uri != null && uri != Uri.EMPTY)
      {
        Uri.Builder builder = uri.buildUpon();
        for (String key : queryParameters.keySet())
        {
          if (!TextUtils.isEmpty(key))
          {
            String value = queryParameters.get(key);
            if (!TextUtils.isEmpty(value)) {
              builder.appendQueryParameter(key, value);
            }
          }
        }
        dataSpec = dataSpec.withUri(builder.build());
      }
    }
    return dataSpec;
  }
}
