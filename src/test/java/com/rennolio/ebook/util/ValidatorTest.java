/*
 * Pins the Validator return codes the screens compare against. SUCCESS is 1. A phone number gives
 * -1 when empty, -2 when it is not ten digits and -3 when it starts with 0. The text,
 * password-match and email checks are only asserted as success or not success.
 */
package com.rennolio.ebook.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Validator's return codes, as the screens read them.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    @Test
    public void returnCodes() {
        Validator v = Validator.getInstance();
        assertEquals(1, v.SUCCESS);

        assertEquals(v.SUCCESS, v.checkForText("reader"));
        assertNotEquals(v.SUCCESS, v.checkForText(""));
        assertNotEquals(v.SUCCESS, v.checkForText(null));

        assertEquals(1, v.validatePhoneNumber("9876543210"));
        assertEquals(-1, v.validatePhoneNumber(""));
        assertEquals(-2, v.validatePhoneNumber("98765"));
        // Ten characters that are not all digits give the same -2 as a short number, so length
        // alone does not decide this code.
        assertEquals(-2, v.validatePhoneNumber("98765abcde"));
        // Ten digits with a leading 0 pass the other checks and get their own code, -3.
        assertEquals(-3, v.validatePhoneNumber("0987654321"));

        assertEquals(1, v.validatePassword("secret1", "secret1"));
        assertNotEquals(1, v.validatePassword("secret1", "secret2"));

        assertEquals(1, v.validateEmail("reader@example.com"));
        assertNotEquals(1, v.validateEmail("reader@"));
        assertNotEquals(1, v.validateEmail("reader.example.com"));
        assertNotEquals(1, v.validateEmail(""));
    }
}
