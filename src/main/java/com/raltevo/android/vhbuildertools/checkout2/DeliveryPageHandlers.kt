package com.raltevo.android.vhbuildertools.checkout2

/*
 * The delivery page's listeners and observers, under the names the page builds them by. Each is
 * the page's own handler class in the tree, matched by what it does and what it is given.
 */

/** The page's buttons, by action (search, click and collect, remove, split bag, summary, continue, location, address). */
typealias DeliveryClickListener = CheckoutClickListener2

/** The click-and-collect list/map tabs: stores the selected tab. */
typealias ClickAndCollectTabListener = TabSelectionListener

/** One location fix for the "use my location" shop search. */
typealias ClickAndCollectLocationCallback = LocationUpdateCallback

/** A new checkout delivery response: refreshes the home delivery options. */
typealias DeliveryResponseHandler = CheckoutDeliveryObserver

/** The unlimited delivery product (and whether it is taken): updates the banner or the bag. */
typealias UnlimitedProductHandler = DeliverySubscriptionHandler

/** An API failure: shows the error dialog. */
typealias ApiErrorHandler = ResultEventHandler

/** A snackbar message of the delivery step: passes it to the checkout screen. */
typealias ErrorBoxHandler = ResultForwarder

/** The delivery step's loading state: passes it to the checkout screen. */
typealias LoadingHandler = KeyBooleanForwarder

/** The unlimited delivery banner: shows the unlimited delivery offer for the customer. */
typealias UnlimitedBannerClickListener = CustomerDetailsClickListener

/** New customer details. */
typealias SelectedCardHandler = CardBrandIconObserver

/** A collect option chosen in the next-day click-and-collect list. */
typealias NextDayOptionClickHandler = CheckoutDeliveryOptionCallback

/** A shop chosen in the click-and-collect list. */
typealias ShopListCallback = CheckoutCcAddressCallback

/** A home delivery option chosen in the options list. */
typealias DeliveryOptionClickHandler = CheckoutRecyclerHolder

/** The bag's delivery options changed: refills the home delivery options and the totals. */
typealias DeliveryOptionsHandler = SelectionUpdateHandler
