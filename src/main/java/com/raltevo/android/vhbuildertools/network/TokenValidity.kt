package com.raltevo.android.vhbuildertools.network

object TokenValidity {

    // Times are in seconds; a token counts as expired 30 seconds early.
    fun isTokenValid(mToken: String?, mIssuedAt: Long?, mExpiresIn: Long?): Boolean {
        // Example: issued at 1000 with expiry 3600 stays valid while now is at most 4569; any null
        // input gives false.
        return mToken != null && mIssuedAt != null && mExpiresIn != null &&
                ((System.currentTimeMillis() / 1000) - mIssuedAt + 30) < mExpiresIn
    }
}
