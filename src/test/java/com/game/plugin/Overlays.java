package com.game.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.game.plugin.widget.FWLayout;
import com.game.plugin.widget.FwCrackContent;
import com.game.plugin.widget.FwMainIcon;
import com.game.plugin.widget.FwTitleView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Finds the plug-in's views over a resumed activity, as a person would see them. */
public final class Overlays {

    public static Activity resume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The overlay added last over the activity's window, or null. */
    public static FWLayout overlay(Activity activity) {
        return child((ViewGroup) activity.getWindow().getDecorView(), FWLayout.class);
    }

    public static <T extends View> T child(ViewGroup parent, Class<T> type) {
        T found = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) {
                found = type.cast(parent.getChildAt(i));
            }
        }
        return found;
    }

    /** Taps the icon and returns the panel it opens. */
    public static FwCrackContent open(FWLayout layout) {
        child(layout, FwMainIcon.class).performClick();
        idle();
        return child(layout, FwCrackContent.class);
    }

    /** Part 0 (the label) or 1 (the switch) of the panel's row at index. */
    public static View row(ViewGroup panel, int index, int part) {
        return ((ViewGroup) rows(panel).getChildAt(index)).getChildAt(part);
    }

    private static ViewGroup rows(ViewGroup panel) {
        return (ViewGroup) child(panel, ScrollView.class).getChildAt(0);
    }

    /** The panel's title, then each row's label and its switch, on or off. */
    public static List<String> shown(ViewGroup panel) {
        List<String> shown = new ArrayList<>();
        shown.add(child(panel, FwTitleView.class).getText().toString());
        for (int i = 0; i < rows(panel).getChildCount(); i++) {
            shown.add(((TextView) row(panel, i, 0)).getText() + (row(panel, i, 1).isSelected() ? " on" : " off"));
        }
        return shown;
    }
}
