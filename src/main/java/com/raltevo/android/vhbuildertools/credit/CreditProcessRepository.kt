package com.raltevo.android.vhbuildertools.credit

/** The credit application step's name for its repository, [CreditDocumentRepository]. */
typealias CreditProcessRepository = CreditDocumentRepository
