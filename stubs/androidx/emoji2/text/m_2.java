// Stand-in for an AndroidX emoji2 class (shrunk name); only a native method of ResponseChecker returns it.
package androidx.emoji2.text;

public class m_2 {
}
