package com.rennodor.hdplayer.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.EditTextAnimatorListener;

/**
 * The private folder's code field. When the last digit is typed the field blinks once, and when
 * the blink ends EditTextAnimatorListener hands the text to textListener.
 */
public class HDMXPlayerLockEditText extends AppCompatEditText {
    /**
     * Null until the host assigns it after findViewById.
     */
    public TextListener textListener;

    // Whoever takes the typed code.
    public interface TextListener {
    }

    /**
     * The attribute constructor is the one layout inflation calls.
     */
    public HDMXPlayerLockEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // a code is four digits
        if (text.length() == 4) {
            // Alpha goes 1 to 0.3 and back over the default animator duration, and the code is
            // passed on only when it ends.
            ObjectAnimator blink = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f, 1f);
            blink.addListener(new EditTextAnimatorListener(this));
            blink.start();
        }
    }
}
