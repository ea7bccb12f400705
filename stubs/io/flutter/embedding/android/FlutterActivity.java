// Stand-in, as the Flutter engine can't run here: a plain Activity.
package io.flutter.embedding.android;

/**
 * Unlike the real class, no engine starts, so configureFlutterEngine is never called.
 */
public class FlutterActivity extends android.app.Activity {
}
