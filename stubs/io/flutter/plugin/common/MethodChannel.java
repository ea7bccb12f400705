// Stand-in: no Dart side runs here, so each call is logged.
package io.flutter.plugin.common;

import android.util.Log;

public class MethodChannel {
    public final String name;

    /**
     * Unlike the real constructor, it takes no BinaryMessenger.
     */
    public MethodChannel(String name) {
        this.name = name;
    }

    /**
     * The result is ignored, whereas the real channel calls it with Dart's reply.
     */
    public void invokeMethod(String method, Object arguments, Object result) {
        Log.d(name, method + " " + arguments);
    }
}
