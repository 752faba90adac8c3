/*
 * Gives each name a fixed int id: _all is 0 and the other fourteen constants take 1 through 14
 * with no repeats. Data (9) and data (4) are separate constants that differ only in case.
 */
package com.rennolio.ebook;

public class BR {
  public static final int _all = 0;

  public static final int Activity = 8;

  public static final int Data = 9;

  public static final int Fragment = 11;

  public static final int PW = 7;

  public static final int Profile = 12;

  public static final int Rs = 2;

  public static final int SignUp = 3;

  public static final int Student = 10;

  public static final int book = 6;

  public static final int bookDetails = 5;

  public static final int chapter = 1;

  public static final int contact = 14;

  public static final int data = 4;

  public static final int home = 13;
}
