package com.raltevo.android.vhbuildertools.loyalty3

/** Why a signed-in customer cannot see their rewards. */
enum class LoyaltySignInState {
    /** Signed in, but the account belongs to another of the group's brands. */
    SIGNED_IN_ON_DIFFERENT_BRAND,

    /** Signed in, but not (or no longer) a rewards member. */
    SIGNED_IN_DOESNT_HAVE_LOYALTY
}
