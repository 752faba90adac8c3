package com.rennolio.ebook.model;

/**
 * A Status flag and a Message, exactly as ForgotPasswordResponse.
 */
public class ConvertionOtpVerifyResponse extends ForgotPasswordResponse {
}
