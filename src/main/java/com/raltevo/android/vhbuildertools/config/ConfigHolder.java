package com.raltevo.android.vhbuildertools.config;

/**
 * Exposes only its Companion; the class itself has no instance members.
 */
public final class ConfigHolder {

    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion(null);

    /** {@link #Companion} under the name Kotlin callers read it by ({@code ConfigHolder.instance}). */
    public static final ConfigHolderCompanion instance = Companion;

    /** A full name from its parts: first and last name joined by a space, a missing or empty part left out. */
    public static String join(String first, String last) {
        String a = first == null ? "" : first;
        String b = last == null ? "" : last;
        return (a + " " + b).trim();
    }

    /** The address on one line or several, as [AddressFormatter.formatAddress] builds it. */
    public static String formatAddress(com.raltevo.android.vhbuildertools.address.AddressDetails2 address, boolean isMultiline) {
        return AddressFormatter.INSTANCE.formatAddress(address, isMultiline);
    }

    /** The recipient's name, then the address, joined by the same separator as the address lines. */
    public static String formatAddress(String recipient, com.raltevo.android.vhbuildertools.address.AddressDetails2 address, boolean isMultiline) {
        return AddressFormatter.INSTANCE.formatRecipientAddress(recipient, address, isMultiline);
    }

    /** A parcel shop's address: line1, line2 and postcode, each on its own line. */
    public static String formatShortAddress(com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShopAddress address) {
        return AddressFormatter.INSTANCE.formatShortAddress(address);
    }

    /** An address-book entry for saving, from its id, recipient, label, details and the app's address format. */
    public static com.raltevo.android.vhbuildertools.addresses.AddressRecord createAddressRecord(
            String addressId, String recipient, String addressLabel,
            com.raltevo.android.vhbuildertools.address.AddressDetails2 addressDetails,
            com.raltevo.android.vhbuildertools.addressformat.AddressFormat addressFormat) {
        return AddressFormatter.INSTANCE.createAddressRecord(addressId, recipient, addressLabel, addressDetails, addressFormat);
    }

    /** A card's billing address from the card holder's name and an address-book address. */
    public static com.raltevo.android.vhbuildertools.billing.BillingAddress toPaymentAddress(
            String cardHolderName, com.raltevo.android.vhbuildertools.address.AddressDetails2 address) {
        return AddressFormatter.INSTANCE.toPaymentAddress(cardHolderName, address);
    }

    /**
     * The reasons an address cannot be delivered to, empty when it can: each of the first address line, the town
     * and the postcode that is missing, named as such ("line1", "town", "postcode").
     */
    public static java.util.List<String> verifyAddress(com.raltevo.android.vhbuildertools.address.AddressDetails2 address) {
        java.util.List<String> reasons = new java.util.ArrayList<>();
        if (isBlank(address.getLine1())) {
            reasons.add("line1");
        }
        if (isBlank(address.getTown())) {
            reasons.add("town");
        }
        if (isBlank(address.getPostcode())) {
            reasons.add("postcode");
        }
        return reasons;
    }

    /** A full name from first and last name, as [join] builds it. */
    public static String formatFullName(String firstName, String lastName) {
        return join(firstName, lastName);
    }

    /** The request that sets an address-book address as the customer's shipping address. */
    public static com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest buildAddressRequest(
            String customerId, String addressId, String recipient,
            com.raltevo.android.vhbuildertools.address.AddressDetails2 address) {
        return AddressFormatter.INSTANCE.toSiteAddress(customerId, addressId, recipient, address);
    }

    /** The request that sets a basket's shipping address; an address id of "-1" stands for an address without one. */
    public static com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest buildShippingAddressRequest(
            String basketId, String addressId, String recipient,
            com.raltevo.android.vhbuildertools.address.AddressDetails2 address) {
        return AddressFormatter.INSTANCE.toSiteAddress(basketId, addressId, recipient, address);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
