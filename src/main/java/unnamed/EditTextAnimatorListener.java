/*
 * Animator listener that, when an animation on a lock edit text ends, passes the field's current
 * text to that field's text listener; start, cancel and repeat events are ignored.
 */
package unnamed;

import android.animation.Animator;
import android.text.Editable;

import com.rennodor.hdplayer.customview.HDMXPlayerLockEditText;

public class EditTextAnimatorListener implements Animator.AnimatorListener {
    public final HDMXPlayerLockEditText editText;

    public EditTextAnimatorListener(HDMXPlayerLockEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The text listener must be a LockTextHandler, or the cast below throws a
        // ClassCastException; the text is read at the moment the animation ends.
        HDMXPlayerLockEditText.TextListener textListener = editText.textListener;
        Editable text = editText.getText();
        ((LockTextHandler) textListener).onTextEntered(text);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
