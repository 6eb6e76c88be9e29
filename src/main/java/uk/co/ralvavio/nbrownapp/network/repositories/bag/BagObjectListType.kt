/*
 * Gson TypeToken subclass whose generic superclass preserves ArrayList<BagObject> at runtime
 * despite type erasure.
 */
package uk.co.ralvavio.nbrownapp.network.repositories.bag

import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.google.gson.reflect.TypeToken

class BagObjectListType : TypeToken<ArrayList<BagObject>>()
