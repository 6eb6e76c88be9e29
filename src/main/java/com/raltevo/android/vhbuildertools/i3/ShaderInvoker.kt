package com.raltevo.android.vhbuildertools.i3

import android.graphics.Shader
import com.raltevo.android.vhbuildertools.a2.k

/** Creates the owner's shader for its current size; null when the size is k.d or k.f holds for it. */
class ShaderInvoker(private val owner: c) : () -> Shader? {
    override operator fun invoke(): Shader? {
        val size = (owner.c.value as k).a
        // No shader is built for size k.d or a size for which k.f holds, so b never receives those
        // sizes.
        return if (size == k.d || k.f((owner.c.value as k).a)) {
            null
        } else {
            owner.a.b((owner.c.value as k).a)
        }
    }
}
