/*
 * Holds the preference key under which the PIN is stored.
 */
package com.torreto.dualwhatsapp.prefs;

public class PrefKeys {
    public static final String PASSWORD = "password";
}
