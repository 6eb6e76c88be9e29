/*
 * Carries an API failure's event, message, code and cancel behaviour as one Serializable value.
 */
package com.raltevo.android.vhbuildertools.feedback

import java.io.Serializable

data class ApiFailObject(
    val eventEnum:Int,
    val errorMessage:String,
    val errorCode:Int,
    val backWhenCancel:Boolean,
    val closePageWhenCancel:Boolean = false,
    val state:Int = 0
):Serializable
