package com.google.android.gms.fido.fido2.api.common;

import com.google.android.gms.internal.fido.zzgx;

import java.util.List;

/**
 * Not a stand-in: the package-private constructors of the served play-services-fido 21.0.0 classes, for the tree's
 * copies of this library's creators (parcelcreators/*Creator), which read the fields of an older release from outside
 * this package. Fields that 21.0.0 adds are left as its own creator leaves them when absent (null, 0, false).
 */
public final class CreatorAccess {
    private CreatorAccess() {}

    public static AuthenticatorAssertionResponse assertionResponse(byte[] keyHandle, byte[] clientDataJson,
            byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        return new AuthenticatorAssertionResponse(keyHandle, clientDataJson, authenticatorData, signature, userHandle);
    }

    public static AuthenticatorAttestationResponse attestationResponse(byte[] keyHandle, byte[] clientDataJson,
            byte[] attestationObject, String[] transports) {
        return new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject, transports);
    }

    /** The signed data record (the older release's zzn, 21.0.0's zzq). */
    public static zzq signedData(long timestamp, byte[] first, byte[] second, byte[] third) {
        return new zzq(timestamp, first, second, third);
    }

    public static FidoCredentialDetails credentialDetails(String userName, String userDisplayName, byte[] userId,
            byte[] credentialId, boolean discoverable, boolean paymentCredential) {
        return new FidoCredentialDetails(userName, userDisplayName, userId, credentialId, discoverable, paymentCredential, 0L, null, false);
    }

    public static PublicKeyCredentialRequestOptions requestOptions(byte[] challenge, Double timeoutSeconds, String rpId,
            List allowList, Integer requestId, TokenBinding tokenBinding, String userVerification,
            AuthenticationExtensions extensions, Long longRequestId) {
        return new PublicKeyCredentialRequestOptions(challenge, timeoutSeconds, rpId, allowList, requestId, tokenBinding,
                userVerification, extensions, longRequestId, null, null);
    }

    /** The pair of byte strings (the older release's zze, 21.0.0's zzf, which holds them as its byte strings). */
    public static zzf byteArrayPair(byte[] first, byte[] second) {
        return new zzf(first == null ? null : zzgx.zzl(first, 0, first.length), second == null ? null : zzgx.zzl(second, 0, second.length));
    }

    public static AuthenticationExtensionsClientOutputs clientOutputs(UvmEntries uvmEntries, zzf pair) {
        return new AuthenticationExtensionsClientOutputs(uvmEntries, pair, null, null, null);
    }

    /** The nine extensions of the older release, in 21.0.0's types; the three 21.0.0 adds stay null. */
    public static AuthenticationExtensions extensions(FidoAppIdExtension appId, zzs cableAuthentication,
            UserVerificationMethodExtension uvm, zzz googleMultiAssertion, zzab googleSessionId, zzad googleSilentVerification,
            zzu devicePublicKey, zzag googleTunnelServerId, GoogleThirdPartyPaymentExtension thirdPartyPayment) {
        return new AuthenticationExtensions(appId, cableAuthentication, uvm, googleMultiAssertion, googleSessionId,
                googleSilentVerification, devicePublicKey, googleTunnelServerId, thirdPartyPayment, null, null, null);
    }
}
