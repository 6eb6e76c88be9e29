/*
 * Adapts a ColumnScope receiver lambda into a plain three-argument function, so it can be passed
 * where the scope arrives as an ordinary parameter.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.j1.Composer
internal class BottomSheetContent(
    private val content: ColumnScope.(Composer, Int) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Records whether the scope changed when the caller left it undecided.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Example: changed = 0 and the scope is unchanged, so dirty becomes 2. Since 2 and
            // 0x5b is 2, not 18, content runs with flags 2.
            scope.content(composer, dirty and 0xe)
        }
    }
}
