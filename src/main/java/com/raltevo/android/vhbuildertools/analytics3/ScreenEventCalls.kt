package com.raltevo.android.vhbuildertools.analytics3

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.vhbuildertools.j1.asJ1

/**
 * The screen-view effect ([com.raltevo.android.vhbuildertools.address2.observeEvent]) in the compiled form
 * [ScreenEventComposable] restarts it with: [key] is the lifecycle owner the event is tied to (null, or
 * anything that is not a [LifecycleOwner], means the local one); bit 1 of [default] leaves it out.
 */
fun observeEvent(event: ScreenEvent, key: Any?, composer: Composer, changed: Int, default: Int) =
    com.raltevo.android.vhbuildertools.address2.observeEvent(event, key as? LifecycleOwner, composer.asJ1(), changed, default)
