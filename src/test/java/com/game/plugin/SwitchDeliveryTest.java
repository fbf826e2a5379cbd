/*
 * Checks that switch flips reach the loopback port SocketUtils writes to. A local ServerSocket
 * receives them, reading one line per connection. A second test checks that, with no listener,
 * each failed send is logged while the switch still flips.
 */
package com.game.plugin;

import static com.game.plugin.Overlays.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import com.game.plugin.utils.SocketUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class SwitchDeliveryTest {
    /**
     * Row indexes in the panel: the first item, and the fifth, whose key is noAd.
     */
    private static final int PA = 0;
    private static final int NO_AD = 4;

    private static String receive(ServerSocket server) throws Exception {
        try (Socket socket = server.accept()) {
            // Reads only the first line, since SocketUtils sends one line per connection.
            return new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")).readLine();
        }
    }

    @Test
    public void flipsByTapOrLabelReachModLibraryInOrder() throws Exception {
        // Binds the port on loopback before any tap, so no send is refused; a 5 s accept timeout
        // keeps the test from hanging if a line never comes.
        try (ServerSocket server = new ServerSocket(SocketUtils.PORT, 50, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(5000);
            ViewGroup panel = open(overlay(resume()));
            // A tap on the switch (part 1) and a tap on the label (part 0) both flip an item; four
            // flips across two items must arrive in tap order.
            row(panel, PA, 1).performClick();
            row(panel, NO_AD, 0).performClick();
            row(panel, PA, 0).performClick();
            row(panel, NO_AD, 1).performClick();
            for (String line : new String[]{"pa 1", "noAd 0", "pa 0", "noAd 1"}) {
                assertEquals(line, receive(server));
            }
        }
    }

    @Test
    public void flipWithNothingListeningIsLoggedAndStillFlips() throws Exception {
        ViewGroup panel = open(overlay(resume()));
        row(panel, PA, 1).performClick();
        assertTrue(row(panel, PA, 1).isSelected());
        row(panel, PA, 1).performClick();
        // Sends run on a background thread, so the log is polled up to 50 times at 100 ms, about 5
        // s in all.
        for (int i = 0; i < 50 && !logged("SocketUtils not delivered pa 0"); i++) {
            Thread.sleep(100);
        }
        assertTrue(logged("SocketUtils not delivered pa 1") && logged("SocketUtils not delivered pa 0"));
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Uses a prefix match because the logged message ends with the exception's text.
            if (item.msg.startsWith(message)) {
                return true;
            }
        }
        return false;
    }
}
