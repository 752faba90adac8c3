package com.rennolio.ebook.model;

/**
 * The getPaymentHashKey reply. No caller reads any of its members.
 */
public class PaymentHashKeyModel {


}
