/*
 * Robolectric tests of plug-in start-up with the manifest's application class. A resumed activity
 * gets an overlay whose icon is visible, sits on the left and vertically centred below the action
 * bar, and is drawn from the normal or the white asset. A second resume reuses the overlay and
 * hides an open panel, destroy removes the overlay, and the application's test method shows a long
 * toast.
 */
package com.game.plugin;

import static com.game.plugin.Overlays.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.WelnoTia.Granny3.PluginCrackContentTask;
import com.game.plugin.app.PluginApplication;
import com.game.plugin.widget.FWLayout;
import com.game.plugin.widget.FwCrackContent;
import com.game.plugin.widget.FwMainIcon;
import com.u8.ccc.GmApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PluginStartTest {

    /**
     * Samples one fixed pixel of the icon's bitmap to tell the normal asset from the white one.
     */
    private static int iconColour(FwMainIcon icon) {
        return ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(45, 10);
    }

    @Test
    public void startShowsIconAtLeftCentreBelowActionBar() {
        // Confirms that Robolectric created GmApplication from the manifest, so start-up ran
        // through it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GmApplication);
        Activity activity = resume();
        FwMainIcon icon = child(overlay(activity), FwMainIcon.class);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(0xFFFF6F00, iconColour(icon));
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity);
        // Left gravity puts the icon flush with the overlay's left edge.
        assertEquals(0, icon.getLeft());
        assertTrue(activity.getActionBar().getHeight() > 0);
        // The icon's top must clear the action bar, and that check only means something once the
        // bar has a non-zero height.
        assertTrue(icon.getTop() > activity.getActionBar().getHeight());
    }

    @Test
    public void eachOverloadShowsWhiteIconWhenAsked() {
        GmApplication app = (GmApplication) RuntimeEnvironment.getApplication();
        // Both attachApplication overloads are run with the white-icon flag set, and each builds a
        // fresh activity and overlay to read the icon back.
        PluginApplication.attachApplication(app, Direction.LEFT_CENTER, true, Arrays.asList(PluginCrackContentTask.CRACK_INFO));
        assertEquals(0xFFFFFFFF, iconColour(child(overlay(resume()), FwMainIcon.class)));
        PluginApplication.attachApplication(app, Arrays.asList(PluginCrackContentTask.CRACK_INFO), true, false);
        assertEquals(0xFFFFFFFF, iconColour(child(overlay(resume()), FwMainIcon.class)));
    }

    @Test
    public void resumeAgainReusesOverlayAndDestroyTakesItOff() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        FWLayout layout = overlay(controller.get());
        // Opens the panel, so the pause and resume below have a panel to close.
        child(layout, FwMainIcon.class).performClick();
        controller.pause().resume();
        // After the second resume, the same overlay must be found, with the icon back and the
        // panel hidden.
        assertSame(layout, overlay(controller.get()));
        assertEquals(View.VISIBLE, child(layout, FwMainIcon.class).getVisibility());
        assertEquals(View.GONE, child(layout, FwCrackContent.class).getVisibility());
        // Destroy must take the overlay off the decor view, so overlay() then finds none.
        controller.pause().stop().destroy();
        assertNull(overlay(controller.get()));
    }

    @Test
    public void testShowsLongToast() {
        ((GmApplication) RuntimeEnvironment.getApplication()).test("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
