/*
 * Describes a destination with one path argument, documentIndex, which to.b decodes and argsFrom
 * wraps in a DocumentIndexHolder. Content reads that holder from the scope rather than from a
 * Bundle and passes the index, the navigator and a CreditCheckViewModel to documentScreen. Unlike
 * the other destinations, transitionSpec here is a stored xo.f value, not a getter returning xo.c.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
import com.raltevo.android.vhbuildertools.screens.documentScreen

internal object TermsAndConditionsDestination : DestinationSpec {
    override val routeName = "terms_and_conditions_bottom_sheet"

    override val route: String
        get() = "$routeName/{documentIndex}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("documentIndex") { type = com.raltevo.android.vhbuildertools.to.b })

    override val deepLinks = emptyList<NavDeepLink>()

    override val transitionSpec: com.raltevo.android.vhbuildertools.xo.e = com.raltevo.android.vhbuildertools.xo.f

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.Content() {
        val scope = this as com.raltevo.android.vhbuildertools.wo.e
        val dependencies = scope.f()
        // The destination's arguments are held lazily by the scope
        val documentIndex = (scope.a.value as DocumentIndexHolder).documentIndex
        documentScreen(
            scope.h(),
            viewModel = dependencies.a(CreditCheckViewModel::class) as CreditCheckViewModel,
            documentIndex = documentIndex,
        )
    }

    override fun argsFrom(bundle: Bundle?): DocumentIndexHolder {
        val documentIndex = com.raltevo.android.vhbuildertools.to.b.f("documentIndex", bundle)
            ?: throw RuntimeException("'documentIndex' argument is mandatory, but was not present!")
        return DocumentIndexHolder(documentIndex)
    }

}
