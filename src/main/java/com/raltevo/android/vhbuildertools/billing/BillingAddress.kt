package com.raltevo.android.vhbuildertools.billing

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

data class BillingAddress constructor(
  @field:c("cardHoldersName")
  var cardHoldersName: String,
  @field:c("line1")
  val line1: String,
  @field:c("line2")
  val line2: String? = null,
  @field:c("city")
  val city: String? = null,
  @field:c("county")
  val county: String,
  @field:c("state")
  val state: String? = null,
  @field:c("country")
  val country: String,
  @field:c("postalcode")
  val postalcode: String
) : Serializable {
  /**
   * Every field, including the nullable ones, is set to an empty string rather than null.
   */
  constructor() : this("", "", "", "", "", "", "", "")
}
