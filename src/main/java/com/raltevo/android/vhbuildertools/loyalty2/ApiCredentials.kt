package com.raltevo.android.vhbuildertools.loyalty2

/**
 * The credential scope loyalty requests are signed for: the loyalty host
 * ([LoyaltyRepository.credentials]), which the signer and the request's Host header both take.
 */
object ApiCredentials {
    fun of(host: String): String = host
}
