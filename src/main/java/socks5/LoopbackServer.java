package socks5;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

// A server on this device's loopback that serves each client on its own thread until stop() closes it;
// Socks5Server and ProxyEngine are both one.
public abstract class LoopbackServer implements Runnable {
    private final int localPort;
    private volatile ServerSocket server;

    protected LoopbackServer(int localPort) {
        this.localPort = localPort;
    }

    protected abstract void serve(Socket client);

    @Override
    public void run() {
        try (ServerSocket socket = new ServerSocket(localPort, 50, InetAddress.getLoopbackAddress())) {
            server = socket;
            while (true) {
                Socket client = socket.accept();
                new Thread(() -> serve(client)).start();
            }
        } catch (IOException stopped) {
        }
    }

    public void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignore) {
        }
    }
}
