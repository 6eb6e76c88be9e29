package com.raltevo.android.vhbuildertools.brand

/**
 * The running build's version ([com.raltevo.android.vhbuildertools.config.BuildConfigInfo]) under
 * the name the view-model factory (injection.ServiceProvider case 8) casts its binding to: the
 * debug screen's model takes it as its second argument.
 */
typealias BrandInfo = com.raltevo.android.vhbuildertools.config.BuildConfigInfo
