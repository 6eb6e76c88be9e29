package com.raltevo.android.vhbuildertools.a1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.p

/**
 * A decompiled scoped content lambda as real composable content. The lambda is taken as `Function3<Nothing, ...>`
 * so that whichever name its caller gave the scope type is accepted; [scope] maps the real scope to the copy the
 * lambda expects.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> scoped(content: Function3<Nothing, p, Int, Unit>, scope: (S) -> Any?): @Composable (S) -> Unit {
    val block = content as Function3<Any?, p, Int, Unit>
    return { s -> block(scope(s), currentComposer.asJ1(), 0) }
}
