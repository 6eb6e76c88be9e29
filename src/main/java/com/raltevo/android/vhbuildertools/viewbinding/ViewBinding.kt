package com.raltevo.android.vhbuildertools.viewbinding

/** A view binding (androidx.viewbinding.ViewBinding under the app's copied name), as the bag rows name it. */
typealias ViewBinding = com.raltevo.android.vhbuildertools.r8.ViewBinding
