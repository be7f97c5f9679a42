/*
 * Each test builds the chain on loopback and drives its front as a SOCKS5 client. One test sends
 * bytes through every hop to a local echo server and expects them back; the other asks for a port
 * nothing listens on and expects reply 5. stopAll closes the three servers after each test.
 */
package socks5;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

import proxy.ProxyEngine;

// The chain that SocksVPNService builds when its proxy is an HTTP one: Socks5Server on 1082 in front of
// ProxyEngine on 8888. Here a SOCKS5 Socks5Server (with a user) stands before an HTTP one.
public class Socks5ServerTest {
    private final ProxyEngine engine = new ProxyEngine();
    private Socks5Server http;
    private Socks5Server socks;

    @After
    public void stopAll() {
        socks.stop();
        http.stop();
        engine.stop();
    }

    private int startChain() throws Exception {
        int httpPort = freePort();
        int socksPort = freePort();
        engine.start();
        // The credentials never go out: ProxyEngine skips the header that carries them, and http,
        // answering as a SOCKS5 server, takes no authentication.
        http = new Socks5Server(httpPort, ProxyEngine.PORT, "127.0.0.1", "user", "secret", "http");
        socks = new Socks5Server(socksPort, httpPort, "127.0.0.1", "user", "secret", "socks5");
        new Thread(http).start();
        new Thread(socks).start();
        // Waits until both listeners accept, and each throwaway connection ends its serve thread
        // at end of stream.
        connect(ProxyEngine.PORT).close();
        connect(httpPort).close();
        return socksPort;
    }

    // Asks for CONNECT to the loopback port and gives the reply code and the open socket.
    private static int socksConnect(Socket client, int port) throws IOException {
        OutputStream out = client.getOutputStream();
        DataInputStream in = new DataInputStream(client.getInputStream());
        out.write(new byte[]{5, 1, 0});
        in.readFully(new byte[2]);
        out.write(new byte[]{5, 1, 0, 1, 127, 0, 0, 1, (byte) (port >> 8), (byte) port});
        byte[] reply = new byte[10];
        in.readFully(reply);
        // Byte 1 of the ten-byte reply is the code: 0 for success, 5 for refused.
        return reply[1];
    }

    @Test
    public void relaysThroughSocksAndHttpProxies() throws Exception {
        ServerSocket echo = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket peer = echo.accept()) {
                peer.getInputStream().transferTo(peer.getOutputStream());
            } catch (IOException ignore) {
            }
        }).start();
        try (Socket client = connect(startChain())) {
            assertEquals(0, socksConnect(client, echo.getLocalPort()));
            client.getOutputStream().write("hello".getBytes(StandardCharsets.UTF_8));
            // Half-closing sends end of stream through every hop to the echo server, so
            // readAllBytes returns once it has echoed and closed.
            client.shutdownOutput();
            InputStream in = client.getInputStream();
            assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            echo.close();
        }
    }

    @Test
    public void refusedDestinationGivesReplyFive() throws Exception {
        // The port is freed and not bound again, so ProxyEngine is refused and answers 502, http
        // turns that into reply 5, and socks passes on its own 5.
        int closed = freePort();
        try (Socket client = connect(startChain())) {
            assertEquals(5, socksConnect(client, closed));
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    // Connects once the server thread has bound its port.
    public static Socket connect(int port) throws Exception {
        // Makes up to 51 tries 100 ms apart, about five seconds, before the last failure is
        // thrown.
        for (int i = 0; ; i++) {
            try {
                return new Socket(InetAddress.getLoopbackAddress(), port);
            } catch (IOException e) {
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }
}
