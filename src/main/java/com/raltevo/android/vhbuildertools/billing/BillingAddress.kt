/*
 * Holds a card holder's billing address as a Gson-mapped, Java-serializable value; each field maps
 * to the JSON key named in its SerializedName annotation.
 */
package com.raltevo.android.vhbuildertools.billing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BillingAddress constructor(
  @field:SerializedName("cardHoldersName")
  var cardHoldersName: String,
  @field:SerializedName("line1")
  val line1: String,
  @field:SerializedName("line2")
  val line2: String? = null,
  @field:SerializedName("city")
  val city: String? = null,
  @field:SerializedName("county")
  val county: String,
  @field:SerializedName("state")
  val state: String? = null,
  @field:SerializedName("country")
  val country: String,
  @field:SerializedName("postalcode")
  val postalcode: String
) : Serializable {
  /**
   * Fills every field with an empty string, including the nullable ones, so line2, city and state
   * come out empty rather than null.
   */
  constructor() : this("", "", "", "", "", "", "", "")
}
