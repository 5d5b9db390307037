package card.andrew.dungeoncrawler;

public final class R {

    public static final class array {
        public static int filter_options = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int green = 2131099742;
        public static int orange = 2131100573;
        public static int white = 2131100596;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int circle = 2131230850;
        public static int hp_progress_bar = 2131230856;
        public static int ic_dashboard_black_24dp = 2131230866;
        public static int ic_help_black_24dp = 2131230869;
        public static int ic_home_black_24dp = 2131230870;
        public static int ic_launcher_background = 2131230872;
        public static int ic_launcher_foreground = 2131230873;
        public static int ic_leaderboard_black_24dp = 2131230874;
        public static int ic_notifications_black_24dp = 2131230883;
        public static int xp_progress_bar = 2131230961;

        private drawable() {
        }
    }

    public static final class id {
        public static int appBarLayout = 2131296340;
        public static int apply_filter_button = 2131296341;
        public static int attack_button = 2131296345;
        public static int buttonDown = 2131296366;
        public static int buttonLeft = 2131296367;
        public static int buttonRight = 2131296369;
        public static int buttonUp = 2131296370;
        public static int button_layout = 2131296371;
        public static int click_to_start = 2131296390;
        public static int container = 2131296399;
        public static int enemy_circle = 2131296453;
        public static int enemy_damage_text = 2131296454;
        public static int enemy_health_bar = 2131296455;
        public static int enemy_hp_text = 2131296456;
        public static int filter_layout = 2131296469;
        public static int filter_spinner = 2131296470;
        public static int flee_button = 2131296477;
        public static int gameView = 2131296484;
        public static int goal_text = 2131296487;
        public static int goal_title = 2131296488;
        public static int guideline = 2131296495;
        public static int healed_amount = 2131296497;
        public static int highest_score_text = 2131296502;
        public static int how_to_play_text = 2131296508;
        public static int how_to_play_title = 2131296509;
        public static int hpProgressBar = 2131296510;
        public static int hpText = 2131296511;
        public static int item_enemies_killed = 2131296525;
        public static int item_level = 2131296526;
        public static int item_player_name = 2131296527;
        public static int item_rank = 2131296528;
        public static int leaderboard_recycler = 2131296534;
        public static int leaderboard_title = 2131296535;
        public static int main = 2131296547;
        public static int mobile_navigation = 2131296577;
        public static int nav_host_fragment_activity_home = 2131296609;
        public static int nav_view = 2131296611;
        public static int navigation_help = 2131296621;
        public static int navigation_home = 2131296622;
        public static int navigation_leaderboard = 2131296623;
        public static int new_here_text_view = 2131296628;
        public static int player_circle = 2131296672;
        public static int player_damage_text = 2131296673;
        public static int player_health_bar = 2131296674;
        public static int player_hp_text = 2131296675;
        public static int potions_button = 2131296678;
        public static int recent_score_text = 2131296684;
        public static int start_button = 2131296752;
        public static int tips_text = 2131296793;
        public static int tips_title = 2131296794;
        public static int toolbar = 2131296799;
        public static int topBar = 2131296801;
        public static int welcome_text = 2131296832;
        public static int xpProgressBar = 2131296842;
        public static int xpText = 2131296843;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_app_startup = 2131492892;
        public static int activity_battle = 2131492893;
        public static int activity_home = 2131492894;
        public static int activity_main = 2131492895;
        public static int fragment_help = 2131492912;
        public static int fragment_home = 2131492913;
        public static int fragment_leaderboard = 2131492914;
        public static int item_leaderboard_row = 2131492917;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static int all_time_leaderboard = 2131886107;
        public static int app_name = 2131886109;
        public static int apply_filter = 2131886111;
        public static int attack = 2131886112;
        public static int click_to_start = 2131886129;
        public static int down_arrow = 2131886131;
        public static int enemies = 2131886132;
        public static int enemies_killed = 2131886133;
        public static int enter_name = 2131886134;
        public static int filter_by_name = 2131886140;
        public static int flee = 2131886141;
        public static int game_over = 2131886142;
        public static int goal_text = 2131886143;
        public static int goal_title = 2131886144;
        public static int help = 2131886145;
        public static int highest_score = 2131886147;
        public static int how_to_play_text = 2131886148;
        public static int how_to_play_title = 2131886149;
        public static int hp = 2131886150;
        public static int leaderboard_title_all = 2131886153;
        public static int leaderboard_title_month = 2131886154;
        public static int leaderboard_title_name = 2131886155;
        public static int leaderboard_title_today = 2131886156;
        public static int leaderboard_title_week = 2131886157;
        public static int leaderboard_title_year = 2131886158;
        public static int left_arrow = 2131886159;
        public static int level = 2131886160;
        public static int level_completed = 2131886161;
        public static int level_up = 2131886162;
        public static int new_here = 2131886272;
        public static int next_level = 2131886273;
        public static int player = 2131886279;
        public static int player_name = 2131886280;
        public static int potions = 2131886281;
        public static int rank = 2131886282;
        public static int recent_score = 2131886283;
        public static int right_arrow = 2131886284;
        public static int select_filter = 2131886289;
        public static int start_game = 2131886292;
        public static int submit_score = 2131886294;
        public static int tips = 2131886295;
        public static int tips_text = 2131886296;
        public static int title_activity_home = 2131886297;
        public static int title_dashboard = 2131886298;
        public static int title_home = 2131886299;
        public static int title_leaderboard = 2131886300;
        public static int title_notifications = 2131886301;
        public static int up_arrow = 2131886302;
        public static int welcome = 2131886303;
        public static int xp = 2131886304;
        public static int you_healed = 2131886305;
        public static int you_reached_level = 2131886306;
        public static int you_won = 2131886307;
        public static int you_won_level = 2131886308;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_DungeonCrawler = 2131951704;
        public static int Theme_DungeonCrawler = 2131952241;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
