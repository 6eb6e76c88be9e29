package uk.co.ralvavio.nbrownapp.database

import android.app.Application
import android.content.Context
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import uk.co.ralvavio.nbrownapp.MainApplication

/** The local bag kept in the app's Room database, opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RalvaVioDatabaseTest {
    @Before
    fun open() {
        // The app hands itself to AppContextHolder when it starts; here an unstarted MainApplication
        // over the test's context stands for it (its start needs Firebase's merged manifest).
        val app = MainApplication()
        ReflectionHelpers.callInstanceMethod<Unit>(
            app, "attachBaseContext", ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication()),
        )
        AppContextHolder.init(app)
        RalvaVioDatabase.Singleton.databaseInstance = null
    }

    @After
    fun close() {
        RalvaVioDatabase.Singleton.databaseInstance?.close()
        RalvaVioDatabase.Singleton.databaseInstance = null
    }

    @Test
    fun storesBagItemsAndFindsThemBySku() {
        val dao = RalvaVioDatabase.getDatabase().bagItemDao()
        dao.put(BagItem("AB12345", "AB1234567", 12.5f, 2), BagItem("CD67890", "CD6789012", 3f))
        assertEquals(2, dao.count())

        val found = dao.findBagItemsWithSkus("AB%").single()
        assertEquals("AB1234567", found.sku9)
        assertEquals(2, found.quantities)
        assertEquals(12.5f, found.product.price)

        dao.deleteBagItemsBySku7("AB12345")
        assertEquals(listOf("CD67890"), dao.getAll().map { it.sku7 })
    }
}
