package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.rennodor.hdplayer.R;

// The rate prompt of every third launch: "Rate Now" opens the app's store page, "Later" closes it.
public class PromptDialog extends Dialog {

    public PromptDialog(Context context) {
        super(context);
    }

    // The content is set here, on show(), so the caller can still request window features first.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hdmxplayerdialog_rate);
        findViewById(R.id.tv_rate_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_rate_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the store opens.
                dismiss();
                String pkg = getContext().getPackageName();
                try {
                    // The market: scheme needs a store app; without one, ActivityNotFoundException
                    // sends the user to the store's web page.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                } catch (ActivityNotFoundException e) {
                    // If no app handles the web link either, this call throws.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
            }
        });
    }
}
