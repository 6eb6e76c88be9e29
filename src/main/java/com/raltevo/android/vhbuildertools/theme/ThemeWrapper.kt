/*
 * Sets up theme values around a content lambda. On Android 14 and newer it reads a value from t2.a
 * inside a keyed group, which must be closed before the providers are built; on older versions
 * that value is null. It then provides an f2 style built from ColorPalette.primaryColor through
 * qe.a, passes the read value back through t2.a, and runs the content inside those values via
 * ContentWrapper.
 */
package com.raltevo.android.vhbuildertools.theme

import android.os.Build
import androidx.compose.runtime.ProvidedValue
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.j3.t
import com.raltevo.android.vhbuildertools.l0.r2
import com.raltevo.android.vhbuildertools.l0.t2
import com.raltevo.android.vhbuildertools.y2.f2

class ThemeWrapper: Function2<p, Int, Unit> {

    val content: Function2<p, Int, Unit>;

    public constructor(content: Function2<p, Int, Unit>){
        this.content = content;

    }

    override fun invoke(composer: p, changed: Int) {
        // Returns right after R(), so a skipped pass opens no group and provides nothing.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R();
            return;
        }

        val composerImpl = composer as w;
        composerImpl.X(745242995);

        var dynamicColor: r2?;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            dynamicColor = composerImpl.m(t2.a);

        }
        else{
            // On versions below UPSIDE_DOWN_CAKE, t2.a is later provided with null.
            dynamicColor = null;

        }
        composerImpl.v(false);

        val lineHeightStyle = t(com.raltevo.android.vhbuildertools.j3.p.d, 0, null);

        // qe.a gets the f2 style, and t2.a gets the value read above, which may be null.
        var localProviderValues = arrayOf<ProvidedValue<*>>(
            qe.a.b(f2(ColorPalette.primaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, lineHeightStyle, 0, 0, null, 15728638, null)),
            t2.a.b(dynamicColor)
        );

        // The content is wrapped in ContentWrapper and keyed with a fixed integer, so it runs with
        // the values provided above.
        com.raltevo.android.vhbuildertools.j2.f.f(localProviderValues,
            com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, 1424248927, ContentWrapper(content)), composerImpl, 56);

    }
}
