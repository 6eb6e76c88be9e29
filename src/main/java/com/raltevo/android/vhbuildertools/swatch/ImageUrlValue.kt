package com.raltevo.android.vhbuildertools.swatch

import com.raltevo.android.vhbuildertools.network3.ImageUrl

/** The image's full address: its [ImageUrl.path] on the image server [ImageUrl.baseUrl] (as the swatch rows load it). */
internal fun ImageUrl.value(): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')
