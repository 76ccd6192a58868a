package com.calnelor.vfcode;

public final class R {
    private R() {
    }

    public static final class color {
        public static int vf333 = 2131100729;
        public static int vf3B4147 = 2131100730;
        public static int vf51c024 = 2131100731;
        public static int vffa5e59 = 2131100732;
        public static int vftran = 2131100733;
        public static int vfwhite = 2131100734;

        private color() {
        }
    }

    public static final class drawable {
        public static int vfbg_default = 2131231416;
        public static int vfdot_bg = 2131231417;
        public static int vfdrag_btn_error = 2131231418;
        public static int vfdrag_btn_n = 2131231419;
        public static int vfdrag_btn_success = 2131231420;
        public static int vfdrag_error = 2131231421;
        public static int vfdrag_flash = 2131231422;
        public static int vfdrag_seek_progress = 2131231423;
        public static int vfdrag_seek_progress_fail = 2131231424;
        public static int vfdrag_seek_progress_success = 2131231425;
        public static int vfdrag_seek_thumb = 2131231426;
        public static int vfdrag_success = 2131231427;
        public static int vfet_delete = 2131231428;
        public static int vfgreen_14 = 2131231429;
        public static int vfgrey_14 = 2131231430;
        public static int vficon_refresh = 2131231431;
        public static int vfred_14 = 2131231432;
        public static int vfselector_btn_bg = 2131231433;
        public static int vfshape_btn_bg_press = 2131231434;
        public static int vfshape_btn_bg_unpress = 2131231435;
        public static int vfshape_dot_bg = 2131231436;
        public static int vfshape_et_bg = 2131231437;
        public static int vftoast_dialog_bg = 2131231438;
        public static int vfwhite_2 = 2131231439;
        public static int vfword_res_error = 2131231440;
        public static int vfword_res_success = 2131231441;

        private drawable() {
        }
    }

    public static final class id {
        public static int card_cover = 2131361987;
        public static int dragView = 2131362094;
        public static int drag_fl_content = 2131362095;
        public static int drag_iv_block = 2131362096;
        public static int drag_iv_cover = 2131362097;
        public static int drag_sb = 2131362098;
        public static int drag_tv_tips = 2131362099;
        public static int drag_tv_tips2 = 2131362100;
        public static int drag_v_flash = 2131362101;
        public static int iv_block_res = 2131362278;
        public static int iv_delete = 2131362294;
        public static int iv_refresh = 2131362335;
        public static int iv_result = 2131362336;
        public static int ll_block_res = 2131362386;
        public static int ll_result = 2131362396;
        public static int message = 2131362442;
        public static int rl_pb = 2131362603;
        public static int rl_pb_word = 2131362604;
        public static int tv_block_res = 2131362823;
        public static int tv_result = 2131362913;
        public static int wordView = 2131363020;
        public static int word_fl_content = 2131363021;
        public static int word_iv_cover = 2131363022;

        private id() {
        }
    }

    public static final class layout {
        public static int vfcustom_toast = 2131558750;
        public static int vfdialog_block = 2131558751;
        public static int vfdialog_word_captcha = 2131558752;
        public static int vfdrag_view = 2131558753;
        public static int vfword_view = 2131558754;

        private layout() {
        }
    }

    public static final class string {
        public static int vf_drag_tv_tip = 2131886792;
        public static int vf_drag_tv_tip2 = 2131886793;
        public static int vf_error = 2131886794;
        public static int vf_loading = 2131886795;
        public static int vf_pintu_error_tip = 2131886796;
        public static int vf_success = 2131886797;
        public static int vfblock_failed = 2131886798;
        public static int vfblock_success = 2131886799;
        public static int vfdialog_title = 2131886800;
        public static int vfkuohao = 2131886801;
        public static int vfload_error_refresh = 2131886802;
        public static int vfnet_error = 2131886803;
        public static int vfpinyu_success_tip = 2131886804;
        public static int vfplease_click_next = 2131886805;

        private string() {
        }
    }

    public static final class style {
        public static int vfbaseDialog = 2131952899;

        private style() {
        }
    }
}
