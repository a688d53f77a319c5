package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class CookieSameSite {
	
    public @interface EnumType {}

	public static final boolean IS_EXTENSIBLE = false;

	/**
	 * UNSPECIFIED is -1, so MIN_VALUE is -1 rather than 0. isKnownValue accepts -1 to 2 and
	 * rejects 3.
	 */
	public static final int UNSPECIFIED = -1;
	public static final int NO_RESTRICTION = 0;
	public static final int LAX = 1;
	public static final int STRICT = 2;

	public static final int MIN_VALUE = -1;
	public static final int MAX_VALUE = 2;

	/**
	 * @param value The value to check.
	 * @return true if the value lies between MIN_VALUE and MAX_VALUE.
	 */
	public static boolean isKnownValue(int value) {
		return value >= MIN_VALUE && value <= MAX_VALUE;
	}

	/**
	 * @param value The value to check.
	 * @throws DeserializationException if |value| is unknown.
	 */
	public static void validate(int value) {
		if (!isKnownValue(value)) {
			throw new DeserializationException("Invalid enum value.");
		}
	}

	/**
	 * @param value The value to check.
	 * @return the input value unchanged.
	 */
	public static int getSafeValue(int value) {
		// Returns its input unchanged, so callers that drop the result lose nothing.
		return value;
	}

    public static int requireValid(int value) { validate(value); return value; }
    public static int normalize(int value) { validate(value); return value; }
}
