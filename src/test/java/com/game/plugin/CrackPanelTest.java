/*
 * Robolectric tests of the crack panel as a user sees it. Tapping the floating icon hides the icon
 * and shows the panel, with its title and one labelled switch per item, and the labels follow the
 * default locale. The title or a tap outside closes the panel, and the icon reopens the same
 * instance. With the dialog setting on, a label tap shows a dialog until a given package is
 * installed, and after that it flips the item.
 */
package com.game.plugin;

import static com.game.plugin.Overlays.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.widget.FWLayout;
import com.game.plugin.widget.FwCrackContent;
import com.game.plugin.widget.FwMainIcon;
import com.game.plugin.widget.FwTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CrackPanelTest {

    @Test
    public void iconOpensPanelWithTitleAndSwitches() {
        FWLayout layout = overlay(resume());
        FwCrackContent panel = open(layout);
        assertEquals(View.GONE, child(layout, FwMainIcon.class).getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The expected order is the title, then each row's English label with its switch state;
        // only the last item starts on.
        assertEquals(Arrays.asList("Close", "PaNoAtk: off", "GranNoAtk: off", "GirlNoAtk: off",
                "NoDaysLimit: off", "NoAD: on"), shown(panel));
    }

    @Test
    public void chineseLocaleShowsChineseLabels() {
        // Setting the default locale before the overlay is built switches the title and the labels
        // to the Chinese names.
        Locale.setDefault(Locale.CHINA);
        assertEquals(Arrays.asList("关闭", "爷爷不攻击: off", "奶奶不攻击: off", "孙女不攻击: off",
                "没有天数限制: off", "去广告(生效): on"), shown(open(overlay(resume()))));
    }

    @Test
    public void titleOrTapOutsideClosesAndIconReopensSamePanel() {
        FWLayout layout = overlay(resume());
        FwCrackContent panel = open(layout);
        child(panel, FwTitleView.class).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, child(layout, FwMainIcon.class).getVisibility());

        assertSame(panel, open(layout));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // A press at an x of the panel's width plus 10 px must count as outside the panel and
        // close it.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, panel.getWidth() + 10, 400, 0));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, child(layout, FwMainIcon.class).getVisibility());
    }

    @Test
    public void labelTapAsksForMarketFirstWhenDialogIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // A single item that starts off, with its Chinese name as the value and its English name
        // last.
        CrackItemData item = new CrackItemData("pa", "爷爷不攻击", 0, "PaNoAtk");
        // Reattaches the plug-in with only this item, the icon not white and, as the test name
        // says, the dialog setting on.
        PluginApplication.attachApplication(app, Arrays.asList(item), false, true);
        FwCrackContent panel = open(overlay(resume()));
        row(panel, 0, 0).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // While the dialog is up, neither the item's open flag nor its switch has flipped.
        assertFalse(item.open || row(panel, 0, 1).isSelected());

        PackageInfo market = new PackageInfo();
        market.packageName = "com.lion.market";
        // Registering a package with this name in the shadow package manager makes the next label
        // tap skip the dialog.
        shadowOf(app.getPackageManager()).installPackage(market);
        // The reset makes the null check below see only a dialog raised by the second tap.
        ShadowAlertDialog.reset();
        row(panel, 0, 0).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // This time the label tap flips both the item's open flag and its switch.
        assertTrue(item.open && row(panel, 0, 1).isSelected());
    }
}
