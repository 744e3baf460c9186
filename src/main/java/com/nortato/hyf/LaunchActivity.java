/*
 * Splash screen that checks connectivity on every start: with an available network it opens
 * MainActivity after two seconds and finishes, otherwise it shows a cancelable dialog with a fixed
 * message. The delayed launch sits on a shared Handler that onStop clears.
 */
package com.nortato.hyf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

public class LaunchActivity extends AppCompatActivity {
    private final Handler handler = new Handler();


    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();


        // No active network yields null, which counts as disconnected.
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);


    }


    @Override
    protected void onStart() {
        boolean networkConnected = isNetworkConnected();

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(true);

        if (networkConnected) {
            // Open the main screen after a short splash delay
            handler.postDelayed(new Runnable() {
                public void run() {
                    Intent main = new Intent(LaunchActivity.this, MainActivity.class);
                    startActivity(main);
                    // Finishing keeps the splash out of the back stack.
                    finish();
                }
            }, 2000);
        } else {
            // The dialog is only shown here; it stays open until cancelled.
            TextView view = new TextView(this);
            view.setText("当前网络不可用,请切换网络后重新打开");
            view.setPadding(10, 10, 10, 10);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(18);
            dialog.setView(view);
            dialog.show();

        }


        super.onStart();
    }

    @Override
    protected void onStop() {
        // A null token removes every pending callback, so stopping within the two seconds cancels
        // the launch; the next onStart posts a fresh one.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }
}
