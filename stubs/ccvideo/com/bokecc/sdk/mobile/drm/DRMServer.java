// Stand-in for the CC video SDK's DRMServer (com.bokecc.sdk.mobile.drm), whose vendor jar and video
// host can't be had. The real one is a local proxy that hands CC videos to the player; this one
// listens on a free loopback port and answers a player's GET "/?video_id=ID" with that video from
// the video host (the setting "qualevia.ccvideo": by default the stand-in backend's "ccvideo/"),
// and "/?video_path=FILE" with a downloaded file. A Range header is passed on or honoured.
package com.bokecc.sdk.mobile.drm;

import android.net.Uri;

import com.bokecc.sdk.mobile.download.VideoHost;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
                        serve(socket.accept());
                    } catch (IOException e) {
                        // closed by stop()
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

    /** Answers one player's request on its own thread. */
    private void serve(final Socket client) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
                    String[] requestLine = String.valueOf(reader.readLine()).split(" ");
                    String range = null;
                    for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                        if (line.toLowerCase().startsWith("range:")) {
                            range = line.substring(6).trim();
                        }
                    }
                    Uri request = Uri.parse(requestLine.length > 1 ? requestLine[1] : "/");
                    OutputStream out = client.getOutputStream();
                    if (request.getQueryParameter("video_path") != null) {
                        sendFile(new File(request.getQueryParameter("video_path")), range, out);
                    } else if (request.getQueryParameter("video_id") != null) {
                        relay(request.getQueryParameter("video_id"), range, out);
                    } else {
                        head(out, "404 Not Found", 0, null);
                    }
                    out.flush();
                } catch (IOException e) {
                    // the player went away
                } finally {
                    try {
                        client.close();
                    } catch (IOException e) {
                        // already closed
                    }
                }
            }
        }, "cc-drm-client");
        thread.setDaemon(true);
        thread.start();
    }

    /** The video from the video host, with the host's status, length and range. */
    private void relay(String videoId, String range, OutputStream out) throws IOException {
        HttpURLConnection connection;
        int code;
        try {
            connection = (HttpURLConnection) new URL(VideoHost.videoUrl(videoId)).openConnection();
            if (range != null) {
                connection.setRequestProperty("Range", range);
            }
            code = connection.getResponseCode();
        } catch (IOException e) {
            head(out, "502 Bad Gateway", 0, null);
            return;
        }
        if (code != 200 && code != 206) {
            head(out, code + " " + connection.getResponseMessage(), 0, null);
            return;
        }
        head(out, code + " " + connection.getResponseMessage(), connection.getContentLengthLong(),
                connection.getHeaderField("Content-Range"));
        copy(connection.getInputStream(), out, Long.MAX_VALUE);
    }

    /** A local file, whole or the asked range ("bytes=from-" or "bytes=from-to"). */
    private void sendFile(File file, String range, OutputStream out) throws IOException {
        if (!file.isFile()) {
            head(out, "404 Not Found", 0, null);
            return;
        }
        long length = file.length();
        long from = 0;
        long to = length - 1;
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            from = Long.parseLong(bounds[0].trim());
            if (bounds.length > 1 && !bounds[1].trim().isEmpty()) {
                to = Math.min(to, Long.parseLong(bounds[1].trim()));
            }
            if (from > to) {
                head(out, "416 Range Not Satisfiable", 0, "bytes */" + length);
                return;
            }
        }
        head(out, range != null ? "206 Partial Content" : "200 OK", to - from + 1,
                range != null ? "bytes " + from + "-" + to + "/" + length : null);
        try (InputStream in = new FileInputStream(file)) {
            long skipped = 0;
            while (skipped < from) {
                skipped += in.skip(from - skipped);
            }
            copy(in, out, to - from + 1);
        }
    }

    private static void head(OutputStream out, String status, long length, String contentRange) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n")
                .append("Content-Type: video/mp4\r\nAccept-Ranges: bytes\r\nConnection: close\r\n");
        if (length >= 0) {
            head.append("Content-Length: ").append(length).append("\r\n");
        }
        if (contentRange != null) {
            head.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static void copy(InputStream in, OutputStream out, long limit) throws IOException {
        byte[] buffer = new byte[8192];
        long left = limit;
        int n;
        while (left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
            out.write(buffer, 0, n);
            left -= n;
        }
        in.close();
    }
}
