/*
 * Observer that discards each String value; a non-String value throws ClassCastException.
 */
package com.naver.workson.content.conference;

import androidx.lifecycle.Observer;

public final class EmptyStringObserver implements Observer {

	@Override
	public void onChanged(Object arg) {
		String o = (String)arg;
	}
}
