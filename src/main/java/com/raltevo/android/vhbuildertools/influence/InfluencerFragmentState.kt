package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.viewbinding.ErrorViewBinding

/** Whether the page is still attached to a live screen, so a late result may still touch its views. */
val InfluencerFragment.isFragmentAlive: Boolean
    get() = isAdded && !isRemoving && !isDetached && activity != null

/** The main screen's error view the page's load errors are shown in; null while no main screen hosts it. */
val InfluencerFragment.errorView: ErrorViewBinding?
    get() = mainActivity?.binding?.layoutErrorView
