package com.raltevo.android.vhbuildertools.composables

/** How serious a message banner is: information, or an error. */
enum class ErrorLevel {
    INFO,
    ERROR,
}
