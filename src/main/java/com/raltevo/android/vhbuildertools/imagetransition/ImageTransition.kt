package com.raltevo.android.vhbuildertools.imagetransition

/** Renamed copy of Glide's [com.bumptech.glide.request.transition.Transition]. */
typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>
