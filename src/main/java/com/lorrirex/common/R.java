package com.lorrirex.common;

public final class R {
	private R() {
	}

	public static final class anim {
		public static final int dialog_animation = 2130772021;

		private anim() {
		}
	}

	public static final class color {
		public static final int colorAccent = 2131099711;

		public static final int colorPrimary = 2131099713;

		public static final int colorPrimaryDark = 2131099714;

		public static final int ly_widget_notification_gray = 2131099840;

		public static final int ly_widget_pull_down_head_bg = 2131099841;

		public static final int ly_widget_screenshot_background = 2131099842;

		public static final int ly_widget_top_nav_title_blue_bg = 2131099843;

		public static final int ly_widget_white_dialog_normal_color = 2131099844;

		public static final int ly_widget_white_dialog_ok_cancel_text_color = 2131099845;

		public static final int ly_widget_white_dialog_pressed_color = 2131099846;

		private color() {
		}
	}

	public static final class drawable {
		/**
		 * 按钮
		 */
		public static final int send_bg = 2131231125;

		private drawable() {
		}
	}

	public static final class id {
		/**
		 * 滚动容器
		 */
		public static final int hsv = 2131297099;

		public static final int ll_bottom = 2131297285;

		/**
		 * 标题容器
		 */
		public static final int ll_title = 2131297344;

		public static final int dialog_view = 2131296678;

		public static final int et_rename = 2131296735;

		public static final int icon = 2131297104;

		public static final int img = 2131297136;

		public static final int iv_camera_take_photo = 2131297176;

		public static final int iv_photo = 2131297213;

		public static final int iv_title_change_camera = 2131297234;

		public static final int iv_title_flash_led = 2131297235;

		/**
		 * 水印
		 */
		public static final int iv_water = 2131297239;

		public static final int layout = 2131297248;

		public static final int line1 = 2131297265;

		public static final int line3 = 2131297266;

		public static final int rl_waterlayout = 2131297637;

		/**
		 * 相机视图
		 */
		public static final int sfv_camera = 2131297705;

		public static final int task_name = 2131297805;

		public static final int task_progress = 2131297806;

		public static final int text = 2131297812;

		public static final int time = 2131297841;

		public static final int tipTextView = 2131297844;

		public static final int title = 2131297846;

		public static final int tv_left = 2131297952;

		public static final int tv_middle = 2131297960;

		public static final int tv_right = 2131297996;
		/**
		 * 图片预览的id
		 */
		public static final int iv_photo_preview = 2131297214;

		private id() {
		}
	}

	public static final class layout {
		/**
		 * 相机照片预览
		 */
		public static final int activity_camera2 = 2131492906;

		/**
		 * 图片大图预览
		 */
		public static final int activity_photo_show = 2131492979;

		public static final int common_camera = 2131493022;

		/**
		 * 重命名弹出框
		 */
		public static final int layout_photo_rename = 2131493195;

		public static final int list_view_item = 2131493200;

		public static final int ly_widget_notification = 2131493235;

		public static final int progress_dialog = 2131493304;

		public static final int title = 2131493339;

		private layout() {
		}
	}

	public static final class mipmap {
		/**
		 * 翻转
		 */
		public static final int camera_turn = 2131623951;

		public static final int app_icon = 2131623937;

		public static final int led_off = 2131624124;

		public static final int led_on = 2131624125;

		public static final int loading = 2131624130;

		public static final int take_photo = 2131624175;

		public static final int test = 2131624176;

		public static final int test_file = 2131624177;

		public static final int test_folder = 2131624178;

		private mipmap() {
		}
	}

	public static final class raw {
		public static final int ly_common_msg = 2131755025;

		private raw() {
		}
	}

	public static final class string {
		public static final int app_name = 2131820646;

        public static final int ly_widget_app_ok = 2131821096;

        public static final int ly_common_hour_minute_second_text = 2131821090;

		public static final int ly_common_minute_second_text = 2131821091;

		public static final int ly_common_second_text = 2131821092;

		public static final int ly_widget_app_cancel = 2131821093;

		public static final int ly_widget_app_exit_msg = 2131821094;

		public static final int ly_widget_app_exit_title = 2131821095;

		public static final int ly_widget_file_cancel_btn_tv = 2131821097;

		public static final int ly_widget_file_prev_btn_tv = 2131821098;

		public static final int ly_widget_file_root_btn_tv = 2131821099;

		public static final int ly_widget_pullrefresh_click_to_load_more = 2131821100;

		public static final int ly_widget_pullrefresh_last_updated = 2131821101;

		public static final int ly_widget_pullrefresh_loading_more = 2131821102;

		public static final int ly_widget_pullrefresh_pull_to_refresh = 2131821103;

		public static final int ly_widget_pullrefresh_recently_updated = 2131821104;

		public static final int ly_widget_pullrefresh_refreshing = 2131821105;

		public static final int ly_widget_pullrefresh_release_refresh = 2131821106;

		public static final int ly_widget_screenshot_all_area = 2131821107;

		public static final int ly_widget_screenshot_cancel = 2131821108;

		public static final int ly_widget_screenshot_draw_area = 2131821109;

		public static final int ly_widget_screenshot_forbid = 2131821110;

		public static final int ly_widget_screenshot_ok = 2131821111;

		public static final int ly_widget_screenshot_save_msg = 2131821112;

		public static final int ly_widget_screenshot_save_picture_failed_no_sdcard = 2131821113;

		public static final int ly_widget_select_image_preview = 2131821114;

		public static final int ly_widget_select_image_send = 2131821115;

		public static final int ly_widget_select_image_title = 2131821116;

		public static final int rename = 2131821316;

		private string() {
		}
	}

	public static final class style {
		/**
		 * 进度框
		 */
		public static final int loading_dialog = 2131886910;

		private style() {
		}
	}
}
