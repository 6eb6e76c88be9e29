package com.raltevo.android.vhbuildertools.banner

import com.raltevo.android.vhbuildertools.composables.ErrorLevel

/** The kind of a message banner: information, or an error. */
enum class MessageBannerType(val errorLevel: ErrorLevel) {
    INFO(ErrorLevel.INFO),
    ERROR(ErrorLevel.ERROR),
}
