/*
 * The launcher screen, as AppTest checks; it adds nothing to BaseActivity.
 */
package team.dev.epro.apkcustom;

import base.BaseActivity;

public class MainActivity extends BaseActivity {
}
