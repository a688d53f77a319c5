package org.chromium.autofill.mojom;

/**
 * Mojom enum AutofillSuggestionTriggerSource, written from its callers: its values travel as ints and every value is accepted.
 */
public final class AutofillSuggestionTriggerSource {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private AutofillSuggestionTriggerSource() {}
}
