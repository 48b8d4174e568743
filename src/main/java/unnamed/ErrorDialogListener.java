package unnamed;

import android.content.DialogInterface;

import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;

// OK on "Can't play this video": there is nothing left to show, so the player closes.
public class ErrorDialogListener implements DialogInterface.OnClickListener {

    public final HDMXPlayerPlayer player;

    public ErrorDialogListener(HDMXPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button index finishes the player. This dialog offers no way to retry.
        player.finish();
    }
}
