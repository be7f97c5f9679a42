package core;

// Held only by a field of DisconnectVPN, whose native code fills and uses it.
public class DialogHelper {
}
