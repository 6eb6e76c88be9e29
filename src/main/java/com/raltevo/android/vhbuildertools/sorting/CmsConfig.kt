package com.raltevo.android.vhbuildertools.sorting

/**
 * The body of CMSContentService.getCmsConfig. No caller reads its content, so it declares no
 * fields; the parser fills nothing in it.
 */
class CmsConfig
