/*
 * Adapts a Kotlin function to an RxJava Consumer so a stack-trace-printing action can serve as an
 * error callback.
 */
package com.naver.workson.features.service.chat;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class StackTracePrinterConsumer implements Consumer {
	public StackTracePrinterConsumer(int kind, Function1 action) {
		this.kind = kind;
		this.action = action;
	}

	@Override
	public final void accept(Object object) {
		// Each branch casts the action to StackTracePrinter, so the action passed in must be one,
		// whatever the kind.
		switch (this.kind) {
			case 0: {
				StackTracePrinter stackTracePrinter = (StackTracePrinter) action;
				stackTracePrinter.invoke(object);
				return;
			}
			case 1: {
				StackTracePrinter stackTracePrinter = (StackTracePrinter) action;
				stackTracePrinter.invoke(object);
				return;
			}
			default:
				StackTracePrinter stackTracePrinter = (StackTracePrinter) action;
				stackTracePrinter.invoke(object);
				return;
		}
	}

	public final int kind;
	public final Function1 action;
}
