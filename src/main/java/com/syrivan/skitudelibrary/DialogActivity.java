/*
 * Shows a message from the launching intent as a titleless dialog-style screen that ignores
 * touches outside it. One button just closes the screen. The other closes it and opens the app's
 * main screen through a pending intent. The logo is hidden only when the intent asks for that.
 */
package com.syrivan.skitudelibrary;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrivan.skitudelibrary.apputils.Utils;

public class DialogActivity extends SkitudeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_activity);
        setFinishOnTouchOutside(false);

        Intent i = getIntent();
        String message = i.getStringExtra("DIALOG_MESSAGE");
        // The extra defaults to true, so the logo stays visible when the caller leaves it out.
        boolean displayLogo = i.getBooleanExtra("DISPLAY_LOGO", true);

        TextView txtMessage = (TextView) this.findViewById(R.id.dialog_message);
        txtMessage.setText(message);

        ImageView mImg = this.findViewById(R.id.app_logo);
        Button dismissButton = (Button) this.findViewById(R.id.dismiss_button);
        Button goToApp = (Button) this.findViewById(R.id.open_app_button);

        dismissButton.setOnClickListener(v -> finish());

        // This screen is finished first, and then the main-screen intent is built and fired.
        goToApp.setOnClickListener(v -> {
            finish();
            Intent intent = Utils.goToMainActivity(getApplicationContext());
            // NEW_TASK lets the intent start from the application context, outside this activity's
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pending_intent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);


            try {
                pending_intent.send();
            } catch (PendingIntent.CanceledException e) {
                // A cancelled pending intent is only logged, so the dialog closes without opening
                // the app.
                e.printStackTrace();
            }

        });

        if(!displayLogo){
            mImg.setVisibility(View.GONE);
        }
    }
}
