/*
 * Holds an immutable billing outcome: an ErrorType, a debug message and a numeric response code.
 * It can be built directly or copied from a Play Billing BillingResult.
 */
package com.example.ad_lib.sdk.models;

import crypto.StringDecryptor;

import com.android.billingclient.api.BillingResult;
import com.example.ad_lib.sdk.enums.ErrorType;

public class BillingResponse {
    private final ErrorType errorType;
    private final String debugMessage;
    private final int responseCode;

    public BillingResponse(ErrorType error, String debugMessage, int responseCode) {
        this.errorType = error;
        this.debugMessage = debugMessage;
        this.responseCode = responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        // Joins the error type, response code and debug message in that order, each after a
        // decrypted label.
        return StringDecryptor.decrypt("", "")+errorType
                + StringDecryptor.decrypt("", "") + responseCode
                +  StringDecryptor.decrypt("", "") + debugMessage;
    }

    /**
     * Takes the debug message and response code from the BillingResult and passes them to the
     * field-by-field constructor.
     */
    public BillingResponse(ErrorType errorType, BillingResult result) {
        this(errorType, result.getDebugMessage(), result.getResponseCode());
    }
}
