package base;

// The handler of one of a screen's actions: which one, and the screen whose native code answers it.
public class Callback {
    public final int id;
    public final Object owner;

    public Callback(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
