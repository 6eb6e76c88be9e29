package com.raltevo.android.vhbuildertools.correlated

/**
 * The body type of CorrelatedFetchService.fetchWithCorrelationId. No caller reads its content, so
 * it declares no fields; a parser fills nothing in it.
 */
class CorrelatedResponse
