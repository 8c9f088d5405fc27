/*
 * Shows PIN entry progress as text, one circle for each PIN position.
 */
package com.torreto.dualwhatsapp.PasswordLock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IndicatorDots extends TextView {
    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Typed 2 of 4 gives two filled then two hollow circles; pinLength 0 gives empty text.
     */
    void update(int typed, int pinLength) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < pinLength; i++) {
            dots.append(i < typed ? '\u25CF' : '\u25CB');
        }
        setText(dots);
    }
}
