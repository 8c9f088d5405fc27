/*
 * Callbacks the PIN pad fires on each accepted change, on clearing, and on a full PIN.
 */
package com.torreto.dualwhatsapp.PasswordLock;

public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
