package com.raltevo.android.vhbuildertools.hermes

/**
 * One entry of the Hermes rate service's answer, which [ServiceCallback] parses as a JSON array.
 * No caller reads an entry's content, so it declares no fields; the parser fills nothing in it.
 */
class RateServiceResponse
