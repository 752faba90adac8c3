/*
 * Declares an empty public class with no fields or methods.
 */
package com.rennolio.ebook;

public class DataBindingInfo {
}
