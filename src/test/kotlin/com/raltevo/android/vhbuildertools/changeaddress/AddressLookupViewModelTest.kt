/*
 * Builds the view model over an AddressLookup whose three methods all throw, so only state changed
 * by handleException and setSearchResults is tested. Each check reads the current state by
 * blocking until the uiState flow gives its first value. The steps run in order on one view model:
 * each one changes the state that the next assertion starts from.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressLookup
import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import com.raltevo.android.vhbuildertools.network3.Result2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.ralvavio.nbrownapp.utils.Address
import java.io.IOException
import java.util.concurrent.CancellationException

/** The address search state of the change-address screen, collected from its flow. */
class AddressLookupViewModelTest {
    /**
     * Any call into the lookup ends in IllegalStateException from error("unused"), which fails the
     * test.
     */
    private val viewModel = AddressLookupViewModel(object : AddressLookup {
        override suspend fun searchAddresses(searchText: String): Result2<List<AddressEntry>> = error("unused")
        override suspend fun findAddresses(container: ContainerSearchItem): Result2<List<AddressEntry>> = error("unused")
        override suspend fun retrieveAddress(address: AddressSearchItem): Result2<Address> = error("unused")
    })

    private fun state() = runBlocking { viewModel.uiState.first() }

    @Test
    fun failuresSetTheSearchErrorAndResultsClearIt() {
        viewModel.handleException(IOException("offline"))
        assertEquals(AddressSource.NETWORK, state().addressSearchError)

        // This is java.util.concurrent's CancellationException. Like an IOException, it leaves the
        // error at NETWORK.
        viewModel.handleException(CancellationException())
        assertEquals(AddressSource.NETWORK, state().addressSearchError)

        // An exception of any other kind is expected to switch the error to GENERIC.
        viewModel.handleException(IllegalStateException())
        assertEquals(AddressSource.GENERIC, state().addressSearchError)

        // Even an empty result list clears the earlier error and becomes the shown results.
        viewModel.setSearchResults(emptyList())
        assertNull(state().addressSearchError)
        assertEquals(emptyList<AddressEntry>(), state().addressSearchResults)
    }
}
