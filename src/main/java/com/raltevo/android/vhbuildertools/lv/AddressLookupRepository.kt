/*
 * Looks up addresses through the Loqate service in three steps: a text search, optional drill-down
 * into container results, and retrieval of a chosen address. Both searches turn each raw result
 * into either an AddressSearchItem or a ContainerSearchItem. Callers pass containers back to
 * findAddresses and addresses to retrieveAddress. Both searches are limited to one country chosen
 * from the brand and capped at MAX_ADDRESSES results. Non-cancellation failures are logged to
 * crash reporting and returned as ErrorResult rather than thrown.
 */
package com.raltevo.android.vhbuildertools.lv

import com.raltevo.android.vhbuildertools.address2.logException
import com.raltevo.android.vhbuildertools.helpers.wrapGeneralError
import com.raltevo.android.vhbuildertools.pv.Brand
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.network3.Success
import java.io.IOException
import java.util.concurrent.CancellationException
import uk.co.ralvavio.nbrownapp.core.addresslookup.GenericSearchResult
import uk.co.ralvavio.nbrownapp.core.addresslookup.LoqateWrapper

class AddressLookupRepository(
    brand: Brand,
    private val crashReportingService: CrashReportingService,
    private val loqateService: LoqateService
) : AddressLookup {

    /**
     * The OXENDALES brand searches Irish addresses; every other brand searches GB.
     */
    private val countryCode: String = if (brand == Brand.OXENDALES) "IE" else "GB"

    override suspend fun searchAddresses(searchText: String): Result2<List<AddressEntry>> {
        return try {
            val loqateWrapper: LoqateWrapper<GenericSearchResult> = loqateService.findByText(searchText, countryCode, MAX_ADDRESSES)
            Success(
                loqateWrapper.items.map {
                    // Only the exact type "Address" yields a retrievable address; any other type
                    // becomes a container whose id findAddresses can expand.
                    if(it.type == "Address") AddressSearchItem(it.id, it.text, it.description) else ContainerSearchItem(it.id, it.text, it.description)
                }
            )
        } catch (e: Exception) {
            if(e is CancellationException) {
                ErrorResult(e)
            } else {
                crashReportingService.logException(e)
                ErrorResult(e.toErrorResult())
            }
        }
    }

    override suspend fun findAddresses(container: ContainerSearchItem): Result2<List<AddressEntry>> {
        return try {
            val loqateWrapper: LoqateWrapper<GenericSearchResult> = loqateService.findInContainer(container.id, countryCode, MAX_ADDRESSES)
            Success(loqateWrapper.items.map {
                if (it.type == "Address") AddressSearchItem(it.id, it.text, it.description) else ContainerSearchItem(it.id, it.text, it.description)
            })
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of being logged and
            // reported as a lookup failure.
            if (e is CancellationException) throw e
            crashReportingService.logException(e)
            ErrorResult(e.toErrorResult())
        }
    }

    override suspend fun retrieveAddress(address: AddressSearchItem): Result2<uk.co.ralvavio.nbrownapp.utils.Address> {
        return try {
            val retrieval = loqateService.retrieveAddress(address.id)
            // An empty items list makes first() throw NoSuchElementException, which the catch
            // below logs and turns into a general error result.
            val result: uk.co.ralvavio.nbrownapp.core.addresslookup.Address = retrieval.items.first()
            Success(result.toDomainModel())
        } catch (e: Exception){
            if (e is CancellationException) throw e
            crashReportingService.logException(e)
            ErrorResult(e.toErrorResult())
        }
    }

    private companion object {
        // Maximum number of results requested from Loqate per query
        private const val MAX_ADDRESSES = 7

        /**
         * IOExceptions are rewrapped with a connectivity message, keeping the original as the
         * cause; all other exceptions go through wrapGeneralError.
         */
        private fun Exception.toErrorResult(): Exception {
            return when (this) {
                is IOException -> IOException("Connection failed, please check your internet connection and try again", this)
                else -> wrapGeneralError()
            }
        }
    }
}
