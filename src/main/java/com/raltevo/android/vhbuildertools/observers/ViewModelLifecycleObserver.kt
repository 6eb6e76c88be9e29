package com.raltevo.android.vhbuildertools.observers

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
import com.raltevo.android.vhbuildertools.credit2.onLifecycleEvent

/**
 * The lifecycle observer of the credit step-one screen (R8 merged several observers into one class; [kind] picks
 * the case, and 2, the one the screen makes, is the only one here): each event of the screen's owner goes to
 * [viewModel] with the hosting [activity], as the source-level ObserveActivityEffects does.
 */
class ViewModelLifecycleObserver(
    private val kind: Int,
    private val viewModel: CreditCheckViewModel,
    private val activity: Activity?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 2) viewModel.onLifecycleEvent(event, activity)
    }
}
