package com.naver.chatting.library.common;

public enum FailureType {

	/** Protocol Error */
	PROTOCOL_ERROR,

	/** Network Error */
	NETWORK_ERROR,

	/** Parse Error */
	PARSE_ERROR,

	/** Undefined Error */
	UNKNOWN,

	/** Retry Limit Exceed Error */
	RETRY_COUNT_EXCEED;


	/**
	 * The list is written by hand, not taken from values(), so a new constant must be added here
	 * too. Each call returns a new array.
	 */
	public static final FailureType[] getAllTypes() {
		return new FailureType[]{FailureType.PROTOCOL_ERROR, FailureType.NETWORK_ERROR, FailureType.PARSE_ERROR, FailureType.UNKNOWN, FailureType.RETRY_COUNT_EXCEED};
	}

}
