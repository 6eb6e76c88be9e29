package com.raltevo.android.vhbuildertools.productsearch

class RecentSearchesManager(val recentSearchesRepository: RecentSearchesRepository) {

    /** The store of recent searches, as the search screen and its list read it. */
    val repository: RecentSearchesRepository
        get() = recentSearchesRepository

    /** [repository]. */
    val storage: RecentSearchesRepository
        get() = recentSearchesRepository

    companion object {
        /** The shared manager: [getManager]. */
        @get:JvmName("sharedManager")
        val manager: RecentSearchesManager
            get() = getManager()

        /** The shared manager: [getManager]. */
        fun getInstance(): RecentSearchesManager = getManager()

        private lateinit var repository: RecentSearchesRepository
        private lateinit var instance: RecentSearchesManager

        /**
         * Builds the shared manager and its repository on the first call, then returns that same
         * instance.
         */
        fun getManager(): RecentSearchesManager {
           if (!this@Companion::instance.isInitialized) {
              if (!this@Companion::repository.isInitialized) {
                  repository = RecentSearchesRepository()
              }
               instance = RecentSearchesManager(repository)
            }
            return instance
        }
    }
}
