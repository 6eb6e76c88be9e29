/*
 * Base for screen descriptions that trackScreenEvent turns into screen views.
 */
package com.raltevo.android.vhbuildertools.analytics3

abstract class ScreenEvent(
    val screenClass: String,
    val screenName: String,
    val contentGroup: String? = null,
)
