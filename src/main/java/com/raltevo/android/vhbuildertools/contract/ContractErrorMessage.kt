package com.raltevo.android.vhbuildertools.contract

/**
 * What DialogClickHandler (case 2, the delivery page's mock delivery status dialog) reads back from
 * the delivery model once a status was picked: the customer details the status was written into
 * (DeliveryFilterListener sets their pandp status), handed on to the page's delivery choice.
 */
typealias ContractErrorMessage = com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
