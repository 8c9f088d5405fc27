/*
 * Keypad grid that builds its own eleven buttons and collects a PIN of fixed length. Each accepted
 * click edits the pin, redraws the attached IndicatorDots and then notifies the listener, so both
 * must be set before any click, and the dots must be attached before setPinLength.
 */
package com.torreto.dualwhatsapp.PasswordLock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

public class PinLockView extends GridLayout implements View.OnClickListener {
    private final View deleteButton;
    private IndicatorDots indicatorDots;
    private PinLockListener listener;
    private int pinLength = 4;
    private String pin = "";

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        // Digits land at child indexes 0 to 9 in key order, so index 9 is key 0 and index 10 is
        // Del.
        for (String key : "1 2 3 4 5 6 7 8 9 0 Del".split(" ")) {
            Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
            button.setText(key);
            button.setOnClickListener(this);
            addView(button);
        }
        deleteButton = getChildAt(10);
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        resetPin();
    }

    public void setShowDeleteButton(boolean show) {
        deleteButton.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            ((Button) getChildAt(i)).setTextColor(color);
        }
    }

    public void resetPin() {
        pin = "";
        indicatorDots.update(0, pinLength);
    }

    @Override
    public void onClick(View key) {
        // Delete is matched by identity with child 10; on an empty pin it returns before redrawing
        // or calling back.
        if (key == deleteButton) {
            if (pin.isEmpty()) {
                return;
            }
            pin = pin.substring(0, pin.length() - 1);
        } else if (pin.length() < pinLength) {
            pin += ((Button) key).getText();
        } else {
            return;
        }
        indicatorDots.update(pin.length(), pinLength);
        listener.onPinChange(pin.length(), pin);
        if (pin.isEmpty()) {
            listener.onEmpty();
        } else if (pin.length() == pinLength) {
            listener.onComplete(pin);
        }
    }
}
