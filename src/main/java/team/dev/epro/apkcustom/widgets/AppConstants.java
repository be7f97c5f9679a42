package team.dev.epro.apkcustom.widgets;

public class AppConstants {
    // The name that the app's log lines carry.
    public static final String logLabel = "VPN";
}
