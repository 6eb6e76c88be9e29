/*
 * Installs content on a ComposeWrapper from the view tree owners unless the wrapper is disposed.
 * The first call records the lifecycle and registers the wrapper as its observer; later calls set
 * the composition content, wrapped in InspectionSlotLambda, once that lifecycle is at least
 * CREATED.
 */
package com.raltevo.android.vhbuildertools.compose

import androidx.lifecycle.Lifecycle
import com.raltevo.android.vhbuildertools.lambda.ComposableLambdaImpl
import com.raltevo.android.vhbuildertools.runtime.Composer

class ContentSetterLambda(
    private val owner: ComposeWrapper,
    private val content: (Composer, Int) -> Unit
) : (ViewTreeOwners) -> Unit {
    override fun invoke(owners: ViewTreeOwners) {
        if (!owner.disposed) {
            val lifecycle = owners.lifecycleOwner.lifecycle
            // Stored first, so the content is kept even when it is not composed now.
            owner.content = content
            if (owner.lifecycle == null) {
                owner.lifecycle = lifecycle
                lifecycle.addObserver(owner)
            } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                owner.composition.setContent(
                    ComposableLambdaImpl(
                        -2000640158,
                        true,
                        InspectionSlotLambda(
                            owner,
                            content
                        )
                    )
                )
            }
        }
    }
}
