package org.chromium.autofill.mojom;

/**
 * Mojom enum SubmissionIndicatorEvent, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SubmissionIndicatorEvent {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private SubmissionIndicatorEvent() {}
}
