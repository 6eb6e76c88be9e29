package com.raltevo.android.vhbuildertools.injection

import android.app.Application
import android.content.Context

/**
 * The running application, for code that has no context of its own (repositories, interceptors,
 * workers). The application hands itself over in `onCreate` ([init]); reading it earlier is an
 * error.
 */
object AppContextHolder {

    @Volatile
    private var application: Application? = null

    /** Keeps [application] as the running application. */
    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** The running application. */
    @JvmStatic
    fun getApplication(): Application =
        checkNotNull(application) { "AppContextHolder read before the application was created" }

    /** [getApplication]. */
    @JvmStatic
    fun get(): Application = getApplication()

    /** [getApplication]. */
    @JvmStatic
    fun getInstance(): Application = getApplication()

    /** [getApplication] as a context. */
    @JvmStatic
    fun getAppContext(): Context = getApplication()

    /** [getApplication] as a context. */
    @JvmStatic
    fun getContext(): Context = getApplication()

    /** [getApplication]. */
    @get:JvmName("instanceValue")
    val instance: Application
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
