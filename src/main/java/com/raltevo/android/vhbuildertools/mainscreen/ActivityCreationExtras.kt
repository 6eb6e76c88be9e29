/*
 * Supplies CreationExtras for a view model: the given producer's result if there is one, otherwise
 * the host activity's default extras.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityCreationExtras(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached to an activity.
        return extrasProducer?.invoke() 
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
