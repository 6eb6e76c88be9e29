package com.raltevo.android.vhbuildertools.productrepository

import android.content.Context

/**
 * A screen's progress helper, made with the screen's [context] once its view exists. The account
 * page makes one and calls nothing on it.
 */
class ProgressHelper(val context: Context)
