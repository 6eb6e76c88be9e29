package com.raltevo.android.vhbuildertools.feedstate

/** The home feed's kept state, as its view model holds it; nothing in the tree sets or reads its content yet. */
class FeedState
