// Stand-in for AndroidX activity's result launcher (shrunk name); only a field of two screens holds it.
package androidx.activity.result;

public abstract class c_2 {
}
