/*
 * Runs when a login result reaches the main activity. On the first launch, unless
 * wishlistServiceEnabled is already set, it deletes wishlist rows with an empty sku5 and rows that
 * repeat a five-character SKU prefix. It then posts the remaining count to the wishlist manager
 * and starts a migration of the list on the IO dispatcher. Afterwards it marks the service as
 * enabled and clears firstLaunch, and when the feature flag is on it syncs the cart in the
 * background.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.resources.WishlistMigrationCoroutine
import com.raltevo.android.vhbuildertools.signin2.LoginResult
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import com.raltevo.android.vhbuildertools.wishlist2.WishlistManagerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.database.RalvaVioDatabase
import uk.co.ralvavio.nbrownapp.database.WishListItem
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public class WishlistCleanupLambda(
    public val activity: MainActivity
) : Function1<LoginResult?, Unit> {
    override fun invoke(result: LoginResult?) {
        // A null result does nothing at all, including no cart sync.
        if (result != null) {
            if (this.activity.firstLaunch) {
                val appHolder = AppContextHolder.getInstance()
                val appCtx = AppContextHolder.getInstance().applicationContext

                val flowName = "MainApplication"

                if (!PrefsHelper.getBoolean(appCtx, flowName, "wishlistServiceEnabled", false)) {
                    val wishlistManager = WishlistManagerProvider.getWishlistManager()
                    val wishlistDao = RalvaVioDatabase.getDatabase().wishListDao()

                    // Drop items that have no sku5 at all
                    val staleList = ArrayList(wishlistDao.getAll())
                    val itemIterator = staleList.iterator()
                    while (itemIterator.hasNext()) {
                        val sku5Value = itemIterator.next()
                        if (sku5Value.sku5.length == 0) {
                            wishlistDao.deleteBagItem(sku5Value)
                            itemIterator.remove()
                        }
                    }

                    val fullList = ArrayList<WishListItem>()
                    // updatedList refers to fullList itself, so when there are no duplicates it
                    // holds the items added below.
                    var updatedList: List<WishListItem> = fullList
                    val usedSkus = ArrayList<String?>()
                    var hadDuplicates = false

                    // Keep one item per five-character SKU prefix, delete the duplicates
                    for (item in staleList) {
                        var sku5Substring: String? = null
                        // The prefix comes from the first of sku5, sku9 and sku7 that has at least
                        // five characters, e.g. sku5 "123" with sku9 "123456789" gives "12345".
                        if (item.sku5.length >= 5) {
                            sku5Substring = item.sku5.substring(0, 5)
                        } else if (item.sku9.length >= 5) {
                            sku5Substring = item.sku9.substring(0, 5)
                        } else if (item.sku7.length >= 5) {
                            sku5Substring = item.sku7.substring(0, 5)
                        }

                        if (usedSkus.contains(sku5Substring)) {
                            // A repeated prefix deletes the first row the query returns whose sku9 or
                            // sku5 starts with it, e.g. "12345A" and "12345B" leave one row; a prefix
                            // taken from sku7 may match no row, and then nothing is deleted.
                            wishlistDao.deleteBagItem(
                                *wishlistDao.findWishListItemsWithSku5("$sku5Substring%").take(1).toTypedArray()
                            )
                            hadDuplicates = true
                        } else if (!sku5Substring.isNullOrEmpty()) {
                            fullList.add(item)
                            usedSkus.add(sku5Substring)
                        }
                    }

                    val totalCount: Int
                    // Without duplicates the kept list is used as it is; after deletions the table
                    // is read again, so the count and the migration see the rows that remain.
                    if (!hadDuplicates) {
                        totalCount = updatedList.size
                    } else {
                        val updatedWishList = wishlistDao.getAll()
                        updatedList = updatedWishList
                        val totalWishListSize = updatedWishList.size
                        totalCount = totalWishListSize
                    }
                    wishlistManager.requestGate.postValue(totalCount)

                    val task = WishlistMigrationCoroutine(appHolder, updatedList)
                    CoroutineScope(Dispatchers.IO).launch(block = task)
                }

                val appSnapshot = AppContextHolder.getInstance().applicationContext

                // This is set whether or not the cleanup ran, so later first launches skip it, and
                // clearing firstLaunch stops this block for the rest of this activity's life.
                PrefsHelper.putBoolean2(appSnapshot, "MainApplication", "wishlistServiceEnabled", true)
                this.activity.firstLaunch = false
            }
            // The cart sync below runs on every non-null result while the flag is on, not only on
            // the first launch.
            if (!FeatureFlags.isEnabled()) {
                return
            }
            val coroutuneScope = CoroutineScope(Dispatchers.IO)
            coroutuneScope.launch { SyncCartCoroutine(activity).sync() }
        }
    }
}
