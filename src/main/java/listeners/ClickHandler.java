/*
 * A Callback under another name, carrying the same action id and owning screen.
 */
package listeners;

import base.Callback;

public class ClickHandler extends Callback {
    public ClickHandler(int id, Object owner) {
        super(id, owner);
    }
}
