package com.raltevo.android.vhbuildertools.sorting

/**
 * The body of CMSContentService.getNativeCheckoutConfig. No caller reads its content, so it
 * declares no fields; the parser fills nothing in it.
 */
class NativeCheckoutConfig

/** The body of CMSContentService.getNativeCheckoutConfigV1; like [NativeCheckoutConfig], unread. */
class NativeCheckoutConfigV1
