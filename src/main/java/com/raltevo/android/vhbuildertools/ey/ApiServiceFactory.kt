package com.raltevo.android.vhbuildertools.ey

/** [ServiceFactory] under the name the reviews screen uses. */
typealias ApiServiceFactory = ServiceFactory
