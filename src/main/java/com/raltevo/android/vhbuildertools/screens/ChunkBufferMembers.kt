package com.raltevo.android.vhbuildertools.screens

import io.ktor.utils.io.core.internal.ChunkBuffer

/** The next buffer of the chain (`next`), null at its end. */
@Suppress("DEPRECATION")
internal fun ChunkBuffer.g(): ChunkBuffer? = next
