package com.raltevo.android.vhbuildertools.addresslookup

/**
 * The address lookup Retrofit service ([network3.AddressLookupServiceFactory] builds it at the remote-config
 * "addressLookupConfig" endpoint): the Loqate service the address lookup repository calls.
 */
typealias AddressLookupService = com.raltevo.android.vhbuildertools.lv.LoqateService
