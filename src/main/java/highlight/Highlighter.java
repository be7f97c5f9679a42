package highlight;

// Held only by a field of GeneratedConfig, whose native code fills and uses it.
public class Highlighter {
}
