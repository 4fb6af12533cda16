// Stand-in for the support library's AppCompatActivity, which no served registry has:
// the app calls nothing of it beyond android.app.Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * No AppCompat theme is needed here, unlike the real class.
 */
public class AppCompatActivity extends Activity {
}
