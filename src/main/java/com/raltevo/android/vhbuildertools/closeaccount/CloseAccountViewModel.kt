/*
 * Holds the parsed close-account content and the two LiveData values the fragment drives.
 */
package com.raltevo.android.vhbuildertools.closeaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.closeaccount1.CloseAccountContent
import com.raltevo.android.vhbuildertools.closeaccount1.CloseAccountItem
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper
import com.google.gson.Gson

/**
 * The default argument reads the string closeAccount_content through the app-wide context and
 * parses it with Gson; any exception while parsing leaves content null.
 */
class CloseAccountViewModel(

    val content: CloseAccountContent? =
        LayoutInflaterHelper.loadString(AppContextHolder.context, "closeAccount_content").let { jsonString ->
            try {
                val gson = Gson()
                gson.fromJson(jsonString, CloseAccountContent::class.java)
            } catch (e: Exception) {
                null
            }
        }
) : ViewModel() {

    // Neither value has an initial value, so the fragment sets both.
    val isLoading = MutableLiveData<ResultWrapper<Boolean>>()
    val items = MutableLiveData<List<CloseAccountItem>>()

}
