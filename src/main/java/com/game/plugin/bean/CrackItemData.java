package com.game.plugin.bean;

/**
 * 一个修改项: key 发给游戏的 mod 库, value 中文名, en 英文名, open 开关状态
 */
public class CrackItemData {
    public String key;
    public String value;
    public String en;
    public boolean open;

    public CrackItemData(String key, String value, int open, String en) {
        this.key = key;
        this.value = value;
        this.open = open == 1;
        this.en = en;
    }
}
