/*
 * Returns the activity's v() result on each invocation, typed only as Any.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.activity.ComponentActivity
import com.raltevo.android.vhbuildertools.g6.v

class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : Function0<Any> {
  override fun invoke(): Any {
    return activity.v()
  }
}
