/*
 * Turns incoming VIEW intents into wallet callbacks for the Dart side. Both onCreate and
 * onNewIntent pass their intent to handleDeepLink. It keeps only links whose scheme is
 * solanaMemecoinLauncher and whose host is one of the two accepted wallet hosts. It then sends the
 * publicKey query parameter and the host to the channel as a handleWalletCallback call.
 */
package com.talberen.launcher;

import io.flutter.embedding.android.FlutterActivity;

import io.flutter.plugin.common.MethodChannel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class MainActivity extends FlutterActivity {
    
    public final String TAG = "MainActivity";
    public final String CHANNEL = "com.talberen.launcher/wallet_callback";
    public MethodChannel channel;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The channel must be assigned before handleDeepLink runs, because callbacks are dropped
        // without notice while it is null.
        channel = new MethodChannel(CHANNEL);
        
        // Handle the intent that started this activity
        handleDeepLink(getIntent());
    }
    
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent.
        setIntent(intent);
        handleDeepLink(intent);
    }
    
    public final void handleDeepLink(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        
        // Only ACTION_VIEW intents that carry a URI go on, so an ordinary launcher start with no
        // data is ignored.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            Log.d(TAG, "Deep link received: " + data);
            
            try {
                String scheme = data.getScheme();
                String host = data.getHost();
                
                // Objects.equals also handles a URI with no scheme or host, which simply fails the
                // match.
                if (Objects.equals(scheme, "solanaMemecoinLauncher")) {
                    if (Objects.equals(host, "phantom") || Objects.equals(host, "solflare")) {
                        // Wallet callback: solanaMemecoinLauncher://phantom?publicKey=xxx or solanaMemecoinLauncher://solflare?publicKey=xxx
                        String publicKey = data.getQueryParameter("publicKey");
                        String walletType = host; // Use host as wallet type
                        
                        Log.d(TAG, "Wallet callback: Wallet=" + walletType + ", PublicKey=" + publicKey);
                        
                        // A link with no publicKey is logged but sends nothing.
                        if (publicKey != null) {
                            // Send wallet callback over the channel
                            Map<String, String> args = new HashMap<>();
                            args.put("publicKey", publicKey);
                            args.put("walletType", walletType);
                            
                            if (channel != null) {
                                // With a null result handler, any reply from Dart is discarded.
                                channel.invokeMethod("handleWalletCallback", args, null);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // The exception is logged and not rethrown, so it never leaves onCreate or
                // onNewIntent.
                Log.e(TAG, "Error processing deep link: " + e.getMessage());
            }
        }
    }
}
