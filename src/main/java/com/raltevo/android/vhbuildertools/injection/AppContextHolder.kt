package com.raltevo.android.vhbuildertools.injection

import android.content.Context
import uk.co.ralvavio.nbrownapp.MainApplication

/**
 * The running application, for code that has no context of its own (repositories, interceptors,
 * workers). The application hands itself over in `onCreate` ([init]); reading it earlier is an
 * error.
 */
object AppContextHolder {

    @Volatile
    private var application: MainApplication? = null

    /** Keeps [application] as the running application. */
    @JvmStatic
    fun init(application: MainApplication) {
        this.application = application
    }

    /** The running application. */
    @JvmStatic
    fun getApplication(): MainApplication =
        checkNotNull(application) { "AppContextHolder read before the application was created" }

    /** [getApplication]. */
    @JvmStatic
    fun get(): MainApplication = getApplication()

    /** [getApplication]. */
    @JvmStatic
    fun getInstance(): MainApplication = getApplication()

    /** The running application's singleton component. */
    @JvmStatic
    fun getComponent(): m = getApplication().f() as m

    /** [getComponent]. */
    @JvmStatic
    fun component(): m = getComponent()

    /** [getApplication] as a context. */
    @JvmStatic
    fun getAppContext(): Context = getApplication()

    /** [getApplication] as a context. */
    @JvmStatic
    fun getContext(): Context = getApplication()

    /** [getApplication]. */
    @get:JvmName("instanceValue")
    val instance: MainApplication
        get() = getApplication()

    /** [getApplication] as a context. */
    @get:JvmName("appContextValue")
    val appContext: Context
        get() = getApplication()

    /** [getApplication] as a context. */
    @get:JvmName("contextValue")
    val context: Context
        get() = getApplication()
}
