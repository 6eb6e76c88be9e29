/*
 * Middle step of the content chain set by ContentSetterLambda. It registers the composer's slot
 * table with an inspection set when the view or its parent offers one, and launches the wrapper's
 * effect keyed on the view. It then provides that set, or null, through NodeDefaults while
 * composing ContentSlotLambda.
 */
package com.raltevo.android.vhbuildertools.compose

import android.view.View
import com.raltevo.android.vhbuildertools.composables.composableLambda
import com.raltevo.android.vhbuildertools.graph.NodeDefaults
import com.raltevo.android.vhbuildertools.locals.CompositionProvider
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.launchEffect
import com.raltevo.android.vhbuildertools.ui.R

class InspectionSlotLambda(
    private val owner: ComposeWrapper,
    private val content: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The view's own tag wins; the parent's tag is used only if the view has none or its
            // tag is not a MutableSet.
            val inspectionTable = owner.view.getTag(R.id.inspection_slot_table_set) as? MutableSet<Any>
                ?: (owner.view.parent as? View)?.getTag(R.id.inspection_slot_table_set) as? MutableSet<Any>
            if (inspectionTable != null) {
                inspectionTable.add((composer as ComposerImpl).slotTable)
                composer.inspecting = true
                composer.forceRecompose = true
            }
            launchEffect(composer, owner.view, ComposeWrapperEffect(owner, null))
            CompositionProvider(
                NodeDefaults.defaults.provides(inspectionTable),
                composableLambda(composer, -1193460702, ContentSlotLambda(owner, content)),
                composer,
                56
            )
        }
    }
}
