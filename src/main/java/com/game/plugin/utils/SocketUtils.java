/*
 * Sends each switch change as one UTF-8 line, key then a space then value, over a fresh loopback
 * TCP connection to PORT. A single-thread executor runs the sends off the caller's thread and in
 * the order they were submitted, so a receiver sees flips in the order they were made. A
 * connection or write that fails is only logged.
 */
package com.game.plugin.utils;

import android.app.Application;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 把开关的状态发给同一进程里的 mod 库: 每次一行 "key value"
 */
public class SocketUtils {
    private static final String TAG = "SocketUtils";
    public static final int PORT = 23233;
    private static final SocketUtils INS = new SocketUtils();
    /**
     * One worker thread keeps deliveries in the order send is called, which SwitchDeliveryTest
     * relies on.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private Application mApplication;

    public static SocketUtils getIns() {
        return INS;
    }

    public void setApplication(Application application) {
        mApplication = application;
    }

    /**
     * Returns at once; the value goes out as a decimal integer, so send("pa", 1) delivers "pa 1"
     * followed by a newline.
     */
    public void send(final String key, final int value) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Each message opens and closes its own socket, so the receiver reads one line per
                // accepted connection.
                try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), PORT)) {
                    socket.getOutputStream().write((key + " " + value + "\n").getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    LoggerUtils.i(TAG, "not delivered", key, value, e);
                }
            }
        });
    }
}
