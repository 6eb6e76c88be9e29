/*
 * Wraps javax.crypto.Mac to compute an HMAC of a message under a raw byte key. computeHmacOn fixes
 * the algorithm to HmacSHA256. Each call creates its own Mac, so calls share no state. Exceptions
 * from getInstance or init pass straight to the caller.
 */
package com.raltevo.android.vhbuildertools.antavo

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacSigner {

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun computeHmacOn(key: ByteArray, message: ByteArray): ByteArray {
        return computeHmac(key, "HmacSHA256", message)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun computeHmac(key: ByteArray,
                    algorithm: String,
                    message: ByteArray): ByteArray {
        val mac = Mac.getInstance(algorithm)
        // The key spec carries the same algorithm name the Mac was created with, so init accepts
        // it.
        mac.init(SecretKeySpec(key, algorithm))
        return mac.doFinal(message)
    }
}
