/*
 * start runs the LoopbackServer accept loop on a new thread. serve reads the request line, skips
 * the headers, opens a socket to the named host and port, and relays bytes both ways until each
 * side ends.
 */
package proxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import socks5.LoopbackServer;
import socks5.Socks5Server;

// A local HTTP proxy on port 8888 that answers CONNECT by reaching the destination directly;
// SocksVPNService puts its Socks5Server in front of it.
public class ProxyEngine extends LoopbackServer {
    public static final int PORT = 8888;

    public ProxyEngine() {
        super(PORT);
    }

    public void start() {
        new Thread(this).start();
    }

    @Override
    protected void serve(Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            String[] request = Socks5Server.readLine(in).split(" ");
            while (!Socks5Server.readLine(in).isEmpty()) {
            }
            // Anything but CONNECT, or a request line of fewer than two parts, gets 405.
            if (request.length < 2 || !request[0].equals("CONNECT")) {
                socket.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            // The last colon splits "example.org:443" into host "example.org" and port 443.
            int colon = request[1].lastIndexOf(':');
            try (Socket target = new Socket(request[1].substring(0, colon), Integer.parseInt(request[1].substring(colon + 1)))) {
                socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                Socks5Server.relay(socket, target);
            } catch (IOException e) {
                socket.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException ignore) {
        }
    }
}
