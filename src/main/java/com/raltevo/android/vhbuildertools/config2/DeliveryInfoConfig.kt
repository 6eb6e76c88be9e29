package com.raltevo.android.vhbuildertools.config2

/**
 * The body of CMSContentService.getDeliveryInfoConfig. No caller reads its content, so it declares
 * no fields; the parser fills nothing in it.
 */
class DeliveryInfoConfig
