/*
 * Converts a network result for the verification request into a NidVerificationRequestResult that
 * carries either a transaction ID or an error message, never both.
 */
package com.navercorp.nid.login.ure.data.mapper;

import com.navercorp.nid.base.network.response.NidApiResult;
import com.navercorp.nid.login.ure.data.remote.dto.VerificationRequestResult;
import com.navercorp.nid.login.ure.domain.vo.NidVerificationRequestResult;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class NidUreMapper {
	
	@NotNull
	public static final NidUreMapper instance = new NidUreMapper();
	
	@NotNull
	public final NidVerificationRequestResult toVerificationRequestResult(@NotNull NidApiResult<VerificationRequestResult> result) {
		NidVerificationRequestResult ret;
		
		// Success yields the txId with a null message; Failure and Exception yield a null txId
		// with fixed messages, so no server error detail is passed on.
		if (result instanceof NidApiResult.Success) {
		    VerificationRequestResult data = ((NidApiResult.Success<VerificationRequestResult>) result).getData();
		    ret = new NidVerificationRequestResult(data.getTxId(), null);
		} else if (result instanceof NidApiResult.Failure) {
		    ret = new NidVerificationRequestResult(null, "Invalid parameters");
		} else if (result instanceof NidApiResult.Exception) {
		    ret = new NidVerificationRequestResult(null, "Internal server error");
		} else {
		    // Any other NidApiResult subtype ends here with NoWhenBranchMatchedException.
		    throw new NoWhenBranchMatchedException();
		}
		
		return ret;
	}
	
}
