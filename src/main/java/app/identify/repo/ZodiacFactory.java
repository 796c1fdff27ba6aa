/*
 * Maps a zodiac sign name to a ZodiacBean holding that name and two drawable ids, a large icon and
 * a small one. Matching is an exact string switch over twelve names, so any other spelling, added
 * character or whitespace falls through to an empty ZodiacBean, as null or empty input does.
 */
package app.identify.repo;

import app.common.model.ZodiacBean;

import android.text.TextUtils;

import com.renverio.cpdd.R;

public class ZodiacFactory {

    /**
     * Never returns null: unknown, null or empty names all yield a bean from the no-argument
     * constructor.
     */
    public static ZodiacBean fromName(String name) {
        // Needed before the switch, because switching on a null String throws
        // NullPointerException; TextUtils.isEmpty covers both null and "".
        if (TextUtils.isEmpty(name)) return new ZodiacBean();

        // Case labels must match the incoming text character for character; e.g. "水瓶座" with the
        // extra 座 reaches default, not the aquarius case.
        switch (name) {
            case "水瓶":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_aquarius,
                        R.mipmap.ic_zodiac_aquarius_small
                );
            case "双鱼":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_pisces,
                        R.mipmap.ic_zodiac_pisces_small
                );
            case "白羊":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_aries,
                        R.mipmap.ic_zodiac_aries_small
                );
            case "金牛":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_taurus,
                        R.mipmap.ic_zodiac_taurus_small
                );
            case "双子":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_gemini,
                        R.mipmap.ic_zodiac_gemini_small
                );
            case "巨蟹":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_cacer,
                        R.mipmap.ic_zodiac_cacer_small
                );
            case "狮子":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_leo,
                        R.mipmap.ic_zodiac_leo_small
                );
            case "处女":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_virgo,
                        R.mipmap.ic_zodiac_virgo_small
                );
            case "天秤":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_libra,
                        R.mipmap.ic_zodiac_libra_small
                );
            case "天蝎":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_scorpio,
                        R.mipmap.ic_zodiac_scorpio_small
                );
            case "射手":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_sagittarius,
                        R.mipmap.ic_zodiac_sagittarius_small
                );
            case "魔羯":
                return new ZodiacBean(
                        name,
                        R.mipmap.ic_zodiac_capricorn,
                        R.mipmap.ic_zodiac_capricorn_small
                );
            // Gives the same empty bean as the guard above, so callers see one result shape for
            // every unmatched input.
            default:
                return new ZodiacBean();
        }
    }
}
