/*
 * Answers whether a host is in a domain set fetched from a remote endpoint, shared through one
 * process-wide instance. The set starts null. The first isTopDomain call puts an empty set in
 * place and starts an asynchronous fetch. On success the callback fills that set; on failure it
 * counts the failure and resets the set to null, so a later call fetches again.
 */
package com.naver.whale.omnibox.topdomains;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.RequestorMobileCommonResource;
import com.naver.whale.api.model.TopDomainsResponse;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopDomainRepository {

    public static class LazyHolder {
        public static final TopDomainRepository instance = new TopDomainRepository();

        public static TopDomainRepository getInstance() {
            return instance;
        }
    }

    /**
     * Fetches start only while failureCount is 0 through 5, so at most six attempts run; after
     * that topDomains stays null and every lookup answers false.
     */
    public static final int MAX_FAILURES = 5;
    public int failureCount = 0;

    @Nullable
    public Set<String> topDomains;

    @NonNull
    public final RequestorMobileCommonResource requestorResource = new RequestorMobileCommonResource();

    public TopDomainRepository() {
    }

    public static TopDomainRepository getInstance() {
        return LazyHolder.getInstance();
    }

    // The first call starts loading the list and answers false until it has arrived.
    public boolean isTopDomain(@NonNull String urlHost) {
        if (topDomains == null) {
            if (failureCount <= MAX_FAILURES) {
                // The empty set is put in place before the request, so calls made while it is in
                // flight find no match and start no second fetch.
                topDomains = new HashSet<>();
                requestorResource.fetchTopDomains(new Callback<TopDomainsResponse>() {
                    @Override
                    public void onResponse(Call<TopDomainsResponse> call, Response<TopDomainsResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            TopDomainsResponse urlResponse = response.body();
                            topDomains.clear();
                            topDomains.addAll(urlResponse.getUrls());
                        } else {
                            failureCount++;
                            topDomains = null;
                        }
                    }

                    @Override
                    public void onFailure(Call<TopDomainsResponse> call, Throwable t) {
                        failureCount++;
                        topDomains = null;
                    }
                });
            }
            return false;
        }

        return topDomains.contains(urlHost);
    }
}
