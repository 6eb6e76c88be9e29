/*
 * Value type for a source position: line, offset, length, optional file name and package hash.
 */
package com.raltevo.android.vhbuildertools.sourceinfo

data class SourceLocation(
    val lineNumber: Int,
    val offset: Int,
    val length: Int,
    val sourceFile: String?,
    val packageHash: Int
)
