/*
 * Robolectric tests of the private-folder code screen, driven through three helpers. `open`
 * optionally stores a code under "private_code" in the default preferences and then builds the
 * activity. `type` fills the code field and lets the main looper run. `savedCode` reads the stored
 * code back. The tests check that a first visit saves the typed code and then asks for it, that
 * the right code opens the private list and finishes the screen, and that a wrong code leaves the
 * stored code unchanged while the user may try again.
 */
package com.rennodor.hdplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;


import com.rennodor.hdplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HDMXPlayerPrivateFolderTest {

    /**
     * With a null argument the preferences are left untouched, so the activity starts with no
     * stored code; `commit` writes the code synchronously, before the activity is built and reads
     * it.
     */
    private HDMXPlayerPrivateFolder open(String savedCode) {
        if (savedCode != null)
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("private_code", savedCode).commit();
        // `setup()` takes the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(HDMXPlayerPrivateFolder.class).setup().get();
    }

    // typing the last digit starts the blink; its end hands the code over
    private void type(HDMXPlayerPrivateFolder activity, String code) {
        ((EditText) activity.findViewById(R.id.et_privateFolder_code)).setText(code);
        // Advances the paused main looper by one second so that callbacks posted with a delay
        // after the text change run before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * An empty string means no code has been stored yet.
     */
    private String savedCode() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("private_code", "");
    }

    @Test
    public void firstVisitSetsTheCodeThenChecksIt() {
        HDMXPlayerPrivateFolder activity = open(null);
        type(activity, "1234");
        // The first typed code becomes the stored code, a toast confirms it, and the title
        // switches to the prompt for entering the code, without leaving the screen.
        assertEquals("1234", savedCode());
        assertEquals(activity.getString(R.string.private_code_saved), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.private_code_enter),
                ((TextView) activity.findViewById(R.id.tv_privateFolder_title)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // once set, another code is refused and does not replace it
        type(activity, "5678");
        // The stored code is still the first one, and no screen was opened for the refused code.
        assertEquals("1234", savedCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rightCodeOpensThePrivateList() {
        HDMXPlayerPrivateFolder activity = open("1234");
        type(activity, "1234");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A code equal to the stored one starts the private list and finishes this screen.
        assertEquals(HDMXPlayerPrivateList.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongCodeSaysSoAndLetsTheUserRetry() {
        HDMXPlayerPrivateFolder activity = open("1234");
        type(activity, "4321");
        // A wrong code shows the "wrong" toast, opens nothing, empties the field for another try
        // and leaves the stored code as it was.
        assertEquals(activity.getString(R.string.private_code_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_privateFolder_code)).getText().toString());
        assertEquals("1234", savedCode());
        type(activity, "1234");
        assertEquals(HDMXPlayerPrivateList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
