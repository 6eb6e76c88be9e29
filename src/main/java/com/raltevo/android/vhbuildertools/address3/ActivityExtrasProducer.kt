/*
 * Supplies CreationExtras on demand: the given producer's result when a producer was passed in,
 * otherwise the activity's q() result.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.g6.q

class ActivityExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val defaultViewModelCreationExtras = extrasProducer?.invoke()
    return defaultViewModelCreationExtras ?: activity.q()
  }
}
