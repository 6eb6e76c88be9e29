package com.raltevo.android.vhbuildertools.productsearch

class RecentSearchesManager(val recentSearchesRepository: RecentSearchesRepository) {
    companion object {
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
