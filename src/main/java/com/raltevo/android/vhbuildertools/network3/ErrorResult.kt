/*
 * A failure case of Result2; Nothing lets it stand for any Result2<T>.
 */
package com.raltevo.android.vhbuildertools.network3

class ErrorResult(val exception: Exception) : Result2<Nothing>()
