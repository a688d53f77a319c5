package unnamed;

// Holds integer IDs for drawable resources.
public abstract class DrawableIds {
    /**
     * Values form one unbroken run from 2131296672 here to 2131296915 on the last field. Each
     * field is exactly one more than the field above it, so no two fields share a value.
     */
    public static int bonui_foundation_icon_close_type_outlined_variant_light = 2131296672;
    public static int bonui_foundation_icon_close_type_outlined_variant_medium = 2131296673;
    /**
     * From here on, each icon name takes a block of four consecutive values in a fixed order:
     * filled default, then outlined bold, outlined light and outlined medium. For comment that is
     * 2131296674, 2131296675, 2131296676 and 2131296677.
     */
    public static int bonui_foundation_icon_comment_type_filled_variant_default = 2131296674;
    public static int bonui_foundation_icon_comment_type_outlined_variant_bold = 2131296675;
    public static int bonui_foundation_icon_comment_type_outlined_variant_light = 2131296676;
    public static int bonui_foundation_icon_comment_type_outlined_variant_medium = 2131296677;
    /**
     * Icon names appear in alphabetical order and values rise with that order. Placing a new icon
     * between two others keeps the run unbroken only if every later value moves up by the size of
     * the new block.
     */
    public static int bonui_foundation_icon_company_type_filled_variant_default = 2131296678;
    public static int bonui_foundation_icon_company_type_outlined_variant_bold = 2131296679;
    public static int bonui_foundation_icon_company_type_outlined_variant_light = 2131296680;
    public static int bonui_foundation_icon_company_type_outlined_variant_medium = 2131296681;
    public static int bonui_foundation_icon_compmanagement_type_filled_variant_default = 2131296682;
    public static int bonui_foundation_icon_compmanagement_type_outlined_variant_bold = 2131296683;
    public static int bonui_foundation_icon_compmanagement_type_outlined_variant_light = 2131296684;
    public static int bonui_foundation_icon_compmanagement_type_outlined_variant_medium = 2131296685;
    public static int bonui_foundation_icon_contrast_type_filled_variant_default = 2131296686;
    public static int bonui_foundation_icon_contrast_type_outlined_variant_bold = 2131296687;
    public static int bonui_foundation_icon_contrast_type_outlined_variant_light = 2131296688;
    public static int bonui_foundation_icon_contrast_type_outlined_variant_medium = 2131296689;
    public static int bonui_foundation_icon_dark_type_filled_variant_default = 2131296690;
    public static int bonui_foundation_icon_dark_type_outlined_variant_bold = 2131296691;
    public static int bonui_foundation_icon_dark_type_outlined_variant_light = 2131296692;
    public static int bonui_foundation_icon_dark_type_outlined_variant_medium = 2131296693;
    public static int bonui_foundation_icon_dashboard_type_filled_variant_default = 2131296694;
    public static int bonui_foundation_icon_dashboard_type_outlined_variant_bold = 2131296695;
    public static int bonui_foundation_icon_dashboard_type_outlined_variant_light = 2131296696;
    public static int bonui_foundation_icon_dashboard_type_outlined_variant_medium = 2131296697;
    public static int bonui_foundation_icon_dissatisfied_type_filled_variant_default = 2131296698;
    public static int bonui_foundation_icon_dissatisfied_type_outlined_variant_bold = 2131296699;
    public static int bonui_foundation_icon_dissatisfied_type_outlined_variant_light = 2131296700;
    public static int bonui_foundation_icon_dissatisfied_type_outlined_variant_medium = 2131296701;
    /**
     * divider1 to divider8 are eight separate icon names ordered by their digit. Their eight
     * blocks of four cover 2131296702 through 2131296733, which is 32 values.
     */
    public static int bonui_foundation_icon_divider1_type_filled_variant_default = 2131296702;
    public static int bonui_foundation_icon_divider1_type_outlined_variant_bold = 2131296703;
    public static int bonui_foundation_icon_divider1_type_outlined_variant_light = 2131296704;
    public static int bonui_foundation_icon_divider1_type_outlined_variant_medium = 2131296705;
    public static int bonui_foundation_icon_divider2_type_filled_variant_default = 2131296706;
    public static int bonui_foundation_icon_divider2_type_outlined_variant_bold = 2131296707;
    public static int bonui_foundation_icon_divider2_type_outlined_variant_light = 2131296708;
    public static int bonui_foundation_icon_divider2_type_outlined_variant_medium = 2131296709;
    public static int bonui_foundation_icon_divider3_type_filled_variant_default = 2131296710;
    public static int bonui_foundation_icon_divider3_type_outlined_variant_bold = 2131296711;
    public static int bonui_foundation_icon_divider3_type_outlined_variant_light = 2131296712;
    public static int bonui_foundation_icon_divider3_type_outlined_variant_medium = 2131296713;
    public static int bonui_foundation_icon_divider4_type_filled_variant_default = 2131296714;
    public static int bonui_foundation_icon_divider4_type_outlined_variant_bold = 2131296715;
    public static int bonui_foundation_icon_divider4_type_outlined_variant_light = 2131296716;
    public static int bonui_foundation_icon_divider4_type_outlined_variant_medium = 2131296717;
    public static int bonui_foundation_icon_divider5_type_filled_variant_default = 2131296718;
    public static int bonui_foundation_icon_divider5_type_outlined_variant_bold = 2131296719;
    public static int bonui_foundation_icon_divider5_type_outlined_variant_light = 2131296720;
    public static int bonui_foundation_icon_divider5_type_outlined_variant_medium = 2131296721;
    public static int bonui_foundation_icon_divider6_type_filled_variant_default = 2131296722;
    public static int bonui_foundation_icon_divider6_type_outlined_variant_bold = 2131296723;
    public static int bonui_foundation_icon_divider6_type_outlined_variant_light = 2131296724;
    public static int bonui_foundation_icon_divider6_type_outlined_variant_medium = 2131296725;
    public static int bonui_foundation_icon_divider7_type_filled_variant_default = 2131296726;
    public static int bonui_foundation_icon_divider7_type_outlined_variant_bold = 2131296727;
    public static int bonui_foundation_icon_divider7_type_outlined_variant_light = 2131296728;
    public static int bonui_foundation_icon_divider7_type_outlined_variant_medium = 2131296729;
    public static int bonui_foundation_icon_divider8_type_filled_variant_default = 2131296730;
    public static int bonui_foundation_icon_divider8_type_outlined_variant_bold = 2131296731;
    public static int bonui_foundation_icon_divider8_type_outlined_variant_light = 2131296732;
    public static int bonui_foundation_icon_divider8_type_outlined_variant_medium = 2131296733;
    public static int bonui_foundation_icon_done_type_filled_variant_default = 2131296734;
    public static int bonui_foundation_icon_done_type_outlined_variant_bold = 2131296735;
    public static int bonui_foundation_icon_done_type_outlined_variant_light = 2131296736;
    public static int bonui_foundation_icon_done_type_outlined_variant_medium = 2131296737;
    public static int bonui_foundation_icon_down_type_filled_variant_default = 2131296738;
    public static int bonui_foundation_icon_down_type_outlined_variant_bold = 2131296739;
    public static int bonui_foundation_icon_down_type_outlined_variant_light = 2131296740;
    public static int bonui_foundation_icon_down_type_outlined_variant_medium = 2131296741;
    public static int bonui_foundation_icon_download_type_filled_variant_default = 2131296742;
    public static int bonui_foundation_icon_download_type_outlined_variant_bold = 2131296743;
    public static int bonui_foundation_icon_download_type_outlined_variant_light = 2131296744;
    public static int bonui_foundation_icon_download_type_outlined_variant_medium = 2131296745;
    public static int bonui_foundation_icon_edit_type_filled_variant_default = 2131296746;
    public static int bonui_foundation_icon_edit_type_outlined_variant_bold = 2131296747;
    public static int bonui_foundation_icon_edit_type_outlined_variant_light = 2131296748;
    public static int bonui_foundation_icon_edit_type_outlined_variant_medium = 2131296749;
    public static int bonui_foundation_icon_editnote_type_filled_variant_default = 2131296750;
    public static int bonui_foundation_icon_editnote_type_outlined_variant_bold = 2131296751;
    public static int bonui_foundation_icon_editnote_type_outlined_variant_light = 2131296752;
    public static int bonui_foundation_icon_editnote_type_outlined_variant_medium = 2131296753;
    public static int bonui_foundation_icon_eventnote_type_filled_variant_default = 2131296754;
    public static int bonui_foundation_icon_eventnote_type_outlined_variant_bold = 2131296755;
    public static int bonui_foundation_icon_eventnote_type_outlined_variant_light = 2131296756;
    public static int bonui_foundation_icon_eventnote_type_outlined_variant_medium = 2131296757;
    public static int bonui_foundation_icon_exclamationmark_type_filled_variant_default = 2131296758;
    public static int bonui_foundation_icon_exclamationmark_type_outlined_variant_bold = 2131296759;
    public static int bonui_foundation_icon_exclamationmark_type_outlined_variant_light = 2131296760;
    public static int bonui_foundation_icon_exclamationmark_type_outlined_variant_medium = 2131296761;
    public static int bonui_foundation_icon_filter_type_filled_variant_default = 2131296762;
    public static int bonui_foundation_icon_filter_type_outlined_variant_bold = 2131296763;
    public static int bonui_foundation_icon_filter_type_outlined_variant_light = 2131296764;
    public static int bonui_foundation_icon_filter_type_outlined_variant_medium = 2131296765;
    public static int bonui_foundation_icon_folder_type_filled_variant_default = 2131296766;
    public static int bonui_foundation_icon_folder_type_outlined_variant_bold = 2131296767;
    public static int bonui_foundation_icon_folder_type_outlined_variant_light = 2131296768;
    public static int bonui_foundation_icon_folder_type_outlined_variant_medium = 2131296769;
    public static int bonui_foundation_icon_forward_type_filled_variant_default = 2131296770;
    public static int bonui_foundation_icon_forward_type_outlined_variant_bold = 2131296771;
    public static int bonui_foundation_icon_forward_type_outlined_variant_light = 2131296772;
    public static int bonui_foundation_icon_forward_type_outlined_variant_medium = 2131296773;
    public static int bonui_foundation_icon_headphone_type_filled_variant_default = 2131296774;
    public static int bonui_foundation_icon_headphone_type_outlined_variant_bold = 2131296775;
    public static int bonui_foundation_icon_headphone_type_outlined_variant_light = 2131296776;
    public static int bonui_foundation_icon_headphone_type_outlined_variant_medium = 2131296777;
    public static int bonui_foundation_icon_hide_type_filled_variant_default = 2131296778;
    public static int bonui_foundation_icon_hide_type_outlined_variant_bold = 2131296779;
    public static int bonui_foundation_icon_hide_type_outlined_variant_light = 2131296780;
    public static int bonui_foundation_icon_hide_type_outlined_variant_medium = 2131296781;
    public static int bonui_foundation_icon_hideperson_type_filled_variant_default = 2131296782;
    public static int bonui_foundation_icon_hideperson_type_outlined_variant_bold = 2131296783;
    public static int bonui_foundation_icon_hideperson_type_outlined_variant_light = 2131296784;
    public static int bonui_foundation_icon_hideperson_type_outlined_variant_medium = 2131296785;
    /**
     * highlightmark1 to highlightmark5 follow the same rule. Their five blocks span 2131296786 to
     * 2131296805, which is 20 values.
     */
    public static int bonui_foundation_icon_highlightmark1_type_filled_variant_default = 2131296786;
    public static int bonui_foundation_icon_highlightmark1_type_outlined_variant_bold = 2131296787;
    public static int bonui_foundation_icon_highlightmark1_type_outlined_variant_light = 2131296788;
    public static int bonui_foundation_icon_highlightmark1_type_outlined_variant_medium = 2131296789;
    public static int bonui_foundation_icon_highlightmark2_type_filled_variant_default = 2131296790;
    public static int bonui_foundation_icon_highlightmark2_type_outlined_variant_bold = 2131296791;
    public static int bonui_foundation_icon_highlightmark2_type_outlined_variant_light = 2131296792;
    public static int bonui_foundation_icon_highlightmark2_type_outlined_variant_medium = 2131296793;
    public static int bonui_foundation_icon_highlightmark3_type_filled_variant_default = 2131296794;
    public static int bonui_foundation_icon_highlightmark3_type_outlined_variant_bold = 2131296795;
    public static int bonui_foundation_icon_highlightmark3_type_outlined_variant_light = 2131296796;
    public static int bonui_foundation_icon_highlightmark3_type_outlined_variant_medium = 2131296797;
    public static int bonui_foundation_icon_highlightmark4_type_filled_variant_default = 2131296798;
    public static int bonui_foundation_icon_highlightmark4_type_outlined_variant_bold = 2131296799;
    public static int bonui_foundation_icon_highlightmark4_type_outlined_variant_light = 2131296800;
    public static int bonui_foundation_icon_highlightmark4_type_outlined_variant_medium = 2131296801;
    public static int bonui_foundation_icon_highlightmark5_type_filled_variant_default = 2131296802;
    public static int bonui_foundation_icon_highlightmark5_type_outlined_variant_bold = 2131296803;
    public static int bonui_foundation_icon_highlightmark5_type_outlined_variant_light = 2131296804;
    public static int bonui_foundation_icon_highlightmark5_type_outlined_variant_medium = 2131296805;
    public static int bonui_foundation_icon_home_type_filled_variant_default = 2131296806;
    public static int bonui_foundation_icon_home_type_outlined_variant_bold = 2131296807;
    public static int bonui_foundation_icon_home_type_outlined_variant_light = 2131296808;
    public static int bonui_foundation_icon_home_type_outlined_variant_medium = 2131296809;
    public static int bonui_foundation_icon_image_type_filled_variant_default = 2131296810;
    public static int bonui_foundation_icon_image_type_outlined_variant_bold = 2131296811;
    public static int bonui_foundation_icon_image_type_outlined_variant_light = 2131296812;
    public static int bonui_foundation_icon_image_type_outlined_variant_medium = 2131296813;
    /**
     * imagetype is a separate icon from image and has its own block, 2131296814 to 2131296817. It
     * directly follows image's block, which ends at 2131296813.
     */
    public static int bonui_foundation_icon_imagetype_type_filled_variant_default = 2131296814;
    public static int bonui_foundation_icon_imagetype_type_outlined_variant_bold = 2131296815;
    public static int bonui_foundation_icon_imagetype_type_outlined_variant_light = 2131296816;
    public static int bonui_foundation_icon_imagetype_type_outlined_variant_medium = 2131296817;
    public static int bonui_foundation_icon_influencer_type_filled_variant_default = 2131296818;
    public static int bonui_foundation_icon_influencer_type_outlined_variant_bold = 2131296819;
    public static int bonui_foundation_icon_influencer_type_outlined_variant_light = 2131296820;
    public static int bonui_foundation_icon_influencer_type_outlined_variant_medium = 2131296821;
    public static int bonui_foundation_icon_infomark_type_filled_variant_default = 2131296822;
    public static int bonui_foundation_icon_infomark_type_outlined_variant_bold = 2131296823;
    public static int bonui_foundation_icon_infomark_type_outlined_variant_light = 2131296824;
    public static int bonui_foundation_icon_infomark_type_outlined_variant_medium = 2131296825;
    public static int bonui_foundation_icon_issue_type_filled_variant_default = 2131296826;
    public static int bonui_foundation_icon_issue_type_outlined_variant_bold = 2131296827;
    public static int bonui_foundation_icon_issue_type_outlined_variant_light = 2131296828;
    public static int bonui_foundation_icon_issue_type_outlined_variant_medium = 2131296829;
    public static int bonui_foundation_icon_italic_type_filled_variant_default = 2131296830;
    public static int bonui_foundation_icon_italic_type_outlined_variant_bold = 2131296831;
    public static int bonui_foundation_icon_italic_type_outlined_variant_light = 2131296832;
    public static int bonui_foundation_icon_italic_type_outlined_variant_medium = 2131296833;
    public static int bonui_foundation_icon_jumpleft_type_filled_variant_default = 2131296834;
    public static int bonui_foundation_icon_jumpleft_type_outlined_variant_bold = 2131296835;
    public static int bonui_foundation_icon_jumpleft_type_outlined_variant_light = 2131296836;
    public static int bonui_foundation_icon_jumpleft_type_outlined_variant_medium = 2131296837;
    public static int bonui_foundation_icon_jumpright_type_filled_variant_default = 2131296838;
    public static int bonui_foundation_icon_jumpright_type_outlined_variant_bold = 2131296839;
    public static int bonui_foundation_icon_jumpright_type_outlined_variant_light = 2131296840;
    public static int bonui_foundation_icon_jumpright_type_outlined_variant_medium = 2131296841;
    public static int bonui_foundation_icon_keep_type_filled_variant_default = 2131296842;
    public static int bonui_foundation_icon_keep_type_outlined_variant_bold = 2131296843;
    public static int bonui_foundation_icon_keep_type_outlined_variant_light = 2131296844;
    public static int bonui_foundation_icon_keep_type_outlined_variant_medium = 2131296845;
    public static int bonui_foundation_icon_keyboard_type_filled_variant_default = 2131296846;
    public static int bonui_foundation_icon_keyboard_type_outlined_variant_bold = 2131296847;
    public static int bonui_foundation_icon_keyboard_type_outlined_variant_light = 2131296848;
    public static int bonui_foundation_icon_keyboard_type_outlined_variant_medium = 2131296849;
    public static int bonui_foundation_icon_leftalign_type_filled_variant_default = 2131296850;
    public static int bonui_foundation_icon_leftalign_type_outlined_variant_bold = 2131296851;
    public static int bonui_foundation_icon_leftalign_type_outlined_variant_light = 2131296852;
    public static int bonui_foundation_icon_leftalign_type_outlined_variant_medium = 2131296853;
    /**
     * The icon word and the variant suffix are independent.
     * bonui_foundation_icon_light_type_outlined_variant_light is the light-weight outlined form of
     * the light icon, and it sits at block base + 2 like every other light variant.
     */
    public static int bonui_foundation_icon_light_type_filled_variant_default = 2131296854;
    public static int bonui_foundation_icon_light_type_outlined_variant_bold = 2131296855;
    public static int bonui_foundation_icon_light_type_outlined_variant_light = 2131296856;
    public static int bonui_foundation_icon_light_type_outlined_variant_medium = 2131296857;
    public static int bonui_foundation_icon_like_type_filled_variant_default = 2131296858;
    public static int bonui_foundation_icon_like_type_outlined_variant_bold = 2131296859;
    public static int bonui_foundation_icon_like_type_outlined_variant_light = 2131296860;
    public static int bonui_foundation_icon_like_type_outlined_variant_medium = 2131296861;
    public static int bonui_foundation_icon_link_type_filled_variant_default = 2131296862;
    public static int bonui_foundation_icon_link_type_outlined_variant_bold = 2131296863;
    public static int bonui_foundation_icon_link_type_outlined_variant_light = 2131296864;
    public static int bonui_foundation_icon_link_type_outlined_variant_medium = 2131296865;
    public static int bonui_foundation_icon_location_type_filled_variant_default = 2131296866;
    public static int bonui_foundation_icon_location_type_outlined_variant_bold = 2131296867;
    public static int bonui_foundation_icon_location_type_outlined_variant_light = 2131296868;
    public static int bonui_foundation_icon_location_type_outlined_variant_medium = 2131296869;
    public static int bonui_foundation_icon_locked_type_filled_variant_default = 2131296870;
    public static int bonui_foundation_icon_locked_type_outlined_variant_bold = 2131296871;
    public static int bonui_foundation_icon_locked_type_outlined_variant_light = 2131296872;
    public static int bonui_foundation_icon_locked_type_outlined_variant_medium = 2131296873;
    public static int bonui_foundation_icon_mail_type_filled_variant_default = 2131296874;
    public static int bonui_foundation_icon_mail_type_outlined_variant_bold = 2131296875;
    public static int bonui_foundation_icon_mail_type_outlined_variant_light = 2131296876;
    public static int bonui_foundation_icon_mail_type_outlined_variant_medium = 2131296877;
    public static int bonui_foundation_icon_menu_type_filled_variant_default = 2131296878;
    public static int bonui_foundation_icon_menu_type_outlined_variant_bold = 2131296879;
    public static int bonui_foundation_icon_menu_type_outlined_variant_light = 2131296880;
    public static int bonui_foundation_icon_menu_type_outlined_variant_medium = 2131296881;
    public static int bonui_foundation_icon_mic_type_filled_variant_default = 2131296882;
    public static int bonui_foundation_icon_mic_type_outlined_variant_bold = 2131296883;
    public static int bonui_foundation_icon_mic_type_outlined_variant_light = 2131296884;
    public static int bonui_foundation_icon_mic_type_outlined_variant_medium = 2131296885;
    public static int bonui_foundation_icon_morehorizontal_type_filled_variant_default = 2131296886;
    public static int bonui_foundation_icon_morehorizontal_type_outlined_variant_bold = 2131296887;
    public static int bonui_foundation_icon_morehorizontal_type_outlined_variant_light = 2131296888;
    public static int bonui_foundation_icon_morehorizontal_type_outlined_variant_medium = 2131296889;
    public static int bonui_foundation_icon_morevertical_type_filled_variant_default = 2131296890;
    public static int bonui_foundation_icon_morevertical_type_outlined_variant_bold = 2131296891;
    public static int bonui_foundation_icon_morevertical_type_outlined_variant_light = 2131296892;
    public static int bonui_foundation_icon_morevertical_type_outlined_variant_medium = 2131296893;
    public static int bonui_foundation_icon_movie_type_filled_variant_default = 2131296894;
    public static int bonui_foundation_icon_movie_type_outlined_variant_bold = 2131296895;
    public static int bonui_foundation_icon_movie_type_outlined_variant_light = 2131296896;
    public static int bonui_foundation_icon_movie_type_outlined_variant_medium = 2131296897;
    public static int bonui_foundation_icon_mylocation_type_filled_variant_default = 2131296898;
    public static int bonui_foundation_icon_mylocation_type_outlined_variant_bold = 2131296899;
    public static int bonui_foundation_icon_mylocation_type_outlined_variant_light = 2131296900;
    public static int bonui_foundation_icon_mylocation_type_outlined_variant_medium = 2131296901;
    public static int bonui_foundation_icon_news_type_filled_variant_default = 2131296902;
    public static int bonui_foundation_icon_news_type_outlined_variant_bold = 2131296903;
    public static int bonui_foundation_icon_news_type_outlined_variant_light = 2131296904;
    public static int bonui_foundation_icon_news_type_outlined_variant_medium = 2131296905;
    /**
     * nlogo has a single filled entry with no variant suffix, so it takes only one value,
     * 2131296906, instead of a block of four.
     */
    public static int bonui_foundation_icon_nlogo_type_filled = 2131296906;
    /**
     * Because nlogo takes one value, every block from here on starts on an odd value
     * (notifications at 2131296907). Every filled-default value above starts on an even one (news
     * at 2131296902), so parity alone does not tell a filled default from an outlined variant
     * across the whole table.
     */
    public static int bonui_foundation_icon_notifications_type_filled_variant_default = 2131296907;
    public static int bonui_foundation_icon_notifications_type_outlined_variant_bold = 2131296908;
    public static int bonui_foundation_icon_notifications_type_outlined_variant_light = 2131296909;
    public static int bonui_foundation_icon_notifications_type_outlined_variant_medium = 2131296910;
    /**
     * notifications, notificationsadd and notificationson are distinct icon names that share a
     * prefix, and each gets its own block. A match on the prefix notifications alone would hit all
     * three.
     */
    public static int bonui_foundation_icon_notificationsadd_type_filled_variant_default = 2131296911;
    public static int bonui_foundation_icon_notificationsadd_type_outlined_variant_bold = 2131296912;
    public static int bonui_foundation_icon_notificationsadd_type_outlined_variant_light = 2131296913;
    public static int bonui_foundation_icon_notificationsadd_type_outlined_variant_medium = 2131296914;
    /**
     * This is the highest value in the table. A field added after it continues the run at
     * 2131296916.
     */
    public static int bonui_foundation_icon_notificationson_type_filled_variant_default = 2131296915;
}
