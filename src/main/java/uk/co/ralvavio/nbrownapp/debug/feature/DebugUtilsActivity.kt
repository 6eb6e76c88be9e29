/*
 * Hilt-injected activity that, after the base class has run its creation steps, passes itself and
 * c.c to j.a.
 */
package uk.co.ralvavio.nbrownapp.debug.feature

import android.os.Bundle
import com.raltevo.android.vhbuildertools.j.j
import com.raltevo.android.vhbuildertools.environment.c
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugUtilsActivity : Hilt_DebugUtilsActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j.a(this, c.c)
    }
}
