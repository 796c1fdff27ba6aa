/*
 * Holds a table of 886 named int constants, each fixed at compile time to a distinct value in the
 * unbroken range 2131886080 to 2131886965. There are no methods and no mutable state: other code
 * reads the fields directly. Each field is a static final int set from a literal, so the Java
 * compiler copies the number into every class that references it instead of reading it at run
 * time. Values rise by one per declared field, except in one block of twelve among the Base_V14
 * names, where position in the list and value disagree.
 */
package com.renverio.renverio;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, though no caller needs an instance because every field is static.
 * Reading a field does not start class initialization, because a constant variable is resolved
 * when the caller is compiled. Renaming or deleting a field makes each source reference fail to
 * compile, which is the loud failure. Changing a value is the quiet one: classes compiled earlier
 * keep the old number until they are rebuilt.
 */
public final class R$style {
    /**
     * Lowest value in the table and the base for all the others. Outside the Base_V14 block, a
     * field's value equals 2131886080 plus the number of fields declared before it. For example,
     * AppTheme has nine fields above it, and 2131886080 + 9 = 2131886089, which matches its
     * literal. In hexadecimal this base is 0x7F120000. Every value here shares the upper sixteen
     * bits 0x7F12, and only the low sixteen bits vary, from 0x0000 up.
     */
    public static final int ActionSheetStyleiOS10 = 2131886080;
    /**
     * This field follows the base directly, so its value is 2131886080 + 1. Because no number in
     * the span is skipped and none outside it is used, a value v belongs to this table exactly
     * when 2131886080 <= v <= 2131886965. Any int outside that span cannot equal any field
     * declared here.
     */
    public static final int AlertDialog_AppCompat = 2131886081;
    public static final int AlertDialog_AppCompat_Light = 2131886082;
    /**
     * A name with no underscore between its words sits at offset 3, between the AlertDialog
     * entries and the Animation entries. Its neighbours by value are the same as its neighbours in
     * the list.
     */
    public static final int AndroidThemeColorAccentYellow = 2131886083;
    /**
     * The three Animation_AppCompat names take offsets 4, 5 and 6, and the Animation_Design and
     * Animation_MaterialComponents names follow at 7 and 8. In this stretch, grouping by name
     * prefix and grouping by number give the same result.
     */
    public static final int Animation_AppCompat_Dialog = 2131886084;
    public static final int Animation_AppCompat_DropDownUp = 2131886085;
    public static final int Animation_AppCompat_Tooltip = 2131886086;
    public static final int Animation_Design_BottomSheetDialog = 2131886087;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131886088;
    /**
     * Seven names with the AppTheme prefix run from offset 9 to offset 15. AppTheme_NoAction and
     * AppTheme_NoActionBar differ by only a few letters, yet they hold 2131886091 and 2131886094.
     * A typo between them still compiles and silently selects the other entry.
     */
    public static final int AppTheme = 2131886089;
    public static final int AppTheme_AppBarOverlay = 2131886090;
    public static final int AppTheme_NoAction = 2131886091;
    public static final int AppTheme_NoAction_FullScreen = 2131886092;
    public static final int AppTheme_NoAction_FullScreen_Splash = 2131886093;
    public static final int AppTheme_NoActionBar = 2131886094;
    public static final int AppTheme_NoActionBar_SingleTask = 2131886095;
    /**
     * The Base_ prefix starts here and covers offsets 16 to 231. Inside this stretch, values
     * follow declaration order except in the Base_V14 block further down. Code that steps through
     * these values by adding one should not expect to meet the names in the order they are
     * written.
     */
    public static final int Base_AlertDialog_AppCompat = 2131886096;
    public static final int Base_AlertDialog_AppCompat_Light = 2131886097;
    public static final int Base_Animation_AppCompat_Dialog = 2131886098;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131886099;
    public static final int Base_Animation_AppCompat_Tooltip = 2131886100;
    public static final int Base_CardView = 2131886101;
    public static final int Base_DialogWindowTitle_AppCompat = 2131886102;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131886103;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131886104;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131886105;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131886106;
    /**
     * Base_TextAppearance_AppCompat holds 2131886107, and the unprefixed TextAppearance_AppCompat
     * holds 2131886399, a gap of 292. Body1 shows the same gap: 2131886108 against 2131886400. The
     * gap is not constant across the two lists. The Light_Widget_PopupMenu_Large pair is
     * 2131886120 against 2131886414, a gap of 294, because the unprefixed list has two extra
     * Light_SearchResult names before it. Reference each field by name instead of deriving one
     * family's value from the other.
     */
    public static final int Base_TextAppearance_AppCompat = 2131886107;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131886108;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131886109;
    public static final int Base_TextAppearance_AppCompat_Button = 2131886110;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131886111;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131886112;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131886113;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131886114;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131886115;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131886116;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131886117;
    public static final int Base_TextAppearance_AppCompat_Large = 2131886118;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131886119;
    /**
     * Offset 40. It is preceded by thirteen names that appear in the same order in the unprefixed
     * TextAppearance_AppCompat list. This is the point where that list and this one stop lining
     * up.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886120;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886121;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131886122;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131886123;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131886124;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131886125;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131886126;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131886127;
    public static final int Base_TextAppearance_AppCompat_Small = 2131886128;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131886129;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131886130;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131886131;
    public static final int Base_TextAppearance_AppCompat_Title = 2131886132;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131886133;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131886134;
    /**
     * The ActionBar and ActionMode text appearance names take 2131886135 to 2131886141. This list
     * has no ActionMode Subtitle_Inverse or Title_Inverse names, which the unprefixed list adds.
     * That is a second reason the distance between the two lists grows toward their ends.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886135;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886136;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886137;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886138;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886139;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886140;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886141;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131886142;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886143;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131886144;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131886145;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131886146;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886147;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886148;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886149;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131886150;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886151;
    /**
     * Four names with the Base_TextAppearance_MaterialComponents prefix take offsets 72 to 75. The
     * last AppCompat text appearance, 2131886151, is followed directly by 2131886152, so the
     * change of prefix leaves no hole in the numbers.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131886152;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2131886153;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131886154;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131886155;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886156;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886157;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886158;
    /**
     * The Base_Theme names, AppCompat first and MaterialComponents from 2131886173, fill offsets
     * 79 to 111 without a hole. Each Bridge name is its own field. Base_Theme_MaterialComponents
     * at 2131886173 and Base_Theme_MaterialComponents_Bridge at 2131886174 happen to be
     * neighbours, but nothing makes that pairing hold for other Bridge names.
     */
    public static final int Base_Theme_AppCompat = 2131886159;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131886160;
    public static final int Base_Theme_AppCompat_Dialog = 2131886161;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131886162;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131886163;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131886164;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131886165;
    public static final int Base_Theme_AppCompat_Light = 2131886166;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131886167;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131886168;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131886169;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131886170;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131886171;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131886172;
    /**
     * Offset 93. The Light names below fill 2131886182 to 2131886191, and their Bridge forms are
     * interleaved by position rather than gathered at the end. Light_DarkActionBar at 2131886184
     * is directly followed by Light_DarkActionBar_Bridge at 2131886185.
     */
    public static final int Base_Theme_MaterialComponents = 2131886173;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131886174;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131886175;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131886176;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131886177;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131886178;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131886179;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131886180;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131886181;
    public static final int Base_Theme_MaterialComponents_Light = 2131886182;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131886183;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131886184;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886185;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131886186;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131886187;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131886188;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131886189;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886190;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131886191;
    /**
     * Base_ThemeOverlay names begin at 2131886192, one above the last Base_Theme value,
     * 2131886191. In plain character order, ThemeOverlay would come before Theme_, because capital
     * O sorts below underscore. Here it is declared and numbered after. The sequence is therefore
     * not a simple character sort, and the right slot for a new name cannot be found by sorting
     * alone.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131886192;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131886193;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131886194;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131886195;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131886196;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131886197;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131886198;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131886199;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886200;
    /**
     * Dialog_Alert_Framework at 2131886201 and Light_Dialog_Alert_Framework at 2131886202 are
     * neighbours. The MaterialAlertDialog overlay at 2131886203 closes the Base_ThemeOverlay names
     * at offset 123.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131886201;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131886202;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131886203;
    /**
     * This is the only stretch where declaration order and value order disagree. The three
     * Base_V14_ThemeOverlay fields hold 2131886213, 2131886214 and 2131886215. The nine
     * Base_V14_Theme fields declared after them hold 2131886204 through 2131886212. Together the
     * twelve fields cover 2131886204 to 2131886215 exactly once, so every value in the table is
     * still distinct. For this field, 124 fields come before it, but its offset is 133, not 124.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131886213;
    /**
     * This is offset 134, the second of the three overlays. Inside this sub-block the step of one
     * between neighbours still holds, even though the sub-block as a whole sits above the nine
     * Theme values declared after it.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886214;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131886215;
    /**
     * Value order restarts at the low end here. 2131886204 is offset 124, the number the first
     * field of this block would have had if declaration order held. Counting from 2131886204 up to
     * 2131886212 runs through these nine fields in their written order, then jumps back to the
     * three overlay fields declared above.
     */
    public static final int Base_V14_Theme_MaterialComponents = 2131886204;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131886205;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131886206;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131886207;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131886208;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131886209;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886210;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131886211;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131886212;
    /**
     * From here the rule value = base + fields before it holds again. 136 fields come before this
     * one, and 2131886080 + 136 = 2131886216, one above the last overlay value, 2131886215. That
     * continuity shows the shuffled block neither adds nor skips a number.
     */
    public static final int Base_V21_Theme_AppCompat = 2131886216;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131886217;
    public static final int Base_V21_Theme_AppCompat_Light = 2131886218;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131886219;
    public static final int Base_V21_Theme_MaterialComponents = 2131886220;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131886221;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2131886222;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131886223;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131886224;
    /**
     * The Base_V22, Base_V23, Base_V26 and Base_V28 names take pairs of adjacent values from
     * 2131886225 to 2131886233, with a third V26 entry at 2131886231. The number inside each name
     * does not appear anywhere in its value.
     */
    public static final int Base_V22_Theme_AppCompat = 2131886225;
    public static final int Base_V22_Theme_AppCompat_Light = 2131886226;
    public static final int Base_V23_Theme_AppCompat = 2131886227;
    public static final int Base_V23_Theme_AppCompat_Light = 2131886228;
    public static final int Base_V26_Theme_AppCompat = 2131886229;
    public static final int Base_V26_Theme_AppCompat_Light = 2131886230;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131886231;
    public static final int Base_V28_Theme_AppCompat = 2131886232;
    public static final int Base_V28_Theme_AppCompat_Light = 2131886233;
    /**
     * The Base_V7 names are declared and numbered after Base_V28, even though seven is less than
     * twenty-eight. Here the order matches a character-by-character comparison, in which 7 follows
     * 2, not the size of the number. Their values start at 2131886234 and run to 2131886241.
     */
    public static final int Base_V7_Theme_AppCompat = 2131886234;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131886235;
    public static final int Base_V7_Theme_AppCompat_Light = 2131886236;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131886237;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131886238;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131886239;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131886240;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131886241;
    /**
     * The Base_Widget_AppCompat names fill 2131886242 to 2131886299, which is fifty-eight
     * consecutive values. The unprefixed Widget_AppCompat_ActionBar is 2131886617, 375 higher. The
     * unprefixed Toolbar_Button_Navigation is 2131886689 against 2131886299 here, 390 higher. The
     * unprefixed list has extra Light and Inverse names, so the distance between the two lists
     * grows along them.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131886242;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131886243;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131886244;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131886245;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131886246;
    public static final int Base_Widget_AppCompat_ActionButton = 2131886247;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131886248;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131886249;
    public static final int Base_Widget_AppCompat_ActionMode = 2131886250;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131886251;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131886252;
    public static final int Base_Widget_AppCompat_Button = 2131886253;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131886254;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131886255;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886256;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131886257;
    public static final int Base_Widget_AppCompat_Button_Small = 2131886258;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131886259;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131886260;
    /**
     * CheckBox, RadioButton and Switch hold 2131886261 to 2131886263. Because they are constant
     * variables, they can be used directly as case labels in a switch on an int. Because their
     * values differ, such a switch compiles without a duplicate-label error.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131886261;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131886262;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131886263;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131886264;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131886265;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131886266;
    public static final int Base_Widget_AppCompat_EditText = 2131886267;
    public static final int Base_Widget_AppCompat_ImageButton = 2131886268;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131886269;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131886270;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131886271;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131886272;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886273;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131886274;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131886275;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131886276;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131886277;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131886278;
    public static final int Base_Widget_AppCompat_ListView = 2131886279;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131886280;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131886281;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131886282;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131886283;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131886284;
    /**
     * ProgressBar and its Horizontal form hold 2131886285 and 2131886286. The RatingBar names
     * after them hold 2131886287 to 2131886289, and the plain name comes before its Indicator and
     * Small forms.
     */
    public static final int Base_Widget_AppCompat_ProgressBar = 2131886285;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131886286;
    public static final int Base_Widget_AppCompat_RatingBar = 2131886287;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131886288;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131886289;
    /**
     * SearchView at 2131886290 and SearchView_ActionBar at 2131886291 come before SeekBar at
     * 2131886292. Inside each pair, the shorter name takes the lower value.
     */
    public static final int Base_Widget_AppCompat_SearchView = 2131886290;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131886291;
    public static final int Base_Widget_AppCompat_SeekBar = 2131886292;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131886293;
    public static final int Base_Widget_AppCompat_Spinner = 2131886294;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131886295;
    public static final int Base_Widget_AppCompat_TextView = 2131886296;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131886297;
    public static final int Base_Widget_AppCompat_Toolbar = 2131886298;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131886299;
    public static final int Base_Widget_Design_TabLayout = 2131886300;
    /**
     * The Base_Widget_MaterialComponents names fill 2131886301 to 2131886311 and end the Base_
     * prefix at offset 231. The next field, BottomDialog, takes 2131886312 with no gap, so the
     * boundary between prefixes shows only in the names.
     */
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131886301;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131886302;
    public static final int Base_Widget_MaterialComponents_Chip = 2131886303;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2131886304;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131886305;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131886306;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131886307;
    public static final int Base_Widget_MaterialComponents_Slider = 2131886308;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131886309;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131886310;
    public static final int Base_Widget_MaterialComponents_TextView = 2131886311;
    /**
     * This starts a run of short names without a longer prefix, such as BottomDialog, CardView,
     * DarkTheme and EmptyTheme. They are numbered in the same single sequence as the prefixed
     * names, so nothing in a value marks which kind of name it belongs to.
     */
    public static final int BottomDialog = 2131886312;
    /**
     * CardView at 2131886313 is a separate field from Base_CardView at 2131886101, 212 places
     * apart. The two are not linked by any shared value or by any arithmetic that holds across the
     * table.
     */
    public static final int CardView = 2131886313;
    public static final int CardView_Dark = 2131886314;
    public static final int CardView_Light = 2131886315;
    public static final int DarkTheme = 2131886316;
    public static final int DialogActivity = 2131886317;
    public static final int DialogDefaultAnim = 2131886318;
    public static final int EmptyTheme = 2131886319;
    /**
     * IndicatorView and its Large, Loading and Small forms take 2131886320 to 2131886323. The bare
     * name is the lowest of the four.
     */
    public static final int IndicatorView = 2131886320;
    public static final int IndicatorView_Large = 2131886321;
    public static final int IndicatorView_Loading = 2131886322;
    public static final int IndicatorView_Small = 2131886323;
    /**
     * Ten MaterialAlertDialog names fill 2131886324 to 2131886333. Each CenterStacked form sits
     * one above its plain form: for example, Title_Icon is 2131886328 and Title_Icon_CenterStacked
     * is 2131886329. An off-by-one in code that computes values would land on the sibling instead
     * of failing.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2131886324;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131886325;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131886326;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131886327;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131886328;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131886329;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131886330;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131886331;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131886332;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131886333;
    /**
     * The Platform_ names run from 2131886334 to 2131886347. Platform_V21 and Platform_V25 come
     * after the untagged Platform_ThemeOverlay names and before Platform_Widget, which matches the
     * letter V coming before W.
     */
    public static final int Platform_AppCompat = 2131886334;
    public static final int Platform_AppCompat_Light = 2131886335;
    public static final int Platform_MaterialComponents = 2131886336;
    public static final int Platform_MaterialComponents_Dialog = 2131886337;
    public static final int Platform_MaterialComponents_Light = 2131886338;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131886339;
    public static final int Platform_ThemeOverlay_AppCompat = 2131886340;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131886341;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131886342;
    public static final int Platform_V21_AppCompat = 2131886343;
    public static final int Platform_V21_AppCompat_Light = 2131886344;
    public static final int Platform_V25_AppCompat = 2131886345;
    public static final int Platform_V25_AppCompat_Light = 2131886346;
    public static final int Platform_Widget_AppCompat_Spinner = 2131886347;
    /**
     * Two names with the RP_ prefix sit at 2131886348 and 2131886349, between the Platform_ and
     * RtlOverlay_ names. A field's value comes only from its literal. Moving a declaration would
     * not change its number, but it would break the pattern that position predicts value.
     */
    public static final int RP_Dialog = 2131886348;
    public static final int RP_FullScreenTheme = 2131886349;
    /**
     * The RtlOverlay and RtlUnderlay names fill 2131886350 to 2131886366, seventeen values.
     * Search_DropDown_Icon1 and Icon2 hold 2131886360 and 2131886361. They are separate constants,
     * and no rule built from the digit in the name gives either value.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131886350;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131886351;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131886352;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131886353;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131886354;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131886355;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131886356;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131886357;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131886358;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131886359;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131886360;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131886361;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131886362;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131886363;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131886364;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131886365;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131886366;
    /**
     * ShapeAppearance_MaterialComponents and its suffixed forms hold 2131886367 to 2131886372.
     * ShapeAppearanceOverlay and its forms follow from 2131886373 to 2131886387. The bare
     * ShapeAppearanceOverlay at 2131886373 is its own field and differs from every suffixed form.
     */
    public static final int ShapeAppearance_MaterialComponents = 2131886367;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131886368;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131886369;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131886370;
    public static final int ShapeAppearance_MaterialComponents_Test = 2131886371;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131886372;
    public static final int ShapeAppearanceOverlay = 2131886373;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131886374;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2131886375;
    public static final int ShapeAppearanceOverlay_Cut = 2131886376;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131886377;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131886378;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131886379;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131886380;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131886381;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131886382;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131886383;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131886384;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131886385;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2131886386;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131886387;
    /**
     * Names starting with Test_, TestStyle or TestTheme fill 2131886388 to 2131886398. Like every
     * field here, they are public and can be reached from any code. The prefix does nothing in
     * Java.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131886388;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131886389;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131886390;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131886391;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131886392;
    public static final int TestStyleWithLineHeight = 2131886393;
    public static final int TestStyleWithLineHeightAppearance = 2131886394;
    public static final int TestStyleWithThemeLineHeightAttribute = 2131886395;
    public static final int TestStyleWithoutLineHeight = 2131886396;
    public static final int TestThemeWithLineHeight = 2131886397;
    public static final int TestThemeWithLineHeightDisabled = 2131886398;
    /**
     * The TextAppearance_AppCompat names fill 2131886399 to 2131886446, forty-eight values. The
     * Base_TextAppearance_AppCompat list has forty-five, from 2131886107 to 2131886151. Because
     * the counts differ, an index into one list does not carry over to the other.
     */
    public static final int TextAppearance_AppCompat = 2131886399;
    public static final int TextAppearance_AppCompat_Body1 = 2131886400;
    public static final int TextAppearance_AppCompat_Body2 = 2131886401;
    public static final int TextAppearance_AppCompat_Button = 2131886402;
    public static final int TextAppearance_AppCompat_Caption = 2131886403;
    public static final int TextAppearance_AppCompat_Display1 = 2131886404;
    public static final int TextAppearance_AppCompat_Display2 = 2131886405;
    public static final int TextAppearance_AppCompat_Display3 = 2131886406;
    public static final int TextAppearance_AppCompat_Display4 = 2131886407;
    public static final int TextAppearance_AppCompat_Headline = 2131886408;
    public static final int TextAppearance_AppCompat_Inverse = 2131886409;
    public static final int TextAppearance_AppCompat_Large = 2131886410;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131886411;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131886412;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131886413;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886414;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886415;
    public static final int TextAppearance_AppCompat_Medium = 2131886416;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131886417;
    public static final int TextAppearance_AppCompat_Menu = 2131886418;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131886419;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131886420;
    public static final int TextAppearance_AppCompat_Small = 2131886421;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131886422;
    public static final int TextAppearance_AppCompat_Subhead = 2131886423;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131886424;
    public static final int TextAppearance_AppCompat_Title = 2131886425;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131886426;
    public static final int TextAppearance_AppCompat_Tooltip = 2131886427;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886428;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886429;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886430;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886431;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886432;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886433;
    /**
     * ActionMode_Subtitle_Inverse at 2131886434 and ActionMode_Title_Inverse at 2131886436 each
     * sit one above their plain names. These are among the names that have no Base_TextAppearance
     * counterpart above.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131886434;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886435;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131886436;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131886437;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886438;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131886439;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131886440;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131886441;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886442;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886443;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886444;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131886445;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886446;
    /**
     * Ten TextAppearance_Compat_Notification names use 2131886447 to 2131886456. Each _Media form
     * is one above its plain name: Info is 2131886448 and Info_Media is 2131886449. Line2, Time
     * and Title follow the same pairing.
     */
    public static final int TextAppearance_Compat_Notification = 2131886447;
    public static final int TextAppearance_Compat_Notification_Info = 2131886448;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131886449;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131886450;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886451;
    public static final int TextAppearance_Compat_Notification_Media = 2131886452;
    public static final int TextAppearance_Compat_Notification_Time = 2131886453;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131886454;
    public static final int TextAppearance_Compat_Notification_Title = 2131886455;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131886456;
    /**
     * The TextAppearance_Design names fill 2131886457 to 2131886467. Counter at 2131886458 and
     * Counter_Overflow at 2131886459 are neighbours. The other Design names each appear once, with
     * no suffixed form.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131886457;
    public static final int TextAppearance_Design_Counter = 2131886458;
    public static final int TextAppearance_Design_Counter_Overflow = 2131886459;
    public static final int TextAppearance_Design_Error = 2131886460;
    public static final int TextAppearance_Design_HelperText = 2131886461;
    public static final int TextAppearance_Design_Hint = 2131886462;
    public static final int TextAppearance_Design_Placeholder = 2131886463;
    public static final int TextAppearance_Design_Prefix = 2131886464;
    public static final int TextAppearance_Design_Snackbar_Message = 2131886465;
    public static final int TextAppearance_Design_Suffix = 2131886466;
    public static final int TextAppearance_Design_Tab = 2131886467;
    /**
     * Sixteen TextAppearance_MaterialComponents names fill 2131886468 to 2131886483. Headline1
     * through Headline6 are consecutive, 2131886474 to 2131886479, so in this stretch Headline n
     * equals 2131886473 + n. That relation comes only from placement and would break if a name
     * were declared between them.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2131886468;
    public static final int TextAppearance_MaterialComponents_Body1 = 2131886469;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131886470;
    public static final int TextAppearance_MaterialComponents_Button = 2131886471;
    public static final int TextAppearance_MaterialComponents_Caption = 2131886472;
    public static final int TextAppearance_MaterialComponents_Chip = 2131886473;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131886474;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131886475;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131886476;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131886477;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131886478;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131886479;
    public static final int TextAppearance_MaterialComponents_Overline = 2131886480;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131886481;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131886482;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2131886483;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886484;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886485;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886486;
    /**
     * The Theme_AppCompat names fill 2131886487 to 2131886508, twenty-two values, with the
     * DayNight forms at 2131886489 to 2131886495. Theme_AppCompat itself is 2131886487, which
     * differs from Base_Theme_AppCompat at 2131886159 and Base_V21_Theme_AppCompat at 2131886216.
     * Fields with similar names are not interchangeable.
     */
    public static final int Theme_AppCompat = 2131886487;
    public static final int Theme_AppCompat_CompactMenu = 2131886488;
    public static final int Theme_AppCompat_DayNight = 2131886489;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131886490;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131886491;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131886492;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131886493;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131886494;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131886495;
    public static final int Theme_AppCompat_Dialog = 2131886496;
    public static final int Theme_AppCompat_Dialog_Alert = 2131886497;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131886498;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131886499;
    public static final int Theme_AppCompat_Empty = 2131886500;
    public static final int Theme_AppCompat_Light = 2131886501;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131886502;
    public static final int Theme_AppCompat_Light_Dialog = 2131886503;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131886504;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131886505;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131886506;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131886507;
    public static final int Theme_AppCompat_NoActionBar = 2131886508;
    /**
     * The six Theme_Design names fill 2131886509 to 2131886514. The two BottomSheetDialog forms
     * sit at 2131886510 and 2131886512, separated by Theme_Design_Light.
     */
    public static final int Theme_Design = 2131886509;
    public static final int Theme_Design_BottomSheetDialog = 2131886510;
    public static final int Theme_Design_Light = 2131886511;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131886512;
    public static final int Theme_Design_Light_NoActionBar = 2131886513;
    public static final int Theme_Design_NoActionBar = 2131886514;
    /**
     * The Theme_MaterialComponents names fill 2131886515 to 2131886563, forty-nine values. Bridge
     * twins are not always neighbours. DayNight_Dialog_Alert at 2131886525 and its Bridge form at
     * 2131886526 are adjacent. DayNight_Dialog at 2131886524 and DayNight_Dialog_Bridge at
     * 2131886527 are three apart, with the Alert pair between them.
     */
    public static final int Theme_MaterialComponents = 2131886515;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131886516;
    public static final int Theme_MaterialComponents_Bridge = 2131886517;
    public static final int Theme_MaterialComponents_CompactMenu = 2131886518;
    public static final int Theme_MaterialComponents_DayNight = 2131886519;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131886520;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131886521;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131886522;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131886523;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131886524;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131886525;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131886526;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131886527;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131886528;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131886529;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131886530;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131886531;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131886532;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131886533;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131886534;
    public static final int Theme_MaterialComponents_Dialog = 2131886535;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131886536;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131886537;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131886538;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131886539;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131886540;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131886541;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131886542;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131886543;
    public static final int Theme_MaterialComponents_Light = 2131886544;
    /**
     * BarSize at 2131886545 and LargeTouch at 2131886559 occur only in the Light forms of this
     * family. Their places follow from the letters of their names among the other Light entries,
     * not from any grouping by kind.
     */
    public static final int Theme_MaterialComponents_Light_BarSize = 2131886545;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131886546;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131886547;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131886548;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886549;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131886550;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131886551;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131886552;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131886553;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131886554;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131886555;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886556;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131886557;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131886558;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2131886559;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131886560;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131886561;
    public static final int Theme_MaterialComponents_NoActionBar = 2131886562;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131886563;
    /**
     * The ThemeOverlay_AppCompat and ThemeOverlay_MaterialComponents names fill 2131886564 to
     * 2131886610. In the MaterialAlertDialog_Picker_Date entries, 2131886597 to 2131886601,
     * Header_Text_Day at 2131886600 directly follows Header_Text at 2131886599.
     */
    public static final int ThemeOverlay_AppCompat = 2131886564;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131886565;
    public static final int ThemeOverlay_AppCompat_Dark = 2131886566;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131886567;
    public static final int ThemeOverlay_AppCompat_DayNight = 2131886568;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131886569;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131886570;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131886571;
    public static final int ThemeOverlay_AppCompat_Light = 2131886572;
    public static final int ThemeOverlay_Design_TextInputEditText = 2131886573;
    public static final int ThemeOverlay_MaterialComponents = 2131886574;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131886575;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131886576;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131886577;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131886578;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131886579;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131886580;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131886581;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131886582;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131886583;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131886584;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131886585;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131886586;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131886587;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131886588;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131886589;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886590;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131886591;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131886592;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2131886593;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131886594;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131886595;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131886596;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131886597;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131886598;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131886599;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131886600;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131886601;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131886602;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131886603;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131886604;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131886605;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886606;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131886607;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886608;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131886609;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131886610;
    /**
     * The name has no underscore after ThemeOverlay, so it is a separate identifier and is placed
     * after the whole ThemeOverlay_ family, at 2131886611. The similar unbroken name near the
     * start of the table holds 2131886083, so these two names share no numbering.
     */
    public static final int ThemeOverlayColorAccentRed = 2131886611;
    public static final int Toolbar_SubTitleText = 2131886612;
    public static final int Toolbar_TitleText = 2131886613;
    /**
     * TopDialog, TopInAnim and WatcherTheme take 2131886614 to 2131886616. They close the
     * short-name stretch before the Widget_ names begin.
     */
    public static final int TopDialog = 2131886614;
    public static final int TopInAnim = 2131886615;
    public static final int WatcherTheme = 2131886616;
    /**
     * The Widget_AppCompat names fill 2131886617 to 2131886689, seventy-three values. The Light
     * forms with Inverse sit one above their plain forms: Light_ActionBar_Solid is 2131886644 and
     * Light_ActionBar_Solid_Inverse is 2131886645.
     */
    public static final int Widget_AppCompat_ActionBar = 2131886617;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131886618;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131886619;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131886620;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131886621;
    public static final int Widget_AppCompat_ActionButton = 2131886622;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131886623;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131886624;
    public static final int Widget_AppCompat_ActionMode = 2131886625;
    public static final int Widget_AppCompat_ActivityChooserView = 2131886626;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131886627;
    public static final int Widget_AppCompat_Button = 2131886628;
    public static final int Widget_AppCompat_Button_Borderless = 2131886629;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131886630;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886631;
    public static final int Widget_AppCompat_Button_Colored = 2131886632;
    public static final int Widget_AppCompat_Button_Small = 2131886633;
    public static final int Widget_AppCompat_ButtonBar = 2131886634;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131886635;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131886636;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131886637;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131886638;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131886639;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131886640;
    public static final int Widget_AppCompat_EditText = 2131886641;
    public static final int Widget_AppCompat_ImageButton = 2131886642;
    public static final int Widget_AppCompat_Light_ActionBar = 2131886643;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131886644;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131886645;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131886646;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131886647;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131886648;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886649;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131886650;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131886651;
    public static final int Widget_AppCompat_Light_ActionButton = 2131886652;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131886653;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131886654;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131886655;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131886656;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131886657;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131886658;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131886659;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131886660;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131886661;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131886662;
    public static final int Widget_AppCompat_Light_SearchView = 2131886663;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131886664;
    public static final int Widget_AppCompat_ListMenuView = 2131886665;
    public static final int Widget_AppCompat_ListPopupWindow = 2131886666;
    public static final int Widget_AppCompat_ListView = 2131886667;
    public static final int Widget_AppCompat_ListView_DropDown = 2131886668;
    public static final int Widget_AppCompat_ListView_Menu = 2131886669;
    public static final int Widget_AppCompat_PopupMenu = 2131886670;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131886671;
    public static final int Widget_AppCompat_PopupWindow = 2131886672;
    public static final int Widget_AppCompat_ProgressBar = 2131886673;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131886674;
    public static final int Widget_AppCompat_RatingBar = 2131886675;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131886676;
    public static final int Widget_AppCompat_RatingBar_Small = 2131886677;
    public static final int Widget_AppCompat_SearchView = 2131886678;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131886679;
    public static final int Widget_AppCompat_SeekBar = 2131886680;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131886681;
    public static final int Widget_AppCompat_Spinner = 2131886682;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131886683;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131886684;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131886685;
    public static final int Widget_AppCompat_TextView = 2131886686;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131886687;
    public static final int Widget_AppCompat_Toolbar = 2131886688;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131886689;
    /**
     * Widget_Compat takes 2131886690 and 2131886691. Widget_Design follows from 2131886692 to
     * 2131886702. Widget_Support_CoordinatorLayout is placed later, at 2131886799, after every
     * Widget_MaterialComponents name.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131886690;
    public static final int Widget_Compat_NotificationActionText = 2131886691;
    public static final int Widget_Design_AppBarLayout = 2131886692;
    public static final int Widget_Design_BottomNavigationView = 2131886693;
    public static final int Widget_Design_BottomSheet_Modal = 2131886694;
    public static final int Widget_Design_CollapsingToolbar = 2131886695;
    public static final int Widget_Design_FloatingActionButton = 2131886696;
    public static final int Widget_Design_NavigationView = 2131886697;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131886698;
    public static final int Widget_Design_Snackbar = 2131886699;
    public static final int Widget_Design_TabLayout = 2131886700;
    public static final int Widget_Design_TextInputEditText = 2131886701;
    public static final int Widget_Design_TextInputLayout = 2131886702;
    /**
     * The Widget_MaterialComponents names fill 2131886703 to 2131886798, ninety-six values. The
     * Button names cover 2131886723 to 2131886734, and the plain Button takes the lowest of them.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2131886703;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131886704;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2131886705;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2131886706;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131886707;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131886708;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131886709;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131886710;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131886711;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131886712;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131886713;
    public static final int Widget_MaterialComponents_Badge = 2131886714;
    public static final int Widget_MaterialComponents_BottomAppBar = 2131886715;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131886716;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131886717;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131886718;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131886719;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131886720;
    public static final int Widget_MaterialComponents_BottomSheet = 2131886721;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131886722;
    public static final int Widget_MaterialComponents_Button = 2131886723;
    public static final int Widget_MaterialComponents_Button_Icon = 2131886724;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131886725;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131886726;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131886727;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131886728;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131886729;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131886730;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131886731;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131886732;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131886733;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131886734;
    public static final int Widget_MaterialComponents_CardView = 2131886735;
    public static final int Widget_MaterialComponents_CheckedTextView = 2131886736;
    public static final int Widget_MaterialComponents_Chip_Action = 2131886737;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131886738;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131886739;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131886740;
    public static final int Widget_MaterialComponents_ChipGroup = 2131886741;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131886742;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131886743;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131886744;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131886745;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131886746;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131886747;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131886748;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131886749;
    /**
     * The MaterialCalendar names fill 2131886750 to 2131886767, eighteen values. Day is
     * 2131886751, and its Invalid, Selected and Today forms follow at 2131886752 to 2131886754,
     * before DayTextView at 2131886755.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar = 2131886750;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131886751;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131886752;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131886753;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131886754;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131886755;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131886756;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131886757;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131886758;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131886759;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131886760;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131886761;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131886762;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131886763;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131886764;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131886765;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131886766;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131886767;
    public static final int Widget_MaterialComponents_NavigationView = 2131886768;
    public static final int Widget_MaterialComponents_PopupMenu = 2131886769;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131886770;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131886771;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131886772;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2131886773;
    public static final int Widget_MaterialComponents_Slider = 2131886774;
    public static final int Widget_MaterialComponents_Snackbar = 2131886775;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131886776;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2131886777;
    public static final int Widget_MaterialComponents_TabLayout = 2131886778;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131886779;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131886780;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131886781;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886782;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131886783;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886784;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131886785;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131886786;
    /**
     * FilledBox_Dense_ExposedDropdownMenu at 2131886787 comes before FilledBox_ExposedDropdownMenu
     * at 2131886788. In value order, a suffixed name does not always follow its shorter base name.
     * The OutlinedBox names repeat the same arrangement at 2131886791 and 2131886792.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131886787;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131886788;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131886789;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131886790;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131886791;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131886792;
    public static final int Widget_MaterialComponents_TextView = 2131886793;
    public static final int Widget_MaterialComponents_Toolbar = 2131886794;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2131886795;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131886796;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2131886797;
    public static final int Widget_MaterialComponents_Tooltip = 2131886798;
    /**
     * This is 2131886799, the last name starting with Widget_. ZxingTheme at 2131886800 is the
     * last name starting with a capital letter.
     */
    public static final int Widget_Support_CoordinatorLayout = 2131886799;
    public static final int ZxingTheme = 2131886800;
    /**
     * From here, names start with a lowercase letter. They follow ZxingTheme in both declaration
     * and value, which matches character order, where every capital letter comes before every
     * lowercase one. The remaining 165 fields take 2131886801 to 2131886965. Java names are
     * case-sensitive, so a lowercase name cannot collide with a capitalised one.
     */
    public static final int activity_explain = 2131886801;
    public static final int anim_fade = 2131886802;
    /**
     * The four authsdk_ names fill 2131886803 to 2131886806. activity_dialog comes before
     * app_theme, which comes before dialog and loading_dialog, matching their letter order.
     */
    public static final int authsdk_activity_dialog = 2131886803;
    public static final int authsdk_app_theme = 2131886804;
    public static final int authsdk_dialog = 2131886805;
    public static final int authsdk_loading_dialog = 2131886806;
    public static final int avatar_gpuimage = 2131886807;
    /**
     * avchat_angel is 2131886808, and its three suffixed forms follow at 2131886809 to 2131886811.
     * The bare name and the suffixed names are independent fields that happen to be adjacent.
     */
    public static final int avchat_angel = 2131886808;
    public static final int avchat_angel_topics_btn = 2131886809;
    public static final int avchat_angel_topics_text = 2131886810;
    public static final int avchat_angel_value = 2131886811;
    public static final int bar_image = 2131886812;
    public static final int blue_bottom_line_edit_text_style = 2131886813;
    /**
     * The btn_ names fill 2131886814 to 2131886824. btn_big_primary, its _dialog form and its
     * _login_btn form take three neighbouring values, 2131886814 to 2131886816.
     */
    public static final int btn_big_primary = 2131886814;
    public static final int btn_big_primary_dialog = 2131886815;
    public static final int btn_big_primary_login_btn = 2131886816;
    public static final int btn_corner_primary = 2131886817;
    public static final int btn_corner_white = 2131886818;
    /**
     * The four btn_dialog names take 2131886819 to 2131886822. Each _circular form is one above
     * its plain form: left is 2131886819 and left_circular is 2131886820.
     */
    public static final int btn_dialog_left = 2131886819;
    public static final int btn_dialog_left_circular = 2131886820;
    public static final int btn_dialog_right = 2131886821;
    public static final int btn_dialog_right_circular = 2131886822;
    public static final int btn_dialog_yellow = 2131886823;
    public static final int btn_home_users_filter = 2131886824;
    public static final int chat_item_margin = 2131886825;
    /**
     * The check_ names take 2131886826 to 2131886828, and checkbox_room_dice_call takes
     * 2131886829. Because the character 'b' comes after '_', the checkbox name follows every
     * check_ name.
     */
    public static final int check_room_dice_setting_custom = 2131886826;
    public static final int check_room_setting_seat = 2131886827;
    public static final int check_setting_live_quality = 2131886828;
    public static final int checkbox_room_dice_call = 2131886829;
    /**
     * The dialog styles here fill 2131886830 to 2131886835. custom_dialog2 has no separator before
     * its digit and is a separate identifier from any custom_dialog name.
     */
    public static final int custom_dialog2 = 2131886830;
    public static final int custom_dialog_message_text_style = 2131886831;
    public static final int dialog_button_text_style = 2131886832;
    public static final int dialog_default_style = 2131886833;
    public static final int dialog_message_text_style = 2131886834;
    public static final int dialog_title_text_style = 2131886835;
    /**
     * The four drawer_menu names take 2131886836 to 2131886839. Their suffixes des, icon,
     * item_layout and title follow letter order.
     */
    public static final int drawer_menu_des = 2131886836;
    public static final int drawer_menu_icon = 2131886837;
    public static final int drawer_menu_item_layout = 2131886838;
    public static final int drawer_menu_title = 2131886839;
    public static final int easy_dialog_edit_text_style = 2131886840;
    public static final int easy_dialog_style = 2131886841;
    public static final int edit_text_style = 2131886842;
    public static final int family_list_tag = 2131886843;
    public static final int grid_view = 2131886844;
    public static final int group_room_gift_count = 2131886845;
    public static final int horizontal_deep_thick_divider = 2131886846;
    public static final int horizontal_light_thin_divider = 2131886847;
    public static final int image_prop_buy_type = 2131886848;
    public static final int item_click_wave = 2131886849;
    /**
     * Twelve item_ setting names fill 2131886850 to 2131886861. item_layout_setting at 2131886852
     * is followed by its _group form at 2131886853 and its _group_horizontal form at 2131886854.
     */
    public static final int item_edit_setting_value = 2131886850;
    public static final int item_iv_setting_more = 2131886851;
    public static final int item_layout_setting = 2131886852;
    public static final int item_layout_setting_group = 2131886853;
    public static final int item_layout_setting_group_horizontal = 2131886854;
    public static final int item_line_setting = 2131886855;
    public static final int item_text_setting_des = 2131886856;
    public static final int item_text_setting_live_quality_title = 2131886857;
    public static final int item_text_setting_live_quality_value = 2131886858;
    public static final int item_text_setting_tip = 2131886859;
    public static final int item_text_setting_title = 2131886860;
    public static final int item_text_setting_value = 2131886861;
    /**
     * The five item_user_info names fill 2131886862 to 2131886866. text at 2131886865 is followed
     * by text_des at 2131886866.
     */
    public static final int item_user_info_icon = 2131886862;
    public static final int item_user_info_layout = 2131886863;
    public static final int item_user_info_more = 2131886864;
    public static final int item_user_info_text = 2131886865;
    public static final int item_user_info_text_des = 2131886866;
    /**
     * The four iv_ names take 2131886867 to 2131886870, and the two jz_ names after them take
     * 2131886871 and 2131886872.
     */
    public static final int iv_bar_button = 2131886867;
    public static final int iv_user_dialog_card = 2131886868;
    public static final int iv_user_relation_close = 2131886869;
    public static final int iv_user_task_level = 2131886870;
    public static final int jz_popup_toast_anim = 2131886871;
    public static final int jz_style_dialog_progress = 2131886872;
    /**
     * Fourteen layout_ names fill 2131886873 to 2131886886. layout_vip_prerogative at 2131886884
     * and its _child form at 2131886885 are neighbours.
     */
    public static final int layout_account_logout_reason = 2131886873;
    public static final int layout_discover_tab = 2131886874;
    public static final int layout_prop_buy_type = 2131886875;
    public static final int layout_room_dialog_tag = 2131886876;
    public static final int layout_room_dice_setting_custom = 2131886877;
    public static final int layout_room_gift_count = 2131886878;
    public static final int layout_room_setting_extra = 2131886879;
    public static final int layout_room_stat_item = 2131886880;
    public static final int layout_user_dialog_card = 2131886881;
    public static final int layout_user_relation = 2131886882;
    public static final int layout_user_task_level = 2131886883;
    public static final int layout_vip_prerogative = 2131886884;
    public static final int layout_vip_prerogative_child = 2131886885;
    public static final int layout_voice_state = 2131886886;
    /**
     * list_view is 2131886887. main_bottom_item and the five mine_item names follow up to
     * 2131886893.
     */
    public static final int list_view = 2131886887;
    public static final int main_bottom_item = 2131886888;
    public static final int mine_item_iv_icon = 2131886889;
    public static final int mine_item_iv_more = 2131886890;
    public static final int mine_item_layout = 2131886891;
    public static final int mine_item_tv_key = 2131886892;
    public static final int mine_item_tv_value = 2131886893;
    /**
     * This name mixes upper and lower case. It is placed among the lowercase names by its first
     * letter, m, at 2131886894.
     */
    public static final int myToolbarNavigationButtonStyle = 2131886894;
    public static final int permission_PermissionActivity = 2131886895;
    /**
     * The two picker_view names and pop_animation take 2131886896 to 2131886898. The scale form
     * comes before the slide form.
     */
    public static final int picker_view_scale_anim = 2131886896;
    public static final int picker_view_slide_anim = 2131886897;
    public static final int pop_animation = 2131886898;
    /**
     * radio_room_dice_setting_custom is 2131886899. recycler_view and the four room_ names follow
     * up to 2131886904.
     */
    public static final int radio_room_dice_setting_custom = 2131886899;
    public static final int recycler_view = 2131886900;
    public static final int room_bar_btn = 2131886901;
    public static final int room_bottom_item_iv = 2131886902;
    public static final int room_bottom_master_item_iv = 2131886903;
    public static final int room_setting_item_tv = 2131886904;
    /**
     * scroll_view, sdk_share_dialog and setting_switch take 2131886905 to 2131886907. They are the
     * last names before the text_ run.
     */
    public static final int scroll_view = 2131886905;
    public static final int sdk_share_dialog = 2131886906;
    public static final int setting_switch = 2131886907;
    /**
     * Forty-eight text_ names fill 2131886908 to 2131886955. This is the largest group of
     * lowercase names, and it runs without a gap.
     */
    public static final int text_account_logout = 2131886908;
    public static final int text_addr = 2131886909;
    public static final int text_bar_button = 2131886910;
    public static final int text_bar_title = 2131886911;
    public static final int text_bar_voice_style = 2131886912;
    public static final int text_checking_user_info = 2131886913;
    public static final int text_dialog_share = 2131886914;
    public static final int text_discover_tab = 2131886915;
    public static final int text_family_tag = 2131886916;
    public static final int text_item_button_with_icon = 2131886917;
    public static final int text_live_open_protocol = 2131886918;
    public static final int text_login_main = 2131886919;
    public static final int text_match_guide_dialog = 2131886920;
    public static final int text_pay_err_tip = 2131886921;
    public static final int text_postcard = 2131886922;
    public static final int text_prop_buy_type = 2131886923;
    public static final int text_report_type = 2131886924;
    public static final int text_room_dialog_tag_title = 2131886925;
    public static final int text_room_dialog_tag_value = 2131886926;
    public static final int text_room_dice_handle_request = 2131886927;
    public static final int text_room_dice_setting_custom_title = 2131886928;
    public static final int text_room_gift_count_des = 2131886929;
    public static final int text_room_gift_count_num = 2131886930;
    /**
     * The two text_room_iyato_desc names take 2131886931 and 2131886932. The flow form comes
     * before the title form.
     */
    public static final int text_room_iyato_desc_flow = 2131886931;
    public static final int text_room_iyato_desc_title = 2131886932;
    public static final int text_sex_age = 2131886933;
    public static final int text_trend_comment_menu = 2131886934;
    public static final int text_trend_user_info_tag = 2131886935;
    public static final int text_trend_visible_limit = 2131886936;
    /**
     * The two text_user_dialog_card names take 2131886937 and 2131886938. The text_user_info,
     * text_user_relation and text_user_task_level names follow in letter order through 2131886949.
     */
    public static final int text_user_dialog_card_count = 2131886937;
    public static final int text_user_dialog_card_title = 2131886938;
    public static final int text_user_info_data_title = 2131886939;
    public static final int text_user_info_des = 2131886940;
    public static final int text_user_info_state_title = 2131886941;
    public static final int text_user_info_state_value = 2131886942;
    public static final int text_user_info_tag = 2131886943;
    public static final int text_user_relation_data_des = 2131886944;
    public static final int text_user_relation_no_data = 2131886945;
    public static final int text_user_relation_title = 2131886946;
    public static final int text_user_relation_user_name = 2131886947;
    public static final int text_user_task_level_title = 2131886948;
    public static final int text_user_task_level_value = 2131886949;
    public static final int text_user_title = 2131886950;
    /**
     * text_verify_code is 2131886951, and text_verify_code_2 is 2131886952. The trailing 2 is part
     * of the name only and says nothing about the value.
     */
    public static final int text_verify_code = 2131886951;
    public static final int text_verify_code_2 = 2131886952;
    public static final int text_vip_prerogative_des = 2131886953;
    public static final int text_vip_prerogative_title = 2131886954;
    public static final int text_voice_state = 2131886955;
    /**
     * tone_identify_item, tv_room_match_value and tv_trend_topic_select take 2131886956 to
     * 2131886958. upsdkDlDialog at 2131886959 is another mixed-case name placed by its first
     * letter.
     */
    public static final int tone_identify_item = 2131886956;
    public static final int tv_room_match_value = 2131886957;
    public static final int tv_trend_topic_select = 2131886958;
    public static final int upsdkDlDialog = 2131886959;
    /**
     * The three user_info_honor names take 2131886960 to 2131886962, and the two view_user_info
     * split names follow at 2131886963 and 2131886964.
     */
    public static final int user_info_honor_icon = 2131886960;
    public static final int user_info_honor_title = 2131886961;
    public static final int user_info_honor_value = 2131886962;
    public static final int view_user_info_des_split = 2131886963;
    public static final int view_user_info_split = 2131886964;
    /**
     * This is the highest value, 2131886965, at offset 885, or 0x7F120375 in hexadecimal. The
     * table uses 886 numbers with no unused value between them. The value is 15596682 below
     * Integer.MAX_VALUE, so adding up to that amount to any value here stays within int without
     * wrapping.
     */
    public static final int vip_privilege_item_text = 2131886965;
}
