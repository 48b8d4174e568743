package unnamed;

import android.text.Editable;

import com.rennodor.hdplayer.customview.HDMXPlayerLockEditText;

// The private folder's screen: takes the code once it is fully typed.
public interface LockTextHandler extends HDMXPlayerLockEditText.TextListener {
    /**
     * Extends TextListener, so implementers also handle its callbacks.
     */
    void onTextEntered(Editable text);
}
