package com.raltevo.android.vhbuildertools.config

/** The product service client a page fetches its products with, a page of codes at a time. */
typealias PageServiceManager = com.raltevo.android.vhbuildertools.productrepository.ProductRepository
