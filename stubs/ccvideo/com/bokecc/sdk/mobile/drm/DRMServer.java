// Stand-in for the CC video SDK's DRMServer (com.bokecc.sdk.mobile.drm), whose vendor jar can't be
// had. The real one is a local proxy that decrypts CC streams for the player; this one listens on
// a free loopback port and answers every request with 404, so a player pointed at it fails plainly.
package com.bokecc.sdk.mobile.drm;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class DRMServer {

    private ServerSocket serverSocket;

    public DRMServer() {
    }

    public synchronized void start() throws IOException {
        if (serverSocket != null) {
            return;
        }
        final ServerSocket socket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        serverSocket = socket;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!socket.isClosed()) {
                    try {
                        Socket client = socket.accept();
                        try {
                            OutputStream out = client.getOutputStream();
                            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                                    .getBytes("US-ASCII"));
                            out.flush();
                        } finally {
                            client.close();
                        }
                    } catch (IOException e) {
                        // closed by stop(), or a client that went away
                    }
                }
            }
        }, "cc-drm-server");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized int getPort() {
        return serverSocket != null ? serverSocket.getLocalPort() : 0;
    }

    public synchronized void stop() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                // already closed
            }
            serverSocket = null;
        }
    }
}
