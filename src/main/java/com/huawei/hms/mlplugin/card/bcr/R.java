package com.huawei.hms.mlplugin.card.bcr;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int mlkit_bcr_popup_slide_dismiss = 2130772039;
        public static final int mlkit_bcr_popup_slide_show = 2130772040;

        private anim() {
        }

    }

    public static final class color {
        public static final int mlkit_bcr_bg_black = 2131099935;
        public static final int mlkit_bcr_bg_color = 2131099936;
        public static final int mlkit_bcr_folder_split_line = 2131099937;
        public static final int mlkit_bcr_frame_color = 2131099938;
        public static final int mlkit_bcr_text_bg_gray = 2131099939;
        public static final int mlkit_bcr_text_color_white = 2131099940;
        public static final int mlkit_bcr_tips_color = 2131099941;
        public static final int mlkit_bcr_tool_bar_color = 2131099942;
        public static final int mlkit_bcr_viewfinder_mask = 2131099943;

        private color() {
        }

    }

    public static final class dimen {
        public static final int mlkit_bcr_ele_side_length = 2131165580;
        public static final int mlkit_bcr_line_draw_width = 2131165581;
        public static final int mlkit_bcr_line_speed = 2131165582;
        public static final int mlkit_bcr_line_width = 2131165583;
        public static final int mlkit_bcr_tips_font_size = 2131165584;
        public static final int mlkit_bcr_tips_padding_lan = 2131165585;
        public static final int mlkit_bcr_tips_padding_por = 2131165586;
        public static final int mlkit_bcr_torch_font_size = 2131165587;
        public static final int mlkit_bcr_torch_margin_top = 2131165588;
        public static final int mlkit_bcr_torch_tips_margin_top = 2131165589;

        private dimen() {
        }

    }

    public static final class drawable {
        public static final int mlkit_bcr_album = 2131231806;
        public static final int mlkit_bcr_back_arrow = 2131231807;
        public static final int mlkit_bcr_close = 2131231808;
        public static final int mlkit_bcr_flash_lan = 2131231809;
        public static final int mlkit_bcr_flash_por = 2131231810;
        public static final int mlkit_bcr_flashon_lan = 2131231811;
        public static final int mlkit_bcr_flashon_por = 2131231812;
        public static final int mlkit_bcr_loading_background = 2131231813;
        public static final int mlkit_bcr_loading_progressbar = 2131231814;
        public static final int mlkit_bcr_scan_line_portrait = 2131231815;

        private drawable() {
        }

    }

    public static final class id {
        public static final int IDpreview_view = 2131296276;
        public static final int back = 2131296410;
        public static final int fl_id = 2131296951;
        public static final int folders = 2131296978;
        public static final int mlkit_bcr_auto_focus = 2131297580;
        public static final int mlkit_bcr_decode = 2131297581;
        public static final int mlkit_bcr_decode_failed = 2131297582;
        public static final int mlkit_bcr_decode_succeeded = 2131297583;
        public static final int mlkit_bcr_quit = 2131297584;
        public static final int mlkit_bcr_rec_failed = 2131297585;
        public static final int mlkit_bcr_restart_preview = 2131297586;
        public static final int mlkit_camera_auto_focus = 2131297587;
        public static final int mlkit_camera_ha_quit = 2131297588;
        public static final int mlkit_camera_picture_ha_begin = 2131297589;
        public static final int mlkit_camera_picture_ha_end = 2131297590;
        public static final int mlkit_camera_preview_ha_begin = 2131297591;
        public static final int mlkit_camera_preview_ha_end = 2131297592;

        private id() {
        }

    }

    public static final class layout {
        public static final int mlkit_bcr_idcardpreview = 2131493439;
        public static final int mlkit_bcr_layout_actionbar = 2131493440;
        public static final int mlkit_bcr_layout_customed = 2131493441;

        private layout() {
        }

    }

    public static final class mipmap {
        public static final int mlkit_bcr_icon_actionbar_back = 2131623975;
        public static final int mlkit_bcr_icon_album_index = 2131623976;

        private mipmap() {
        }

    }

    public static final class plurals {
        public static final int mlkit_bcr_image_piece = 2131689472;

        private plurals() {
        }

    }

    public static final class string {
        public static final int app_name = 2131820593;
        public static final int mlkit_bcr_all_media = 2131820796;
        public static final int mlkit_bcr_card_back_tips = 2131820797;
        public static final int mlkit_bcr_card_front_tips = 2131820798;
        public static final int mlkit_bcr_permission_tip = 2131820799;
        public static final int mlkit_bcr_scan_failure = 2131820800;
        public static final int mlkit_bcr_scanner_image = 2131820801;
        public static final int mlkit_bcr_take_photo = 2131820802;
        public static final int mlkit_bcr_tap_continue = 2131820803;
        public static final int mlkit_bcr_this_month = 2131820804;
        public static final int mlkit_bcr_this_week = 2131820805;
        public static final int mlkit_bcr_today = 2131820806;
        public static final int mlkit_bcr_turn_on_light = 2131820807;

        private string() {
        }

    }

    public static final class style {
        public static final int mlkitBcrImageFolderAnimator = 2131887049;
        public static final int mlkitBcrLoadingTheme = 2131887050;

        private style() {
        }

    }

    public static final class xml {
        public static final int mlkitbcrimagepicker = 2132017158;

        private xml() {
        }

    }
}
