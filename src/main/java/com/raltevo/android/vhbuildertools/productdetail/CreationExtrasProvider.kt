/*
 * Supplies view model creation extras, using the given producer first and otherwise falling back
 * to the lazily resolved owner.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.g6.p
import com.raltevo.android.vhbuildertools.g6.q
import com.raltevo.android.vhbuildertools.i6.a
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Provides CreationExtras from the extras producer or the owner.
 */
@Suppress("MagicNumber")
class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    /**
     * The lazy owner is only resolved when there is no producer or it returns null. An owner of
     * type p gives q(), and any other owner gives a.b.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value
                .let { owner -> if (owner is p) owner.q() else a.b }
}
