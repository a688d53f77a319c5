/*
 * A Kotlin one-argument function that takes a Throwable, prints its stack trace in each kind case
 * and returns Unit.
 */
package com.naver.workson.features.service.chat;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StackTracePrinter implements Function1 {
	public StackTracePrinter(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object object) {
		// Every kind value, including unknown ones, ends in the same stack trace print.
		int kind = this.kind;
		Throwable stack = (Throwable) object;
		switch (kind) {
			case 0:
				stack.printStackTrace();
				break;
			case 1:
				stack.printStackTrace();
				break;
			default:
				stack.printStackTrace();
				break;
		}
		return Unit.INSTANCE;
	}

	public final int kind;
}
