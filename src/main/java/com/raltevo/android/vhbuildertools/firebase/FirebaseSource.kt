package com.raltevo.android.vhbuildertools.firebase

/** Firebase's Kotlin entry object (`com.google.firebase.Firebase`), the receiver of Firebase's Kotlin extensions. */
typealias FirebaseSource = com.google.firebase.Firebase
