package com.raltevo.android.vhbuildertools.address3

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A supplied producer takes priority. Otherwise the activity's default extras are used.
 */
internal class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
