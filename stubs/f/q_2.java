// Stand-in for AndroidX appcompat's activity base (shrunk name), on the plain Activity; the dialogs are activities on it.
package f;

import android.app.Activity;

public class q_2 extends Activity {
}
