package core;

// Held only by a field of ResponseChecker, whose native code fills and uses it.
public class ResponseParser {
}
