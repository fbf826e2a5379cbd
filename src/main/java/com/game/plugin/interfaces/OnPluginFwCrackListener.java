/*
 * A callback by which the crack panel reports a tap on its title bar, which closes the panel.
 */
package com.game.plugin.interfaces;

public interface OnPluginFwCrackListener {
    void onBackClick();
}
