package com.raltevo.android.vhbuildertools.m00

/** R8's name for the app's string resources (`R.string`). */
typealias f0 = uk.co.ralvavio.nbrownapp.R.string
