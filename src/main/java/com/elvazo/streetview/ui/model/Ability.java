package com.elvazo.streetview.ui.model;

/**
 * Ability config, parsed by Gson and kept under "ability" in Save.
 */
public class Ability {

    public AbilityBean ability;

    public static class AbilityBean {
        public UsedBean used;
    }

    public static class UsedBean {
        public CommBean comm;
        public FuncBean func;
    }

    public static class CommBean {
        public String is_active;
    }

    public static class FuncBean {
        public String beian_id;
        public String page_two;
        public String content;
        public String func_sw;
    }
}
