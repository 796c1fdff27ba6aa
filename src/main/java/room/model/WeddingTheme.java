/*
 * Describes a visual theme as an id, two image resource ids and a pair of colour ints.
 * getThemeById picks one theme by id and getAllThemes lists all four. Each private factory builds
 * a new instance, so callers never share a theme object or its colour array.
 */
package room.model;

import com.renverio.cpdd.R;

import java.util.ArrayList;
import java.util.List;

public class WeddingTheme {

    public String id;
    public int headerRes;
    public int previewRes;
    /**
     * Each theme built here holds exactly two colour ints.
     */
    public int[] gradientColors;

    /**
     * Leaves id null and the resource ids at zero; the factories fill every field afterwards.
     */
    public WeddingTheme() {
    }

    public WeddingTheme(String id, int headerRes, int previewRes, int[] gradientColors) {
        this.id = id;
        this.headerRes = headerRes;
        this.previewRes = previewRes;
        this.gradientColors = gradientColors;
    }

    public int getHeaderRes() {
        return headerRes;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public String getId() {
        return id;
    }

    public int getPreviewRes() {
        return previewRes;
    }

    // Unknown ids fall back to theme "1"
    public static WeddingTheme getThemeById(String id) {
        // A switch on a String throws NullPointerException for a null id, so callers must pass a
        // non-null value; an empty or unknown id returns the "1" theme.
        switch (id) {
            case "2":
                return themeGreen();
            case "3":
                return themeIndigo();
            case "4":
                return themeViolet();
            case "1":
            default:
                return themeOrange();
        }
    }


    /**
     * The list is ordered by id, "1" through "4", and is rebuilt with new objects on each call.
     */
    public static List<WeddingTheme> getAllThemes() {
        List<WeddingTheme> themes = new ArrayList<>();
        themes.add(themeOrange());
        themes.add(themeGreen());
        themes.add(themeIndigo());
        themes.add(themeViolet());
        return themes;
    }

    /**
     * Each factory sets the id that getThemeById maps back to it, so those ids and the switch
     * cases must change together.
     */
    private static WeddingTheme themeOrange() {
        WeddingTheme theme = new WeddingTheme();
        theme.id = "1";
        theme.headerRes = R.mipmap.ic_room_wedding_header_1;
        theme.previewRes = R.mipmap.ic_room_wedding_preview_1;
        theme.gradientColors = new int[]{-17634, -4236517};
        return theme;
    }

    private static WeddingTheme themeGreen() {
        WeddingTheme theme2 = new WeddingTheme();
        theme2.id = "2";
        theme2.headerRes = R.mipmap.ic_room_wedding_header_2;
        theme2.previewRes = R.mipmap.ic_room_wedding_preview_2;
        theme2.gradientColors = new int[]{-8601030, -15844328};
        return theme2;
    }

    private static WeddingTheme themeIndigo() {
        WeddingTheme theme3 = new WeddingTheme();
        theme3.id = "3";
        theme3.headerRes = R.mipmap.ic_room_wedding_header_3;
        theme3.previewRes = R.mipmap.ic_room_wedding_preview_3;
        theme3.gradientColors = new int[]{-10199134, -15460287};
        return theme3;
    }

    private static WeddingTheme themeViolet() {
        WeddingTheme theme4 = new WeddingTheme();
        theme4.id = "4";
        theme4.headerRes = R.mipmap.ic_room_wedding_header_4;
        theme4.previewRes = R.mipmap.ic_room_wedding_preview_4;
        theme4.gradientColors = new int[]{-925185, -11659139};
        return theme4;
    }
}
