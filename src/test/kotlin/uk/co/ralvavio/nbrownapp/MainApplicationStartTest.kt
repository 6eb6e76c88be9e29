package uk.co.ralvavio.nbrownapp

import com.google.firebase.FirebaseApp
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import java.lang.reflect.Method
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/** The application the manifest names starts: injected, with Firebase and AppsFlyer started. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class MainApplicationStartTest {
    @Test
    fun startsAndHandsItselfToTheContextHolder() {
        val app = RuntimeEnvironment.getApplication() as MainApplication

        assertSame(app, AppContextHolder.getApplication())
        assertSame(app, MainApplication.instance)
        assertTrue(FirebaseApp.getInstance().isDefaultApp)
        assertEquals(Brand.JACAMO, app.appService)
        assertSame(app.appService, AppContextHolder.getComponent().d.get())
    }

    /**
     * Robolectric, but creating the manifest's content providers before the application's onCreate as Android does
     * (Robolectric leaves them out by default): FirebaseInitProvider starts the default FirebaseApp there.
     * It also gives the JVM a default uncaught-exception handler and binds the app's own services, as Android does.
     */
    class ManifestProvidersRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
                .invoke(environment, true)
            // Android always has a default uncaught-exception handler; this JVM has none, and Crashlytics' handler then
            // ends the whole test JVM (System.exit) on any background thread's exception. Such exceptions are printed instead.
            // Each test starts from this one handler, so its Crashlytics wraps it and not an earlier sandbox's Crashlytics.
            Thread.setDefaultUncaughtExceptionHandler(printingHandler)
            // Android binds an app's own service (Firebase Sessions' SessionLifecycleService) to its real instance; by default
            // Robolectric hands a null binder, and each of Sessions' messages then fails into Crashlytics' handler, whose
            // waits fill Firebase's background threads (Firebase Installations' id, the Bloomreach id, waited behind them).
            System.setProperty("robolectric.bindRealServices", "true")
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }

        /** A finished test's Crashlytics handler goes with its sandbox: a later stray thread's exception is printed. */
        override fun finallyAfterTest(method: FrameworkMethod) {
            Thread.setDefaultUncaughtExceptionHandler(printingHandler)
            super.finallyAfterTest(method)
        }

        private companion object {
            val printingHandler = Thread.UncaughtExceptionHandler { thread, e ->
                System.err.println("Uncaught exception in ${thread.name}")
                e.printStackTrace()
            }
        }
    }
}
