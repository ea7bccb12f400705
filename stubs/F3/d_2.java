// Stand-in for the Flutter engine's host activity, which can't run here: a plain Activity.
package F3;

public class d_2 extends android.app.Activity {
}
