/*
 * Groups HTTP status codes as int constants inside a source-retained annotation, so no annotation
 * data reaches runtime.
 */
package com.naver.whale.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class LoginConstants {

	@Retention(RetentionPolicy.SOURCE)
	public @interface HttpCode {
		int BAD_REQUEST = 400;
		int UNAUTHORIZED = 401;
		int NOT_FOUND = 404;
		int GONE = 410;
		int INTERNAL_SERVER_ERROR = 500;
	}
}
