package applist;

// Held only by a field of ProxifiedApps, whose native code fills and uses it.
public class AppAdapter {
}
