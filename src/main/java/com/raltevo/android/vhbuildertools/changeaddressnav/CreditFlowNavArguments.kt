package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.raltevo.android.vhbuildertools.p7.l
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl
import kotlin.reflect.KClass

/** R8's `navArgument(name, builder)` as the generated destinations call it through `ka.c`; [builder] gets R8's [l]. */
@Suppress("UnusedReceiverParameter")
fun com.raltevo.android.vhbuildertools.ka.c.S(name: String, builder: l.() -> Unit): NamedNavArgument =
    navArgument(name) { l(this).builder() }

/** R8's `NavArgumentBuilder.builder` (a `NavArgument.Builder`): `b` is whether the argument may be null. */
class NavArgumentFlags(private val builder: NavArgumentBuilder) {
    var b: Boolean
        get() = builder.nullable
        set(value) {
            builder.nullable = value
        }
}

/** The argument's flags (`this.a.b = true` marks it nullable). */
val l.a: NavArgumentFlags
    get() = NavArgumentFlags(builder)

/** The arguments of [ChangeAddressBottomSheet]: the address shown as selected. */
internal typealias ChangeAddressBottomSheetArgs = NavArgs

/** The arguments of [TermsAndConditionsDestination]: which credit document to show. */
data class DocumentIndexHolder(val documentIndex: Int)

/** The dependencies the nav host registered for a destination: `a(type)` returns the one registered as [type]. */
class DestinationDependencies(private val container: DestinationDependenciesContainer) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    fun a(type: KClass<*>): Any =
        (container as DestinationDependenciesContainerImpl<*>).require(type as KClass<in Any>, false)
}

/** R8's `buildDependencies()` of the destination scope: what the nav host's dependencies builder registered. */
@Composable
fun com.raltevo.android.vhbuildertools.wo.e.f(): DestinationDependencies =
    DestinationDependencies(scope.buildDependencies())

/**
 * The origin of step two's Boolean result: the exit-confirmation sheet, the only sheet step two opens
 * (creditapplication2.CreditLimitEventHandler navigates to it on back).
 */
typealias BooleanResultDestination = ExitConfirmationBottomSheet
