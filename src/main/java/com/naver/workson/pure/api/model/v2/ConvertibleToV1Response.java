/*
 * Single-method mapping from a V2 body to its V1 form, applied by ConvertToV1Response.
 */
package com.naver.workson.pure.api.model.v2;

import androidx.annotation.Keep;

@Keep
public interface ConvertibleToV1Response<V1, V2> {

  V1 convert(V2 input);

}
