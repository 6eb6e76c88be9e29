/*
 * Runs a CharsetEncoder in two stages over byte space that starts at dst.c and ends at dst.e.
 * encodeChunk feeds a slice of characters, then encodeOnce signals the end of input. Both pass the
 * ByteBuffer's final position to dst.a.
 */
package com.raltevo.android.vhbuildertools.charset

import com.raltevo.android.vhbuildertools.screens.M
import com.raltevo.android.vhbuildertools.or.e
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.nio.charset.CoderResult
import java.nio.charset.MalformedInputException

internal fun Charset.charsetName(): String = name()

/**
 * CoderResult.throwException throws the matching CharacterCodingException. Only
 * MalformedInputException is rethrown as the ktor type, so unmappable input escapes as
 * UnmappableCharacterException.
 */
internal fun throwIfMalformed(result: CoderResult) {
    try {
        result.throwException()
    } catch (cause: MalformedInputException) {
        throw io.ktor.utils.io.charsets.MalformedInputException(cause.message ?: "Failed to decode bytes")
    }
}

private val emptyCharBuffer = CharBuffer.allocate(0)

private val emptyByteBuffer: ByteBuffer = ByteBuffer.allocate(0)!!

/**
 * Encodes no characters with endOfInput set to true, so the encoder can emit its final output. It
 * returns true on underflow; false means the space ran out and more is needed.
 */
internal fun CharsetEncoder.encodeOnce(dst: e): Boolean {
    val offset = dst.c
    val intLimit = dst.e - offset
    val out = M(dst.a, offset, intLimit)
    val result = encode(emptyCharBuffer, out, true)

    if (result.isMalformed || result.isUnmappable) {
        throwIfMalformed(result)
    }

    val underflow = result.isUnderflow

    check(out.limit() == intLimit) { "Buffer's limit change is not allowed" }

    dst.a(out.position())

    return underflow
}

internal fun CharsetEncoder.encodeChunk(
    input: CharSequence,
    start: Int,
    end: Int,
    dst: e,
): Int {
    val buffer = CharBuffer.wrap(input, start, end)
    val charBase = buffer.remaining()
    val offset = dst.c
    val intLimit = dst.e - offset
    val out = M(dst.a, offset, intLimit)

    val result = encode(buffer, out, false)

    if (result.isMalformed || result.isUnmappable) {
        throwIfMalformed(result)
    }

    check(out.limit() == intLimit) { "Buffer's limit change is not allowed" }

    dst.a(out.position())

    // Chars consumed equal the chars remaining before minus those remaining after. For example,
    // wrapping 10 chars and leaving 4 unread returns 6.
    return charBase - buffer.remaining()
}
