package com.soltefen.mobile.network

/** The captured content of an [HttpTransaction], where one was captured (none is read from OkHttp responses). */
interface TransactionBody
