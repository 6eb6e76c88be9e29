package com.raltevo.android.vhbuildertools.x8

import androidx.work.ListenableWorker

/** R8 name of [ListenableWorker.Result]. */
typealias x = ListenableWorker.Result

/** R8 name of [ListenableWorker.Result.Success]. */
typealias w = ListenableWorker.Result.Success
