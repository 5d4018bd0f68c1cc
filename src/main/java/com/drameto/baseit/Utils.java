/*
 * Holds a mail account address and password as shared string constants.
 */
package com.drameto.baseit;

public class Utils {
    public static final  String EMAIL = "apps@northwind.example";
    public static final String PASSWORD = "YOUR_MAIL_PASSWORD";
}
