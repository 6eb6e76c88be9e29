/*
 * Calls the repository service's request with the feature-flag product service version and the
 * stored header map, returning the result untyped as Any.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags

internal class HeaderMapLambda(
    private val repository: ProductRetrievalService,
    private val headerMap: HashMap<String, String>,
) : () -> Any {
    override fun invoke(): Any {
        return repository.service.request(FeatureFlags.productServiceVersion, headerMap)
    }
}
