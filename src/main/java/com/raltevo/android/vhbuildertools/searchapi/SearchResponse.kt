package com.raltevo.android.vhbuildertools.searchapi

/**
 * The predictive search service's answer as it arrives (remote.RemoteFetchService, whose error replies
 * productrepository.ErrorResponseLambda reports). GUESSED: the tree names the type only there, beside
 * the predictive search's SuccessCallbackLambda.
 */
typealias SearchResponse = com.raltevo.android.vhbuildertools.bloomreach.PredictiveResponse
