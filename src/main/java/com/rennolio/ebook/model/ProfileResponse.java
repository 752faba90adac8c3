package com.rennolio.ebook.model;

/**
 * The profileInfo and updateProfile reply. No caller reads it yet; taken to be a Status flag and
 * the User under "Data", exactly as LoginResponse.
 */
public class ProfileResponse extends LoginResponse {
}
