package com.raltevo.android.vhbuildertools.logging

/** The app log, [Logger], as the object the image listeners report load failures to. */
object ErrorLogger : Logger
