/*
 * Checks that wallet deep links reach the Flutter channel both when they start MainActivity and
 * when they reach a running instance through newIntent, and that incomplete or foreign links are
 * dropped. The stub MethodChannel logs each call under the channel name, so the test reads those
 * log messages in order.
 */
package com.talberen.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void walletLinksReachTheChannelAtLaunchAndWhileRunning() {
        Robolectric.buildActivity(MainActivity.class, link("solanaMemecoinLauncher://phantom?publicKey=K1")).create();
        var app = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).create();
        app.newIntent(link("solanaMemecoinLauncher://solflare?publicKey=K2"));
        // Expected to be dropped, as there is no publicKey.
        app.newIntent(link("solanaMemecoinLauncher://phantom"));
        // Expected to be dropped, as the scheme differs.
        app.newIntent(link("other://phantom?publicKey=X"));
        app.newIntent(link("solanaMemecoinLauncher://phantom?publicKey=K3"));

        String call = "handleWalletCallback ";
        assertEquals(List.of(call + "{walletType=phantom, publicKey=K1}", call + "{walletType=solflare, publicKey=K2}",
                call + "{walletType=phantom, publicKey=K3}"),
                ShadowLog.getLogsForTag("com.talberen.launcher/wallet_callback").stream().map(item -> item.msg).collect(Collectors.toList()));
    }
}
