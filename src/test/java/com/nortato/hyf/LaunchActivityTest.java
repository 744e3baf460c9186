package com.nortato.hyf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void opensMainOnlineAndStaysOffline() {
        LaunchActivity launch = Robolectric.setupActivity(LaunchActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());

        shadowOf(launch.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        launch = Robolectric.setupActivity(LaunchActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertFalse(launch.isFinishing());
    }
}
