/*
 * Builds an HMAC-SHA256 Authorization header value for Antavo API requests.
 * buildAuthorizationHeader reads the region and keys from string resources, choosing the debug set
 * or the release set. It hashes a canonical request made of the method, URI, query, three fixed
 * headers and the payload's SHA-256. It wraps that hash in a string to sign with a date and region
 * scope, then signs it with a key derived through chained HMACs. sign passes this object in, and a
 * failure in key derivation or final signing gives null.
 */
package com.raltevo.android.vhbuildertools.antavo

import com.raltevo.android.vhbuildertools.cart.DateFormatter
import com.raltevo.android.vhbuildertools.config.BuildConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import org.joda.time.DateTime

object AntavoRequestSigner {

    /**
     * 'T' and 'Z' are quoted literals, not zone conversions. The same text goes into the date
     * header line and the string to sign, so a date header sent with the request must use this
     * format for the same instant.
     */
    fun formatDateTime(dateTimeUtc: DateTime): String {
        return DateFormatter.format(dateTimeUtc, "yyyyMMdd'T'HHmmss'Z'")
    }

    fun buildAuthorizationHeader(signer: AntavoRequestSigner, host: String,
                                 httpRequestMethod: String,
                                 canonicalUri: String,
                                 canonicalQueryString: String,
                                 requestPayload: String,
                                 dateTimeUtc: DateTime): String? {
        val region: String
        val accessKey: String
        val secret: String

        // All three values come from the same resource set, so the scope, the access key and the
        // secret always belong together.
        if (BuildConfig.debug) {
            region = AppContextHolder.context.getString(StringResources.antavo_region_debug)
            accessKey = AppContextHolder.context.getString(StringResources.antavo_access_key_debug)
            secret = AppContextHolder.context.getString(StringResources.antavo_secret_key_debug)
        } else {
            region = AppContextHolder.context.getString(StringResources.antavo_region)
            accessKey = AppContextHolder.context.getString(StringResources.antavo_access_key)
            secret = AppContextHolder.context.getString(StringResources.antavo_secret_key)
        }

        val xAmzDate = formatDateTime(dateTimeUtc)
        // This day-only date appears in both the credential scope and the first HMAC step, so the
        // scope the server reads matches the key it derives.
        val authDate = DateFormatter.format(dateTimeUtc, "yyyyMMdd")

        val reqType = httpRequestMethod.uppercase(Locale.ENGLISH)
        // The lowercased region, for example "EU" becoming "eu", is used in both the scope and the
        // key chain, so those two must stay in step.
        val regionNameLowerCase = region.lowercase(Locale.ENGLISH)

        // Header lines are in alphabetical name order, and a blank line ends the header block. The
        // server rebuilds these exact bytes, so the hard-coded content type and the host and date
        // values must match what is actually sent.
        val canonicalRequest = reqType.uppercase(Locale.ENGLISH) + "\n" +
                canonicalUri + "\n" +
                canonicalQueryString + "\n" +
                "content-type:application/json\n" +
                "date:$xAmzDate\n" +
                "host:$host\n" +
                "\n" +
                "content-type;date;host\n" + sha256Hex(requestPayload)

        val amzSha256Hex = sha256Hex(canonicalRequest)

        // Four lines: algorithm name, timestamp, scope, and the hex hash of the canonical request.
        val stringToSign = "ANTAVO-HMAC-SHA256\n" +
                xAmzDate + "\n" +
                "$authDate/${regionNameLowerCase}/api/antavo_request" + "\n" +
                amzSha256Hex

        var signatureData: ByteArray?

        // Signing key is chained through HMAC: date, region, "api", "antavo_request"
        try {
            // Kotlin's toByteArray defaults to UTF-8. Each HMAC output becomes the key for the
            // next step.
            signatureData = ("ANTAVO$secret").toByteArray()
            signatureData = HmacSigner.computeHmacOn(signatureData, authDate.toByteArray())

            signatureData = HmacSigner.computeHmac(signatureData, "HmacSHA256", regionNameLowerCase.toByteArray())
            signatureData = HmacSigner.computeHmac(signatureData, "HmacSHA256", "api".toByteArray())
            signatureData = HmacSigner.computeHmac(signatureData, "HmacSHA256", "antavo_request".toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            // Null here skips the final signing below, so the method returns null instead of a
            // header.
            signatureData = null
        }

        var signature: String?
        signature = null
        if (signatureData != null) {
            try {
                // The derived key signs the string to sign. HmacSHA256 yields 32 bytes, so the hex
                // signature is 64 characters.
                signatureData = HmacSigner.computeHmac(signatureData, "HmacSHA256", stringToSign.toByteArray())
                val sb = StringBuilder(signatureData.size * 2)
                for (element in signatureData) {
                    // Masking before the shift keeps a negative byte in range: byte -1 becomes int
                    // -1, and 0xf0 gives 240, shifted right by 4 gives 15, which is 'f'.
                    sb.append(HexDigits.hexDigits[(element.toInt() and 0xf0) ushr 4])
                    sb.append(HexDigits.hexDigits[element.toInt() and 0x0f])
                }
                signature = sb.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // The credential repeats the scope from the string to sign, prefixed by the access key.
        val credentials = accessKey + "/" + "$authDate/${regionNameLowerCase}/api/antavo_request"

        return if (signature != null) {
            "ANTAVO-HMAC-SHA256 Credential=$credentials, SignedHeaders=content-type;date;host" + ", Signature=$signature"
        } else {
            null
        }
    }

    /** The Authorization header for a request to [host], as [buildAuthorizationHeader]; null if signing fails. */
    fun sign(host: String, httpRequestMethod: String, canonicalUri: String, canonicalQueryString: String, requestPayload: String, dateTimeUtc: DateTime): String? =
        buildAuthorizationHeader(this, host, httpRequestMethod, canonicalUri, canonicalQueryString, requestPayload, dateTimeUtc)

    /**
     * BigInteger(1, …) reads the hash as non-negative. %064x zero-pads to 64 digits, so a hash
     * whose first byte is 0x00 keeps its leading zeros instead of shrinking to 62 digits.
     */
    fun sha256Hex(str: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val encodedHash = digest.digest(str.toByteArray())
        return String.format("%064x", BigInteger(1, encodedHash))
    }

}
