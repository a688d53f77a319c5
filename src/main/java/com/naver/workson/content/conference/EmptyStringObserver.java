package com.naver.workson.content.conference;

import unnamed.FunctionMarker;

/**
 * Accepts String values and ignores them; any other type throws ClassCastException.
 */
public final class EmptyStringObserver implements FunctionMarker {

	@Override
	public void onChanged(Object arg) {
		String o = (String)arg;
	}
}
