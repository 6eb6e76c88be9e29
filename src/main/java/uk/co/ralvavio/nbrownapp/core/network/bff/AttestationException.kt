package uk.co.ralvavio.nbrownapp.core.network.bff

import java.io.IOException

/**
 * A BFF call refused for want of a valid App Check attestation: the token could not be fetched
 * ([cause] says why), or the server rejected it (a 401 without a body, no cause). An
 * [IOException], so the interceptors may throw it and the call fails with it.
 */
class AttestationException(cause: Throwable?) : IOException("App attestation failed", cause)
