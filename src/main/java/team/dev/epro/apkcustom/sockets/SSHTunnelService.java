package team.dev.epro.apkcustom.sockets;

// The tunnel's folders in the app's files folder; App.onCreate makes them.
public class SSHTunnelService {
    public static String workDir;
    public static String dataDir;
}
