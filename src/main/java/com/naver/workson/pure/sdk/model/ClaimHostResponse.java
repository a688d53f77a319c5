package com.naver.workson.pure.sdk.model;

/**
 * Declares no members, so callers learn only whether the call succeeded.
 */
public interface ClaimHostResponse {

    //단순하게 호출 성공 or 실패만 구분하고 세부정보는 없음
}
