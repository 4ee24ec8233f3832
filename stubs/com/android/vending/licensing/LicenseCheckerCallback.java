/*
 * Stand-in for the licensing library's callback interface.
 */
package com.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow();

    void dontAllow();

    void applicationError(ApplicationErrorCode errorCode);

    void setResponseCode(int responseCode);

    /** The stand-in's server never reports an application error, so no code is listed. */
    enum ApplicationErrorCode {
    }
}
