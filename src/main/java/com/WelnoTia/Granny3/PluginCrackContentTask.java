package com.WelnoTia.Granny3;

import com.game.plugin.bean.CrackItemData;

public class PluginCrackContentTask {
    private static final CrackItemData PA_NO_ATK = new CrackItemData("pa", "爷爷不攻击", 0, "PaNoAtk");

    private static final CrackItemData GRAN_NO_ATK = new CrackItemData("gran", "奶奶不攻击", 0, "GranNoAtk");

    private static final CrackItemData GIRL_NO_ATK = new CrackItemData("sn", "孙女不攻击", 0, "GirlNoAtk");

    private static final CrackItemData NO_DAYS_LIMIT = new CrackItemData("noDays", "没有天数限制", 0, "NoDaysLimit");

    private static final CrackItemData NO_AD = new CrackItemData("noAd", "去广告(生效)", 1, "NoAD");

    public static final CrackItemData[] CRACK_INFO = new CrackItemData[]{
            PA_NO_ATK,
            GRAN_NO_ATK,
            GIRL_NO_ATK,
            NO_DAYS_LIMIT,
            NO_AD,
    };
}
