package com.raltevo.android.vhbuildertools.auth3;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.api.ClientOptions;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/** The {@link CredentialsOptions} object is used to configure the API. */
public final class CredentialsOptions implements ClientOptions {

  /** Default options. */
  public static final CredentialsOptions DEFAULT_OPTIONS = new CredentialsOptions(new CredentialsOptionsBuilder());

  public final boolean forceSelection;
  public final String accountName;

  /**
   * Unboxes builder.forceSelection, so a builder whose forceSelection was set to null throws
   * NullPointerException here.
   */
  public CredentialsOptions(@NonNull CredentialsOptionsBuilder builder) {
    forceSelection = builder.forceSelection;
    accountName = builder.accountName;
  }

  /**
   * Two instances are equal when forceSelection matches and accountName matches via
   * Objects.equal. Keep this in step with hashCode.
   */
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CredentialsOptions)) {
      return false;
    }
    final CredentialsOptions credentialsOptions = (CredentialsOptions) object;
    if (!(Objects.equal(null, null))) {
      return false;
    }
    if (forceSelection != credentialsOptions.forceSelection) {
      return false;
    }
    if (!(Objects.equal(accountName, credentialsOptions.accountName))) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The leading null slot is the same for every instance, so the hash varies only with
    // forceSelection and accountName, as equals does.
    return Arrays.hashCode(new Object[] {null, forceSelection, accountName});
  }
}
