package com.raltevo.android.vhbuildertools.credit

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.gw.NavGraphs
import java.lang.reflect.Modifier

/**
 * Rebuilds a screen's navigation-arguments class (such as the credit application's step-two
 * input or the complete screen's credit check holder) from its view model's [SavedStateHandle].
 *
 * Navigation puts each parsed route argument into the handle under its name, and the arguments
 * class keeps each constructor argument in a field of that same name, in constructor order, so
 * the constructor is called with the handle's value for each field. As with the destinations'
 * own argument readers, every argument is mandatory.
 */
object NavArgsReader {

    fun <T> read(argsClass: Class<T>, savedStateHandle: SavedStateHandle): T {
        // The credit graph's destination that makes this class reads it with its own reader (argsFrom), which
        // knows the route's argument names (step three's route names the class's isEnabled
        // hasOptedForAutomaticCreditIncreases); a destination lacking its arguments throws and is passed over.
        val bundle = bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray())
        for (destination in NavGraphs.root.destinations) {
            val args = runCatching { destination.argsFrom(bundle) }.getOrNull()
            if (argsClass.isInstance(args)) return argsClass.cast(args)
        }
        val fields = argsClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        val constructor = argsClass.declaredConstructors.firstOrNull { constructor ->
            val types = constructor.parameterTypes
            types.size == fields.size && types.indices.all { types[it] == fields[it].type }
        } ?: throw IllegalArgumentException("${argsClass.name} has no constructor taking its fields in order")
        val values = fields.map { field ->
            savedStateHandle.get<Any?>(field.name)
                ?: throw RuntimeException("'${field.name}' argument is mandatory, but was not present!")
        }
        constructor.isAccessible = true
        return argsClass.cast(constructor.newInstance(*values.toTypedArray()))
    }
}
