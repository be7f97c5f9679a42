/*
 * serve answers each client as a SOCKS5 server that takes no authentication and only CONNECT.
 * connect then reaches the destination through the upstream proxy, and relay copies bytes both
 * ways. ProxyEngine reuses the public readLine and relay.
 */
package socks5;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

// A SOCKS5 server on this device's loopback that the VPN's traffic enters; it reaches each destination
// through the upstream proxy: a SOCKS5 one when the proxy's type starts with "socks", else an HTTP one (CONNECT).
public class Socks5Server extends LoopbackServer {
    public Thread thread;
    private final int proxyPort;
    private final String proxyHost;
    private final String user;
    private final String password;
    private final String type;

    /**
     * A null user offers no credentials upstream. type matches by prefix, so "socks5" means SOCKS
     * and anything else means HTTP.
     */
    public Socks5Server(int localPort, int proxyPort, String proxyHost, String user, String password, String type) {
        super(localPort);
        this.proxyPort = proxyPort;
        this.proxyHost = proxyHost;
        this.user = user;
        this.password = password;
        this.type = type;
    }

    @Override
    protected void serve(Socket client) {
        try (Socket socket = client) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            // Greeting: the version is ignored and the method list is skipped, and {5, 0} picks no
            // authentication whatever the client offered.
            in.readUnsignedByte();
            in.readFully(new byte[in.readUnsignedByte()]);
            out.write(new byte[]{5, 0});
            byte[] head = new byte[4];
            in.readFully(head);
            String host = readAddress(in, head[3]);
            int port = in.readUnsignedShort();
            // Only command 1, CONNECT, is served, and any other gets reply 7, command not
            // supported.
            if (head[1] != 1) {
                out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            Socket upstream;
            try {
                upstream = connect(host, port);
            } catch (IOException e) {
                // Reply 5, connection refused, answers any failure through the upstream proxy.
                out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            try (Socket target = upstream) {
                // Reply 0 goes out only once the upstream path is open.
                out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                relay(socket, target);
            }
        } catch (IOException ignore) {
        }
    }

    /**
     * If the handshake fails, the upstream socket is closed before the exception is rethrown.
     */
    private Socket connect(String host, int port) throws IOException {
        Socket socket = new Socket(proxyHost, proxyPort);
        try {
            if (type.startsWith("socks")) {
                connectSocks(socket, host, port);
            } else {
                connectHttp(socket, host, port);
            }
            return socket;
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }

    /**
     * Offers method 2, username and password, when user is set, and method 0 otherwise. If the
     * proxy picks 2, it sends the RFC 1929 name and password and needs status 0.
     */
    private void connectSocks(Socket socket, String host, int port) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        out.write(new byte[]{5, 1, (byte) (user == null ? 0 : 2)});
        in.readUnsignedByte();
        if (in.readUnsignedByte() == 2) {
            byte[] name = user.getBytes(StandardCharsets.UTF_8);
            byte[] secret = (password == null ? "" : password).getBytes(StandardCharsets.UTF_8);
            out.write(1);
            out.write(name.length);
            out.write(name);
            out.write(secret.length);
            out.write(secret);
            in.readUnsignedByte();
            if (in.readUnsignedByte() != 0) {
                throw new IOException("proxy refused the user");
            }
        }
        byte[] name = host.getBytes(StandardCharsets.UTF_8);
        out.write(new byte[]{5, 1, 0, 3, (byte) name.length});
        out.write(name);
        out.write(new byte[]{(byte) (port >> 8), (byte) port});
        byte[] head = new byte[4];
        in.readFully(head);
        if (head[1] != 0) {
            throw new IOException("proxy refused " + host + ":" + port);
        }
        readAddress(in, head[3]);
        in.readUnsignedShort();
    }

    private void connectHttp(Socket socket, String host, int port) throws IOException {
        // With a user, the Basic credentials are user:password in Base64, with a null password
        // sent empty: "a" and "b" give "YTpi".
        StringBuilder request = new StringBuilder("CONNECT " + host + ":" + port + " HTTP/1.1\r\nHost: " + host + ":" + port + "\r\n");
        if (user != null) {
            String credentials = user + ":" + (password == null ? "" : password);
            request.append("Proxy-Authorization: Basic ").append(Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8))).append("\r\n");
        }
        socket.getOutputStream().write(request.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        InputStream in = socket.getInputStream();
        String status = readLine(in);
        // The header is read up to its blank line so that none of it leaks into the relay.
        while (!readLine(in).isEmpty()) {
        }
        // Any 2xx on HTTP/1.0 or 1.1 passes, and 502, 407 or any other status fails the connect.
        if (!status.matches("HTTP/1\\.[01] 2\\d\\d.*")) {
            throw new IOException("proxy answered " + status);
        }
    }

    /**
     * Type 3 is a length-prefixed name, type 4 is sixteen bytes of IPv6, and any other type is
     * four bytes of IPv4.
     */
    private static String readAddress(DataInputStream in, int addressType) throws IOException {
        if (addressType == 3) {
            byte[] name = new byte[in.readUnsignedByte()];
            in.readFully(name);
            return new String(name, StandardCharsets.UTF_8);
        }
        byte[] address = new byte[addressType == 4 ? 16 : 4];
        in.readFully(address);
        return InetAddress.getByAddress(address).getHostAddress();
    }

    // One line of an HTTP header, without its line end.
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        // Reads byte by byte so that nothing past the line end is consumed, and trim drops the
        // carriage return.
        while ((b = in.read()) != '\n') {
            if (b < 0) {
                throw new IOException("connection closed");
            }
            line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8).trim();
    }

    // Copies both ways until each side has ended.
    public static void relay(Socket a, Socket b) {
        // join waits for the other direction, so serve closes the sockets only after both copies
        // have ended.
        Thread forward = new Thread(() -> pipe(a, b));
        forward.start();
        pipe(b, a);
        try {
            forward.join();
        } catch (InterruptedException ignore) {
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The half-close passes the end of stream along while the reverse direction still
            // flows.
            to.shutdownOutput();
        } catch (IOException ignore) {
        }
    }
}
