package com.raltevo.android.vhbuildertools.o2

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The `modifierMaterializerOf(modifier)` block: materializes [modifier] (an absent one is the empty modifier) in
 * the current composition and sets it, with the composite key hash, on the node being built.
 */
@OptIn(InternalComposeApi::class)
class t0(private val modifier: Modifier?) : Function3<a4, p, Int, Unit> {
    override fun invoke(updater: a4, composer: p, changed: Int) {
        val real = composer.composer
        val compositeKeyHash = real.compoundKeyHash
        val materialized = real.materialize(modifier ?: Modifier)
        updater.update { c ->
            m5.a(c, materialized, com.raltevo.android.vhbuildertools.q2.p.c)
            m5.a(c, compositeKeyHash, com.raltevo.android.vhbuildertools.q2.p.f)
        }
    }
}
