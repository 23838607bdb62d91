package com.calreria.lib.common;

/** Common ID's, only used in the Common Classes **/
public final class R {
    public static final class anim {
        public static final int inner_rotate=0x7f040000;
        public static final int outer_rotate=0x7f040001;
        public static final int splash_loading=0x7f040002;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int androidguy=0x7f020000;
        public static final int gopro=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int ic_menu_back=0x7f020003;
        public static final int ic_menu_emoticons=0x7f020004;
        public static final int ic_menu_help=0x7f020005;
        public static final int ic_menu_mark=0x7f020006;
        public static final int ic_menu_preferences=0x7f020007;
        public static final int ic_menu_send=0x7f020008;
        public static final int ic_menu_share=0x7f020009;
        public static final int ic_menu_star=0x7f02000a;
        public static final int inner_circle=0x7f02000b;
        public static final int loading=0x7f02000c;
        public static final int m_icon=0x7f02000d;
        public static final int outer_circle=0x7f02000e;
        public static final int splash=0x7f02000f;
    }
    public static final class id {
        public static final int adeula_btn_accept=0x7f090009;
        public static final int adeula_btn_exit=0x7f09000a;
        public static final int adeula_txt_extra=0x7f090005;
        public static final int adeula_txt_main=0x7f090004;
        public static final int linearLayout1=0x7f090001;
        public static final int linearLayout2=0x7f090008;
        public static final int menu_feedback=0x7f09000c;
        public static final int menu_go_pro=0x7f09000d;
        public static final int menu_more=0x7f09000b;
        public static final int menu_rate=0x7f09000f;
        public static final int menu_share=0x7f09000e;
        public static final int scrollView1=0x7f090000;
        public static final int textView1=0x7f090002;
        public static final int textView2=0x7f090003;
        public static final int textView3=0x7f090006;
        public static final int textView4=0x7f090007;
    }
    public static final class layout {
        public static final int adeula=0x7f030000;
    }
    public static final class menu {
        public static final int menu=0x7f080000;
    }
    public static final class string {
        public static final int ad_eula_main=0x7f060008;
        public static final int app_name=0x7f060009;
        public static final int developer_mail=0x7f060006;
        public static final int exit_text=0x7f060007;
        public static final int menu_feedback=0x7f060002;
        public static final int menu_main=0x7f060001;
        public static final int menu_more=0x7f060004;
        public static final int menu_share=0x7f060005;
        public static final int more_apps_url=0x7f060003;
        public static final int startDialog=0x7f060000;
    }
    public static final class style {
        public static final int BlueButton=0x7f070003;
        public static final int CancelButton=0x7f070001;
        public static final int OkButton=0x7f070002;
        public static final int SplashScreen=0x7f070000;
    }
    public static final class xml {
        public static final int config=0x7f050000;
    }
}
