package com.raltevo.android.vhbuildertools.d50

import com.raltevo.android.vhbuildertools.theme.ContentColorProvider

/**
 * R8's constructor of the app's ripple theme in its JVM form (the packed [color] and the constructor marker of a
 * value-class parameter, always null): the theme is [ContentColorProvider], its ripple drawn in [color].
 */
@Suppress("UNUSED_PARAMETER")
fun d(color: Long, marker: Any?): ContentColorProvider = ContentColorProvider(color)
