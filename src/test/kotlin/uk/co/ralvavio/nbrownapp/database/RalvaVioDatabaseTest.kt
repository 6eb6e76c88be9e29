/*
 * Checks the bag item DAO against the app's Room database. RalvaVioDatabase's singleton is reset
 * before and after each test, so every test opens its own instance through getDatabase.
 */
package uk.co.ralvavio.nbrownapp.database

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest

/** The local bag kept in the app's Room database, opened as the started app opens it. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class RalvaVioDatabaseTest {
    @Before
    fun open() {
        RalvaVioDatabase.Singleton.databaseInstance = null
    }

    @After
    fun close() {
        // Closed and cleared, so a later test never gets back a closed instance.
        RalvaVioDatabase.Singleton.databaseInstance?.close()
        RalvaVioDatabase.Singleton.databaseInstance = null
    }

    @Test
    fun storesBagItemsAndFindsThemBySku() {
        val dao = RalvaVioDatabase.getDatabase().bagItemDao()
        dao.put(BagItem("AB12345", "AB1234567", 12.5f, 2), BagItem("CD67890", "CD6789012", 3f))
        assertEquals(2, dao.count())

        // single() fails unless exactly one stored row matches, so the CD item must not come back
        // for this argument.
        val found = dao.findBagItemsWithSkus("AB%").single()
        assertEquals("AB1234567", found.sku9)
        assertEquals(2, found.quantities)
        assertEquals(12.5f, found.product.price)

        dao.deleteBagItemsBySku7("AB12345")
        assertEquals(listOf("CD67890"), dao.getAll().map { it.sku7 })
    }
}
