/*
 * Adds nothing to q_2, so the screens built on it are plain Activities.
 */
package base;

import f.q_2;

public class BaseActivity extends q_2 {
}
