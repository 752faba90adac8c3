package com.rennolio.ebook.model;

/**
 * A Status flag and a Message, exactly as ForgotPasswordResponse.
 */
public class ContactResponse extends ForgotPasswordResponse {
}
