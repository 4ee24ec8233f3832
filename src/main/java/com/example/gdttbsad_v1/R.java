package com.example.gdttbsad_v1;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int adaptive_horizontal_bias = 2130837504;
        public static final int adaptive_layout_height = 2130837505;
        public static final int adaptive_layout_width = 2130837506;
        public static final int adaptive_ratio = 2130837507;
        public static final int adaptive_vertical_bias = 2130837508;
        public static final int adaptive_width_percent = 2130837509;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2130903040;
        public static final int colorPrimary = 2130903041;
        public static final int colorPrimaryDark = 2130903042;
        public static final int colorTransparentBlack = 2130903043;
        public static final int colorTransparentWhite = 2130903044;
        public static final int colorWhite = 2130903045;
        public static final int ijk_transparent_dark = 2130903046;
        public static final int xad_color_border_yellow = 2130903047;
        public static final int xad_color_gray = 2130903048;
        public static final int xad_color_navy_blue = 2130903049;
        public static final int xad_color_orange = 2130903050;
        public static final int xad_color_transparent_black = 2130903051;
        public static final int xad_color_transparent_yellow = 2130903052;
        public static final int xad_color_yellow = 2130903053;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130968576;
        public static final int activity_vertical_margin = 2130968577;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_banner_bg = 2131034112;
        public static final int ad_bg = 2131034113;
        public static final int app_banner = 2131034114;
        public static final int background_button = 2131034116;
        public static final int background_circle = 2131034117;
        public static final int bannerword = 2131034118;
        public static final int gdt_splash_logo = 2131034139;
        public static final int gdt_union = 2131034140;
        public static final int gdticon = 2131034141;
        public static final int splash_holder = 2131034142;

        private drawable() {
        }
    }

    public static final class id {
        public static final int DevContainerDemoButton = 2131099648;
        public static final int FullScreenDemoButton = 2131099649;
        public static final int FullScreenFeedDemoButton = 2131099650;
        public static final int SimpleDemoButton = 2131099651;
        public static final int action_muid = 2131099652;
        public static final int action_settings = 2131099653;
        public static final int activity_native_express = 2131099654;
        public static final int ad_container = 2131099655;
        public static final int ad_info = 2131099656;
        public static final int ad_info_container = 2131099657;
        public static final int ad_poster = 2131099658;
        public static final int banner = 2131099659;
        public static final int bannerContainer = 2131099660;
        public static final int btn_control = 2131099661;
        public static final int btn_cover = 2131099662;
        public static final int btn_detail = 2131099663;
        public static final int btn_download = 2131099664;
        public static final int btn_mute = 2131099665;
        public static final int btn_pause = 2131099666;
        public static final int btn_play = 2131099667;
        public static final int btn_progress = 2131099668;
        public static final int btn_stop = 2131099669;
        public static final int buttonContainer = 2131099670;
        public static final int buttonDestroy = 2131099671;
        public static final int buttonRefresh = 2131099672;
        public static final int button_download = 2131099673;
        public static final int cbMaxVideoDuration = 2131099674;
        public static final int cbPos = 2131099675;
        public static final int cbRefreshInterval = 2131099676;
        public static final int cb_back = 2131099677;
        public static final int cb_back_seperator = 2131099678;
        public static final int cb_close = 2131099679;
        public static final int cb_none_video_option = 2131099680;
        public static final int cb_seperator = 2131099681;
        public static final int cb_title = 2131099682;
        public static final int cb_titleBarColor = 2131099683;
        public static final int cb_titleBarHeight = 2131099684;
        public static final int cb_titleColor = 2131099685;
        public static final int cb_titleSize = 2131099686;
        public static final int change_orientation_button = 2131099687;
        public static final int checkBox = 2131099688;
        public static final int checkboxAutoHeight = 2131099689;
        public static final int checkboxFullWidth = 2131099690;
        public static final int clickme = 2131099691;
        public static final int closeBanner = 2131099692;
        public static final int closeIAD = 2131099693;
        public static final int closePPWIAD = 2131099694;
        public static final int container = 2131099695;
        public static final int content = 2131099696;
        public static final int contentADContainer = 2131099697;
        public static final int contentContainer = 2131099698;
        public static final int cover_image = 2131099699;
        public static final int custom_container = 2131099700;
        public static final int divider = 2131099701;
        public static final int editHeight = 2131099702;
        public static final int editWidth = 2131099703;
        public static final int etMaxVideoDuration = 2131099704;
        public static final int etRefreshInterval = 2131099705;
        public static final int et_back = 2131099706;
        public static final int et_back_seperator = 2131099707;
        public static final int et_close = 2131099708;
        public static final int et_seperator = 2131099709;
        public static final int et_title = 2131099710;
        public static final int et_titleBarColor = 2131099711;
        public static final int et_titleBarHeight = 2131099712;
        public static final int et_titleColor = 2131099713;
        public static final int et_titleSize = 2131099714;
        public static final int expressRecyclerDemoButton = 2131099715;
        public static final int expressSimpleDemoButton = 2131099716;
        public static final int express_ad_container = 2131099717;
        public static final int fake_video_view = 2131099718;
        public static final int from = 2131099719;
        public static final int gdt_media_view = 2131099720;
        public static final int go = 2131099721;
        public static final int img = 2131099722;
        public static final int img_1 = 2131099723;
        public static final int img_2 = 2131099724;
        public static final int img_3 = 2131099725;
        public static final int img_logo = 2131099726;
        public static final int img_poster = 2131099727;
        public static final int interstitial = 2131099728;
        public static final int introduction = 2131099729;
        public static final int list = 2131099730;
        public static final int listDemoButton = 2131099731;
        public static final int listview = 2131099732;
        public static final int loadContentAD = 2131099733;
        public static final int loadIAD = 2131099734;
        public static final int loadNative = 2131099735;
        public static final int load_ad_button = 2131099736;
        public static final int nativeADContainer = 2131099737;
        public static final int nativeCategories = 2131099738;
        public static final int nativeExpress = 2131099739;
        public static final int nativePosId = 2131099740;
        public static final int nativePosIdContainer = 2131099741;
        public static final int nativeSelf = 2131099742;
        public static final int nativeSelfMp = 2131099743;
        public static final int nativeVideo = 2131099744;
        public static final int native_3img = 2131099745;
        public static final int native_3img_ad_container = 2131099746;
        public static final int native_3img_desc = 2131099747;
        public static final int native_3img_title = 2131099748;
        public static final int native_ad_container = 2131099749;
        public static final int negativeFeedbackNative = 2131099750;
        public static final int ngrewardVideo = 2131099751;
        public static final int operationContainer = 2131099752;
        public static final int posId = 2131099753;
        public static final int posIdContainer = 2131099754;
        public static final int position_id = 2131099755;
        public static final int position_id_checkbox = 2131099756;
        public static final int preMovieDemoButton = 2131099757;
        public static final int recyclerDemoButton = 2131099758;
        public static final int recycler_view = 2131099759;
        public static final int refreshBanner = 2131099760;
        public static final int refreshIntervalContainer = 2131099761;
        public static final int rewardVideo = 2131099762;
        public static final int root = 2131099763;
        public static final int scroll_root = 2131099764;
        public static final int scrollview = 2131099765;
        public static final int showContentAD = 2131099766;
        public static final int showIAD = 2131099767;
        public static final int showIADAsPPW = 2131099768;
        public static final int showNative = 2131099769;
        public static final int show_ad_button = 2131099770;
        public static final int skip_view = 2131099771;
        public static final int spinner_network = 2131099772;
        public static final int splash = 2131099773;
        public static final int splashADDemoButton = 2131099774;
        public static final int splashADPreloadButton = 2131099775;
        public static final int splash_container = 2131099776;
        public static final int textHeight = 2131099777;
        public static final int textSizeHint = 2131099778;
        public static final int textWidth = 2131099779;
        public static final int text_count_down = 2131099780;
        public static final int text_desc = 2131099781;
        public static final int text_load_result = 2131099782;
        public static final int text_name = 2131099783;
        public static final int text_status = 2131099784;
        public static final int text_title = 2131099785;
        public static final int time_text = 2131099786;
        public static final int title = 2131099787;
        public static final int url = 2131099788;
        public static final int video_btns_container = 2131099789;
        public static final int video_cover = 2131099790;
        public static final int video_cover_container = 2131099791;
        public static final int video_view = 2131099792;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_banner = 2131165184;
        public static final int activity_gdtcontentad_demo = 2131165185;
        public static final int activity_gdtnative_video_ad = 2131165186;
        public static final int activity_gdtnativead_demo = 2131165187;
        public static final int activity_hybrid = 2131165188;
        public static final int activity_interstitial_ad = 2131165189;
        public static final int activity_native_express_ad = 2131165190;
        public static final int activity_native_express_demo = 2131165191;
        public static final int activity_native_express_recycler_view = 2131165192;
        public static final int activity_native_unified_ad = 2131165193;
        public static final int activity_native_unified_ad_dev_render_container = 2131165194;
        public static final int activity_native_unified_ad_full_screen = 2131165195;
        public static final int activity_native_unified_ad_listview = 2131165196;
        public static final int activity_native_unified_ad_premovie = 2131165197;
        public static final int activity_native_unified_ad_recyclerview = 2131165198;
        public static final int activity_native_unified_ad_simple = 2131165199;
        public static final int activity_native_video_ad = 2131165200;
        public static final int activity_native_video_demo = 2131165201;
        public static final int activity_native_video_pre_movie = 2131165202;
        public static final int activity_native_video_recycler_view = 2131165203;
        public static final int activity_native_video_scroll_view = 2131165204;
        public static final int activity_reward_video = 2131165205;
        public static final int activity_splash = 2131165206;
        public static final int activity_splash_ad = 2131165207;
        public static final int activity_unified_banner = 2131165208;
        public static final int activity_unified_interstitial_ad = 2131165209;
        public static final int contentlistitem = 2131165210;
        public static final int item_ad = 2131165211;
        public static final int item_ad_unified = 2131165212;
        public static final int item_ad_unified_full_screen_feed = 2131165213;
        public static final int item_data = 2131165214;
        public static final int item_express_ad = 2131165215;
        public static final int item_full_screen_video_feed = 2131165216;
        public static final int listitem_nativevideo = 2131165217;
        public static final int nativelistitem = 2131165218;

        private layout() {
        }
    }

    public static final class menu {
        public static final int banner = 2131230720;
        public static final int interstitial_ad = 2131230721;
        public static final int main = 2131230722;
        public static final int splash = 2131230723;

        private menu() {
        }
    }

    public static final class raw {
        public static final int p1 = 2131296256;
        public static final int p2 = 2131296257;
        public static final int p3 = 2131296258;
        public static final int p4 = 2131296259;
        public static final int p5 = 2131296260;
        public static final int v1 = 2131296261;
        public static final int v2 = 2131296262;
        public static final int v3 = 2131296263;
        public static final int v4 = 2131296264;
        public static final int v5 = 2131296265;

        private raw() {
        }
    }

    public static final class string {
        public static final int N_A = 2131361792;
        public static final int TrackType_audio = 2131361793;
        public static final int TrackType_metadata = 2131361794;
        public static final int TrackType_subtitle = 2131361795;
        public static final int TrackType_timedtext = 2131361796;
        public static final int TrackType_unknown = 2131361797;
        public static final int TrackType_video = 2131361798;
        public static final int VideoView_ar_16_9_fit_parent = 2131361799;
        public static final int VideoView_ar_4_3_fit_parent = 2131361800;
        public static final int VideoView_ar_aspect_fill_parent = 2131361801;
        public static final int VideoView_ar_aspect_fit_parent = 2131361802;
        public static final int VideoView_ar_aspect_wrap_content = 2131361803;
        public static final int VideoView_ar_match_parent = 2131361804;
        public static final int VideoView_error_button = 2131361805;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131361806;
        public static final int VideoView_error_text_unknown = 2131361807;
        public static final int VideoView_player_AndroidMediaPlayer = 2131361808;
        public static final int VideoView_player_IjkExoMediaPlayer = 2131361809;
        public static final int VideoView_player_IjkMediaPlayer = 2131361810;
        public static final int VideoView_player_none = 2131361811;
        public static final int VideoView_render_none = 2131361812;
        public static final int VideoView_render_surface_view = 2131361813;
        public static final int VideoView_render_texture_view = 2131361814;
        public static final int a_cache = 2131361815;
        public static final int action_muid = 2131361816;
        public static final int action_settings = 2131361817;
        public static final int app_name = 2131361818;
        public static final int banner = 2131361819;
        public static final int bit_rate = 2131361820;
        public static final int click_to_skip = 2131361821;
        public static final int close = 2131361822;
        public static final int content = 2131361823;
        public static final int exit = 2131361824;
        public static final int fps = 2131361825;
        public static final int gdtslogan = 2131361826;
        public static final int hello_world = 2131361827;
        public static final int hybrid = 2131361828;
        public static final int iegrewardVideo = 2131361829;
        public static final int interstitial = 2131361830;
        public static final int load_cost = 2131361831;
        public static final int media_information = 2131361832;
        public static final int mi__selected_audio_track = 2131361833;
        public static final int mi__selected_subtitle_track = 2131361834;
        public static final int mi__selected_video_track = 2131361835;
        public static final int mi_bit_rate = 2131361836;
        public static final int mi_channels = 2131361837;
        public static final int mi_codec = 2131361838;
        public static final int mi_frame_rate = 2131361839;
        public static final int mi_language = 2131361840;
        public static final int mi_length = 2131361841;
        public static final int mi_media = 2131361842;
        public static final int mi_pixel_format = 2131361843;
        public static final int mi_player = 2131361844;
        public static final int mi_profile_level = 2131361845;
        public static final int mi_resolution = 2131361846;
        public static final int mi_sample_rate = 2131361847;
        public static final int mi_stream_fmt1 = 2131361848;
        public static final int mi_type = 2131361849;
        public static final int nativeContainer = 2131361850;
        public static final int nativeExpress = 2131361851;
        public static final int nativeSelf = 2131361852;
        public static final int nativeSelfMp = 2131361853;
        public static final int nativeVideo = 2131361854;
        public static final int pref_key_enable_background_play = 2131361855;
        public static final int pref_key_enable_detached_surface_texture = 2131361856;
        public static final int pref_key_enable_no_view = 2131361857;
        public static final int pref_key_enable_surface_view = 2131361858;
        public static final int pref_key_enable_texture_view = 2131361859;
        public static final int pref_key_last_directory = 2131361860;
        public static final int pref_key_media_codec_handle_resolution_change = 2131361861;
        public static final int pref_key_pixel_format = 2131361862;
        public static final int pref_key_player = 2131361863;
        public static final int pref_key_using_android_player = 2131361864;
        public static final int pref_key_using_media_codec = 2131361865;
        public static final int pref_key_using_media_codec_auto_rotate = 2131361866;
        public static final int pref_key_using_mediadatasource = 2131361867;
        public static final int pref_key_using_opensl_es = 2131361868;
        public static final int pref_summary_enable_background_play = 2131361869;
        public static final int pref_summary_enable_detached_surface_texture = 2131361870;
        public static final int pref_summary_enable_no_view = 2131361871;
        public static final int pref_summary_enable_surface_view = 2131361872;
        public static final int pref_summary_enable_texture_view = 2131361873;
        public static final int pref_summary_media_codec_handle_resolution_change = 2131361874;
        public static final int pref_summary_using_android_player = 2131361875;
        public static final int pref_summary_using_media_codec = 2131361876;
        public static final int pref_summary_using_media_codec_auto_rotate = 2131361877;
        public static final int pref_summary_using_mediadatasource = 2131361878;
        public static final int pref_summary_using_opensl_es = 2131361879;
        public static final int pref_title_enable_background_play = 2131361880;
        public static final int pref_title_enable_detached_surface_texture = 2131361881;
        public static final int pref_title_enable_no_view = 2131361882;
        public static final int pref_title_enable_surface_view = 2131361883;
        public static final int pref_title_enable_texture_view = 2131361884;
        public static final int pref_title_general = 2131361885;
        public static final int pref_title_ijkplayer_audio = 2131361886;
        public static final int pref_title_ijkplayer_video = 2131361887;
        public static final int pref_title_media_codec_handle_resolution_change = 2131361888;
        public static final int pref_title_misc = 2131361889;
        public static final int pref_title_pixel_format = 2131361890;
        public static final int pref_title_player = 2131361891;
        public static final int pref_title_render_view = 2131361892;
        public static final int pref_title_using_android_player = 2131361893;
        public static final int pref_title_using_media_codec = 2131361894;
        public static final int pref_title_using_media_codec_auto_rotate = 2131361895;
        public static final int pref_title_using_mediadatasource = 2131361896;
        public static final int pref_title_using_opensl_es = 2131361897;
        public static final int recent = 2131361898;
        public static final int rewardVideo = 2131361899;
        public static final int sample = 2131361900;
        public static final int seek_cost = 2131361901;
        public static final int seek_load_cost = 2131361902;
        public static final int settings = 2131361903;
        public static final int show_info = 2131361904;
        public static final int splash = 2131361905;
        public static final int stream = 2131361906;
        public static final int tcp_speed = 2131361907;
        public static final int title_activity_banner = 2131361908;
        public static final int title_activity_device_info = 2131361909;
        public static final int title_activity_gdtnative_video_ad = 2131361910;
        public static final int title_activity_interstitial_ad = 2131361911;
        public static final int title_activity_maindemo = 2131361912;
        public static final int title_activity_native_express_ad = 2131361913;
        public static final int title_activity_native_express_demo = 2131361914;
        public static final int title_activity_native_express_recycler_view = 2131361915;
        public static final int title_activity_native_unified_demo = 2131361916;
        public static final int title_activity_native_video_ad = 2131361917;
        public static final int title_activity_native_video_demo = 2131361918;
        public static final int title_activity_native_video_pre_movie = 2131361919;
        public static final int title_activity_native_video_recycler_view = 2131361920;
        public static final int title_activity_native_video_scroll_view = 2131361921;
        public static final int title_activity_splash = 2131361922;
        public static final int title_activity_unified_banner = 2131361923;
        public static final int title_activity_unified_interstitial_ad = 2131361924;
        public static final int title_contentad = 2131361925;
        public static final int title_hybrid = 2131361926;
        public static final int title_mute_video = 2131361927;
        public static final int title_nativead = 2131361928;
        public static final int title_pause_video = 2131361929;
        public static final int title_play_video = 2131361930;
        public static final int title_resume_video = 2131361931;
        public static final int title_reward_video = 2131361932;
        public static final int title_stop_video = 2131361933;
        public static final int title_stream = 2131361934;
        public static final int toggle_player = 2131361935;
        public static final int toggle_ratio = 2131361936;
        public static final int toggle_render = 2131361937;
        public static final int tracks = 2131361938;
        public static final int unified_banner = 2131361939;
        public static final int unified_interstitial = 2131361940;
        public static final int v_cache = 2131361941;
        public static final int vdec = 2131361942;
        public static final int xad_text_highlight_ad_ad = 2131361943;
        public static final int xad_text_highlight_ad_bring_you = 2131361944;
        public static final int xad_text_highlight_ad_immediate_view = 2131361945;
        public static final int xad_text_highlight_ad_wonderful_time = 2131361946;
        public static final int xad_text_idle_ad_ad = 2131361947;
        public static final int xad_xad_text_ad = 2131361948;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131427328;
        public static final int BaseUnityTheme = 2131427329;

        private style() {
        }
    }

    public static final class array {
        public static final int play_video_mute = 2130771968;
        public static final int play_video_network = 2130771969;
        public static final int pref_entries_pixel_format = 2130771970;
        public static final int pref_entries_player = 2130771971;
        public static final int pref_entry_summaries_pixel_format = 2130771972;
        public static final int pref_entry_summaries_player = 2130771973;
        public static final int pref_entry_values_pixel_format = 2130771974;
        public static final int pref_entry_values_player = 2130771975;

        private array() {
        }
    }

    public static final class styleable {
        public static final int AdaptiveView_adaptive_horizontal_bias = 0;
        public static final int AdaptiveView_adaptive_layout_height = 1;
        public static final int AdaptiveView_adaptive_layout_width = 2;
        public static final int AdaptiveView_adaptive_ratio = 3;
        public static final int AdaptiveView_adaptive_vertical_bias = 4;
        public static final int AdaptiveView_adaptive_width_percent = 5;
        public static final int[] AdaptiveView = {attr.adaptive_horizontal_bias, attr.adaptive_layout_height, attr.adaptive_layout_width, attr.adaptive_ratio, attr.adaptive_vertical_bias, attr.adaptive_width_percent};

        private styleable() {
        }
    }
}
