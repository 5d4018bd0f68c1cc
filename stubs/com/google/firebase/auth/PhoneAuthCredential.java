package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's PhoneAuthCredential (see PhoneAuthProvider): a verification id
 * with the code typed for it.
 */
public class PhoneAuthCredential {
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
