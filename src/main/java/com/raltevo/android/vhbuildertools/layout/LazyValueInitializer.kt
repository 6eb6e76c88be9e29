package com.raltevo.android.vhbuildertools.layout

import android.os.Handler
import android.os.Looper

/** Makes the main-thread handler [DrawableSizes.lazyValue] holds (drawables post their scheduled frames on it). */
object LazyValueInitializer : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
