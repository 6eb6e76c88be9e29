package com.raltevo.android.vhbuildertools.components

/** The drawable named [imagePath] (the onboarding pictures are app drawables), 0 when there is none. */
fun imageModelFromPath(imagePath: String): Int = com.raltevo.android.vhbuildertools.k40.j.F(imagePath)
