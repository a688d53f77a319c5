/*
 * Builds, once at class load, a lookup from each FIDO2 ErrorCode to a handler object. The twelve
 * pairs are created in a fixed array and then copied into a LinkedHashMap, so iterating the map
 * follows the order written here.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

public abstract class ErrorCodeMap {
	public static final LinkedHashMap errorMap;

	static {
		Pair[] pairs = new Pair[12];
		pairs[0] = new Pair(ErrorCode.UNKNOWN_ERR, new UnknownErrorHandler());
		pairs[1] = new Pair(ErrorCode.ABORT_ERR, new TitleTouchListener());
		pairs[2] = new Pair(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new AttestationNotPrivateErrorHandler());
		pairs[3] = new Pair(ErrorCode.CONSTRAINT_ERR, new ConstraintErrorHandler());
		pairs[4] = new Pair(ErrorCode.DATA_ERR, new CredentialDataErrorException());
		pairs[5] = new Pair(ErrorCode.INVALID_STATE_ERR, new InvalidStateErrorHandler());
		pairs[6] = new Pair(ErrorCode.ENCODING_ERR, new EncodingErrorHandler());
		pairs[7] = new Pair(ErrorCode.NETWORK_ERR, new NetworkErrorHandler());
		pairs[8] = new Pair(ErrorCode.NOT_ALLOWED_ERR, new NotAllowedErrorHandler());
		pairs[9] = new Pair(ErrorCode.NOT_SUPPORTED_ERR, new NotSupportedErrorHandler());
		pairs[10] = new Pair(ErrorCode.SECURITY_ERR, new SecurityErrorHandler());
		pairs[11] = new Pair(ErrorCode.TIMEOUT_ERR, new TimeoutErrorHandler());
		// Kotlin's mapCapacity turns the expected count of 12 into a capacity large enough that
		// inserting all twelve entries needs no rehash.
		LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(12));
		// With a duplicate key, a later pair would replace an earlier value, but each ErrorCode
		// appears once here.
		MapsKt.putAll(map, pairs);
		errorMap = map;
	}
}
