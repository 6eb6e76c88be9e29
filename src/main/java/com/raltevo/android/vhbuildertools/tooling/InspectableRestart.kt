package com.raltevo.android.vhbuildertools.tooling

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s
import com.raltevo.android.vhbuildertools.ui.util.Inspectable

/** Restart lambda of `Inspectable`: re-runs it with the captured record, content and changed flags. */
class InspectableRestart(
    private val compositionDataRecord: CompositionDataRecord,
    private val content: Function2<*, *, *>,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, changedArg: Int) {
        Inspectable(compositionDataRecord, content, composer, s.updateChangedFlags(changed or 1))
    }
}
