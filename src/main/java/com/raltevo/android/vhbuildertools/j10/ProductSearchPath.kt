package com.raltevo.android.vhbuildertools.j10

/** [com.raltevo.android.vhbuildertools.searchquery.SearchQuery] under the name the repository imports. */
typealias ProductSearchPath = com.raltevo.android.vhbuildertools.searchquery.SearchQuery
