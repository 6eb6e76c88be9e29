/*
 * Checks the wishlist JSON mapping through Moshi with the SKU adapter. Reading turns
 * wishlistEntries into items, productNo into sku5 and productOptionNo into optionCode, and skips
 * unknown keys such as extra. A missing code or a bad SKU makes reading fail. Writing uses the
 * app's own Moshi builder, and a null field is left out.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.ralvavio.nbrownapp.core.network.adapters.SkuMoshiAdapter
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.wishlist.data.requests.UpdateItemInWishlistRequest

/** The wishlist response read, and an update request written, through the app's generated adapters and its SKU adapter. */
class WishlistResponseJsonTest {
    /**
     * JUnit builds a new instance for each test, so each test gets this adapter built afresh.
     */
    private val adapter = Moshi.Builder().add(SkuMoshiAdapter()).build().adapter(WishlistResponse::class.java)

    @Test
    fun readsEntriesWithTheirSkus() {
        val json = """{"code":"200","message":"ok","wishlistId":"w1","extra":1,
            "wishlistEntries":[{"productNo":"AB123","productOptionNo":"AB1234567","offerNumber":2}]}"""
        val response = adapter.fromJson(json)!!
        assertEquals("w1", response.wishlistId)
        val item = response.items!!.single()
        assertEquals("AB123", item.sku5.value)
        assertEquals("AB1234567", item.optionCode)
        assertEquals(2, item.offerNumber)
    }

    @Test
    fun absentEntriesStayNullAndMissingCodeFails() {
        // A null wishlistId is accepted, and without wishlistEntries the items stay null rather
        // than an empty list.
        assertNull(adapter.fromJson("""{"code":"200","message":"ok","wishlistId":null}""")!!.items)
        try {
            adapter.fromJson("""{"message":"ok"}""")
            // An AssertionError is not a JsonDataException, so it escapes the catch and fails the
            // test.
            throw AssertionError("a response without code was accepted")
        } catch (expected: JsonDataException) {
        }
    }

    @Test
    fun writesAnUpdateUnderTheServiceNamesLeavingOutAMissingOption() {
        // The app's Moshi (its copied builder, as MoshiFactory makes it) finds the generated adapter.
        val moshi = com.raltevo.android.vhbuildertools.moshi.Moshi.Builder().add(SkuMoshiAdapter()).build().delegate
        val json = moshi.adapter(UpdateItemInWishlistRequest::class.java)
            .toJson(UpdateItemInWishlistRequest("JD", Sku5("AB123"), 2, null, "AB1234568"))
        // The null fourth argument is left out entirely, and the keys come out in constructor
        // order.
        assertEquals("""{"siteId":"JD","productNo":"AB123","offerNumber":2,"modifiedProductOptionNo":"AB1234568"}""", json)
    }

    @Test
    fun rejectsABadSku() {
        try {
            adapter.fromJson("""{"code":"1","message":"m","wishlistEntries":[{"productNo":"A1","offerNumber":1}]}""")
            throw AssertionError("a bad sku was accepted")
        } catch (expected: JsonDataException) {
            // The SKU adapter's IllegalArgumentException is kept as the cause of the
            // JsonDataException.
            assertEquals(IllegalArgumentException::class.java, expected.cause?.javaClass)
        }
    }
}
