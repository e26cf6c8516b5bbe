/* Stand-in for OtpView's completion callback (com.mukesh otpview-pinview, not served here; see OtpView). */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
