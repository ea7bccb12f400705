// Stand-in for the Flutter method channel: no Dart side runs here, so each call is logged.
package Q3;

import android.util.Log;

public class p_2 {
    public final String name;

    public p_2(String name) {
        this.name = name;
    }

    public void a(String method, Object arguments, Object result) {
        Log.d("p_2", name + ": " + method + " " + arguments);
    }
}
