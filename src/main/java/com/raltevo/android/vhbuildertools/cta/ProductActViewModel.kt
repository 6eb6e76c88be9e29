/*
 * View model that builds a HomeFeedViewModel from an account repository and a product repository,
 * both with defaults so it can be created without arguments.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.homefeed.HomeFeedViewModel
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository

/**
 * actRepository is kept as a property as well as passed to the base, while productRepository only
 * goes to the base.
 */
class ProductActViewModel(
    val actRepository: AccountDetails = AccountRepository.getInstance(AccountDetails.Companion),
    productRepository: ProductRepository = ProductRepository(),
) :
    HomeFeedViewModel(actRepository, productRepository)
