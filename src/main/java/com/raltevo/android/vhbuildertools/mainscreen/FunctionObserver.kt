/*
 * Turns a one-argument function into an Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one function count as the same observer.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserver(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    
    override fun onChanged(value: Any?) {
        function(value)
    }
    
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }
    
    override fun getFunctionDelegate(): Function<*> = function
    
    override fun hashCode(): Int = function.hashCode()
}
