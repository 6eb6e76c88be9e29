package com.raltevo.android.tools

import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.address2.GlaMaskerCalls
import com.raltevo.android.vhbuildertools.j1.p

/** [GlaMasker] as compiled code calls it, with the composer and its changed and default masks ([GlaMaskerCalls]). */
fun GlaMasker(modifier: Modifier?, masked: Boolean, content: Function2<p, Int, Unit>, composer: p, changed: Int, default: Int) =
    GlaMaskerCalls.GlaMasker(modifier, masked, content, composer, changed, default)
