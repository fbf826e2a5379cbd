/*
 * Stand-in for the host: the game's process, its engine activity and the receiving side of its native
 * mod library, none of which is rebuilt. Robolectric boots the app from the manifest as a device would,
 * a plain Activity is resumed in place of the game's screen, the taps in -Dtaps are made and after each
 * the overlay is printed. A loopback listener on SocketUtils.PORT, opened before the app starts, prints
 * each line that a switch sends. README gives the command and the taps.
 */

import static com.game.plugin.Overlays.*;

import android.view.MotionEvent;
import android.view.View;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.utils.SocketUtils;
import com.game.plugin.widget.FWLayout;
import com.game.plugin.widget.FwCrackContent;
import com.game.plugin.widget.FwMainIcon;
import com.game.plugin.widget.FwTitleView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HostRunner {
    private static final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void listenInPlaceOfModLibrary() throws IOException {
        ServerSocket server = new ServerSocket(SocketUtils.PORT, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    received.add(new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")).readLine());
                } catch (IOException e) {
                    return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    @Test
    public void run() throws InterruptedException {
        if ("zh".equals(System.getProperty("lang"))) {
            Locale.setDefault(Locale.CHINA);
        }
        FWLayout layout = overlay(resume());
        print("start", layout);
        for (String tap : System.getProperty("taps", "").split("\\s+")) {
            if (tap.isEmpty()) {
                continue;
            }
            View target = tap.equals("outside") ? layout : target(layout, tap);
            if (target == null || !target.isShown()) {
                System.out.println(tap + ": not on screen, not tapped");
                continue;
            }
            if (target == layout) {
                layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                        layout.getWidth() - 1, layout.getHeight() - 1, 0));
            } else {
                target.performClick();
            }
            idle();
            for (String line; (line = received.poll(300, TimeUnit.MILLISECONDS)) != null; ) {
                System.out.println("mod library received: " + line);
            }
            print(tap, layout);
        }
    }

    private static View target(FWLayout layout, String tap) {
        FwCrackContent panel = child(layout, FwCrackContent.class);
        if (tap.equals("icon") || panel == null) {
            return tap.equals("icon") ? child(layout, FwMainIcon.class) : null;
        }
        if (tap.equals("title")) {
            return child(panel, FwTitleView.class);
        }
        String key = tap.replaceFirst("^label:", "");
        for (int i = 0; i < PluginApplication.mApp.getCrackDataList().size(); i++) {
            if (PluginApplication.mApp.getCrackDataList().get(i).key.equals(key)) {
                return row(panel, i, tap.equals(key) ? 1 : 0);
            }
        }
        return null;
    }

    private static void print(String step, FWLayout layout) {
        System.out.println("after " + step + ", the overlay shows:");
        FwMainIcon icon = child(layout, FwMainIcon.class);
        if (icon.isShown()) {
            System.out.println("  the icon at (" + icon.getLeft() + ", " + icon.getTop() + ")");
        }
        FwCrackContent panel = child(layout, FwCrackContent.class);
        if (panel != null && panel.isShown()) {
            System.out.println("  " + String.join("\n  ", shown(panel)));
        }
    }
}
