package com.raltevo.android.vhbuildertools.needahand

/**
 * The feedback sheet's link callback (the sheet's LoyaltyAdapter onUrlClick): opens the link as the
 * page's own list does ([OpenUrlHandler]).
 */
typealias FeedbackClickHandler = OpenUrlHandler

/**
 * The feedback sheet's e-mail callback (the sheet's LoyaltyAdapter onSendMail, given a row's title
 * and subtitle): starts the e-mail as the page's e-mail rows do ([ComposeEmailHandler]).
 */
internal typealias FeedbackLinkHandler = ComposeEmailHandler
