package com.raltevo.android.vhbuildertools.util

import android.content.Context

/** Gives screens their [context] for display measurements (its resources' display metrics). */
class DisplayHelper(val context: Context)
