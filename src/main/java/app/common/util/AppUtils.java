/*
 * Gathers stateless static helpers: request signing, Gson round-trip conversions, bitmap merging
 * and hashing, list splitting, number and phone formatting, device and build identifiers, and
 * turning mention tokens into clickable text. Some helpers use only their arguments, while the
 * identifier helpers read the package manager, system settings, the application instance or a file
 * on external storage. Mention text makes a round trip: aitListToString writes tokens between the
 * StoragePaths markers, and buildAitSpannableFull parses those same markers back. It replaces each
 * token with its @-prefixed name, wrapped in a clickable span.
 */
package app.common.util;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.ChannelReader;
import app.util.crypto.Md5Util;


import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.network.retrofit.MapTypeToken;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AitBean;
import com.renverio.renverio.bean.ConfigBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.StoragePaths;
import app.callback.ResultCallback;
import app.log.util.LogUtil;
import core.media.image.hash.BitmapHashUtil;

public class AppUtils {
    /**
     * Builds key=value pairs, skipping null values and any "_sign" entry, appends key=paySecret
     * last, joins them with & and returns the uppercased MD5. For example, {a=1, b=null, c=2} with
     * secret S hashes "a=1&c=2&key=S". Pair order comes from the SortedMap, so the map's ordering
     * fixes the signed string.
     */
    public static String buildSign(SortedMap<String, Object> parameters, String paySecret) {
        List<String> paramPairs = new ArrayList<>();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value != null && !"_sign".equals(key)) {
                paramPairs.add(key + "=" + value);
            }
        }
        paramPairs.add("key=" + paySecret);
        return Md5Util.md5OfString(TextUtils.join("&", paramPairs)).toUpperCase();
    }

    /**
     * Copies by serializing to JSON and parsing the result back into the runtime class of source,
     * so only what Gson serializes survives; a null source throws at getClass.
     */
    public static <T> T deepCopy(Gson gson, T source) {
        String json = gson.toJson(source);
        Class<T> clazz = (Class<T>) source.getClass();
        return gson.fromJson(json, clazz);
    }

    /**
     * Stacks top over bottom in a new ARGB_8888 bitmap; returns null if either input is null or
     * recycled.
     */
    public static Bitmap mergeBitmapsVertically(Bitmap topBitmap, Bitmap bottomBitmap) {
        if (topBitmap == null || topBitmap.isRecycled() || bottomBitmap == null || bottomBitmap.isRecycled()) {
            return null;
        }
        // The result takes the narrower width, and only the wider bitmap is scaled down, keeping
        // its aspect ratio. For example, 200x100 over 100x50 scales the top to 100x50, giving a
        // 100x100 result.
        int width = Math.min(topBitmap.getWidth(), bottomBitmap.getWidth());
        if (topBitmap.getWidth() != width) {
            topBitmap = Bitmap.createScaledBitmap(topBitmap, width, (int) (1f * topBitmap.getHeight() / topBitmap.getWidth() * width), false);
        } else if (bottomBitmap.getWidth() != width) {
            bottomBitmap = Bitmap.createScaledBitmap(bottomBitmap, width, (int) (1f * bottomBitmap.getHeight() / bottomBitmap.getWidth() * width), false);
        }
        int height = topBitmap.getHeight() + bottomBitmap.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Rect rectTop = new Rect(0, 0, topBitmap.getWidth(), topBitmap.getHeight());
        Rect src = new Rect(0, 0, bottomBitmap.getWidth(), bottomBitmap.getHeight());
        // The bottom bitmap is drawn directly beneath the top, starting at the top bitmap's
        // height.
        Rect rectBottom = new Rect(0, topBitmap.getHeight(), width, height);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(topBitmap, rectTop, rectTop, null);
        canvas.drawBitmap(bottomBitmap, src, rectBottom, null);
        return resultBitmap;
    }

    /**
     * Wraps one bean in a list so a single mention is encoded exactly like a list entry, trailing
     * space included.
     */
    public static String toAitString(AitBean aitBean) {
        List<AitBean> list = new ArrayList<>(1);
        list.add(aitBean);
        return aitListToString(list);
    }

    /**
     * Splits into consecutive sublists of partitionSize, with the last one holding the remainder:
     * 7 items with size 3 give sublists of 3, 3 and 1. Null or empty input, or a size of zero or
     * less, yields an empty list.
     */
    public static <T> List<List<T>> partition(List<T> source, int partitionSize) {
        List<List<T>> results = new ArrayList<>();
        if (source != null && source.size() != 0 && partitionSize > 0) {
            int total = source.size();
            // Rounds the count up so that a partial tail gets its own sublist.
            int size = source.size() / partitionSize;
            if (source.size() % partitionSize > 0) {
                size++;
            }
            for (int i = 0; i < size; i++) {
                List<T> sub = new ArrayList<>();
                for (int j = i * partitionSize; j < partitionSize * (i + 1); j++) {
                    if (j < total) {
                        sub.add(source.get(j));
                    }
                }
                results.add(sub);
            }
        }
        return results;
    }

    /**
     * Renders mentions behind the command prefix, with no click or tap listeners attached.
     */
    public static CharSequence buildAitSpannableSimple(Context context, String content, String commandstr) {
        return buildAitSpannableFull(context, content, commandstr, null, null);
    }

    /**
     * Returns the channel that ChannelReader reads from the file, not the file's text; a null
     * result or any exception gives an empty string.
     */
    public static String readFileContent(File file) {
        try {
            ChannelInfo fileIo = ChannelReader.get(file);
            return fileIo != null ? fileIo.getChannel() : "";
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Appends lines without separators, so the result has no line breaks; on IOException, whatever
     * was read so far is returned.
     */
    public static String readAssetText(Context context, String name) {
        StringBuilder result = new StringBuilder();
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            AssetManager assetManager = context.getAssets();
            reader = new InputStreamReader(assetManager.open(name));
            bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(bufferedReader);
        }
        return result.toString();
    }

    /**
     * Replaces the current primary clip with the string as plain text.
     */
    public static void copyToClipboard(Context context, String paramString) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", paramString);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Parses mentions with no command and no listener, so spans are attached but clicking them
     * does nothing.
     */
    public static CharSequence toSpannableText(Context context, String content) {
        return buildAitSpannableFull(context, content, "", null, null);
    }

    /**
     * Keeps at most two fraction digits and drops trailing zeros: 3.5f gives "3.5" and 2.0f gives
     * "2".
     */
    public static String formatDecimal(float d) {
        return new DecimalFormat("##.##").format(d);
    }

    /**
     * Each bean becomes AIT_START, id, AIT_SEPARATOR, name, AIT_END and a space, the layout
     * buildAitSpannableFull parses; null or empty input gives an empty string.
     */
    public static String aitListToString(List<AitBean> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (AitBean entity : list) {
                builder.append(StoragePaths.AIT_START).append(entity.get_id()).append(StoragePaths.AIT_SEPARATOR)
                        .append(entity.getName()).append(StoragePaths.AIT_END);
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    /**
     * 移除list重复的
     */
    public static <T> List<T> distinctList(List<T> list) {
        // Keeps the first occurrence of each element by equals and preserves order; contains makes
        // the work grow with the square of the size, and a null list throws.
        List<T> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!newList.contains(list.get(i))) {
                newList.add(list.get(i));
            }
        }
        return newList;
    }

    /**
     * Turns any exception from getApkMd5 into an empty string.
     */
    public static String getSafeApkMd5(Context context){
        try {
            return getApkMd5(context);
        }catch (Exception e){
        }
        return "";
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            versionCode = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns the channel that readFileContent reads from the installed APK at sourceDir;
     * synchronized makes concurrent callers run one after another.
     */
    public synchronized static String getApkMd5(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        File apkFile = new File(applicationInfo.sourceDir);
        return readFileContent(apkFile);
    }

    /**
     * Returns the view's own drawing-cache bitmap after enabling and building the cache; a null
     * view gives null.
     */
    public static Bitmap captureView(View view) {
        Bitmap screenShot = null;
        if (view != null) {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            screenShot = view.getDrawingCache();
        }
        return screenShot;
    }

    /**
     * Spells numbers of up to five digits in Chinese numerals, recursing on the remainder below
     * the leading unit. Six or more digits, and 0, return an empty string.
     */
    public static String toChineseNumber(int number) {
        String result = "";
        String intStr = String.valueOf(number);
        if (intStr.length() == 1) {//1位数
            result += digitToChinese(number);
        } else if (intStr.length() == 2) {
            // Two-digit numbers with a leading 1 drop the "one": 15 gives 十五, but 25 gives 二十五.
            String second = intStr.substring(0, 1);
            if (second.equals("1")) {
                result += "十";
            } else {
                result += digitToChinese(number / 10);
                result += "十";
            }
            result += toChineseNumber(number % 10);
        } else if (intStr.length() == 3) {
            String second = digitToChinese(number / 100);
            result += second;
            result += "百";
            // A zero marker goes in when the remainder is non-zero but shorter than two digits:
            // 105 gives 一百零五, while 110 skips it and gives 一百十.
            int three = number % 100;
            if (three != 0 && String.valueOf(three).length() < 2) {
                result += "零";
            }
            result += toChineseNumber(three);
        } else if (intStr.length() == 4) {
            String second = digitToChinese(number / 1000);
            result += second;
            result += "千";
            // Same rule one place up: 1005 gives 一千零五 and 1050 gives 一千零五十.
            int three = number % 1000;
            if (three != 0 && String.valueOf(three).length() < 3) {
                result += "零";
            }
            result += toChineseNumber(three);
        } else if (intStr.length() == 5) {
            String second = digitToChinese(number / 10000);
            result += second;
            result += "万";
            // For ten-thousands, the remainder needs four digits to avoid the zero marker.
            int three = number % 10000;
            if (three != 0 && String.valueOf(three).length() < 4) {
                result += "零";
            }
            result += toChineseNumber(three);
        }
        return result;
    }

    public static String getBitmapHash(String path) {
        try {
            Bitmap b;
            if (path.startsWith("file://")) {
                path = path.replace("file://", "");
            }
            b = BitmapFactory.decodeFile(path);
            String hsaMd5 = BitmapHashUtil.hashOf(b);
            b.recycle();
            return hsaMd5;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 是否是官方链接
     */
    public static boolean isCompanyUrl(String url) {
        // Treats an empty or null URL as official; otherwise the URL is official when any of the
        // four listed host names appears anywhere in it.
        return TextUtils.isEmpty(url) || url.contains("alpha-site.example") || url.contains("beta-site.example") || url.contains("beta-site-cn.example")|| url.contains("alpha-site-cn.example");
    }

    /**
     * Keeps the first three characters and everything from index 7 on: "12345678901" gives
     * "123****8901". Input shorter than 7 characters throws from substring.
     */
    public static String maskPhone(String phone) {
        String head = phone.substring(0, 3);
        String foot = phone.substring(7);
        return head + "****" + foot;
    }

    /**
     * 文本中没有带常见顶级域名的非官方域名时返回 true
     */
    public static boolean isUnknownDomain(String url) {

        // 域名匹配正则
        final String expr = "([a-zA-Z0-9][-a-zA-Z0-9]{0,62}\\.)+([a-zA-Z]{2,})";
        // Matches domain-like runs: one or more labels each ending in a dot, then an alphabetic
        // tail of at least two letters.
        Pattern urlPatter = Pattern.compile(expr);
        // 顶级域名匹配正则
        final String exprSuffix = "(com|cn|xyz|net|top|org|ink|int|pub|co|info|mobi|live|app|cc|vip|xin|shop|love|tel|me|so|online|tech|biz|mom|lol|pro|kim|loan|pw|vc|bid|site|ltd|icu)";
        Pattern urlSuffixPatter = Pattern.compile(exprSuffix, Pattern.CASE_INSENSITIVE);
        Matcher matcher = urlPatter.matcher(url);
        // Domains containing a listed host are skipped, and the first other domain alone decides
        // the result through its last label. Text with no other domain returns true.
        while (matcher.find()) {
            String s = matcher.group();

            if (s.contains("alpha-site.example") || s.contains("alpha-site-cn.example") || s.contains("beta-site-cn.example") || s.contains("beta-site.example")) {
                continue;
            }
            String[] split = s.split("[.]");
            if (split.length > 0) {
                // find searches inside the label, so a last label that contains a listed suffix
                // counts as common: both foo.com and foo.community return false.
                Matcher matcher1 = urlSuffixPatter.matcher(split[split.length - 1]);
                return !matcher1.find();
            }
        }
        return true;
    }

    /**
     * Replaces every backslash-u escape with four hex digits by the character it encodes; for
     * example, hex 0041 gives A.
     */
    public static String decodeUnicodeEscapes(String message) {

        // The matcher scans the original text while message is rewritten. String.replace swaps
        // every copy of an escape at once, so a repeat found later is already gone and replacing
        // it changes nothing.
        Pattern re = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = re.matcher(message);
        while (matcher.find()) {
            String code = matcher.group(2);
            int i = Integer.parseInt(code, 16);
            message = message.replace(matcher.group(1), "" + (char) i);
        }
        return message;
    }

    /**
     * On API 23 and later, scans all devices for wired headset, wired headphones, Bluetooth SCO or
     * A2DP; older versions report only a wired headset.
     */
    public static boolean isHeadsetConnected(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean result = false;
            AudioDeviceInfo[] deviceList = am.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo device : deviceList) {
                if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    result = true;
                    break;
                }
            }
            return result;
        } else {
            return am.isWiredHeadsetOn();
        }
    }

    /**
     * Returns ANDROID_ID, which may be null; if the lookup throws, a new random UUID is returned,
     * so that fallback differs on each call.
     */
    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            androidId = UUID.randomUUID().toString();
        }
        return androidId;
    }

    /**
     * Uses integer division: below 1000 the number is shown as is, below 100000 in thousands with
     * k (1500 gives 1k, 99999 gives 99k), otherwise in ten-thousands with w (150000 gives 15w).
     */
    public static String formatCount(int count){
       if (count<1000){
           return count+"";
       }else if (count<100000){
           return count/1000+"k";
       }else {
           return count/10000+"w";
       }
    }

    public static String getApkMd5OrDefault() {
        String md5OfApk = AppUtils.getSafeApkMd5(App.getInstance());
        // An empty or null read becomes "android", so the result is never empty.
        if (TextUtils.isEmpty(md5OfApk)) md5OfApk = "android";
        return md5OfApk;
    }

    /**
     * Key of this build's own section in the startup config, beside "common".
     */
    public static String getConfigKey() {
        return getApkMd5OrDefault();
    }

    /**
     * Appends a fixed suffix to the same value that getConfigKey returns.
     */
    public static String getClientTag() {
        return getApkMd5OrDefault() + "-cpdd";
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Returns an empty string when the package lookup fails.
     */
    public static String getAppVersionName() {
        String appversion = "";
        try {
            PackageInfo pInfo = App.getInstance().getPackageManager().getPackageInfo(
                    App.getInstance().getPackageName(), 0);
            appversion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appversion;
    }

    /**
     * Keeps an identifier in a hidden file under external storage and prefers it over ANDROID_ID.
     * An existing non-empty file wins, an empty file is refilled with the current ANDROID_ID, and
     * a missing file is created and filled.
     */
    public static String getDeviceId() {
        String id = getAndroidId(App.getInstance());
        try {
            // ANDROID_ID can be null, so it becomes an empty string before it is written.
            if (TextUtils.isEmpty(id)) id = "";
            String path = Environment.getExternalStorageDirectory() + File.separator + ".jsno" + File.separator + ".ids" + File.separator;
            if (!FileUtils2.isDirectory2(path))
                FileUtils2.mkdirs(new File(path));
            String file_id = path + ".id";
            if (FileUtils2.fileExists(file_id)) {
                id = FileUtils2.readText(file_id);
                if (TextUtils.isEmpty(id)) {
                    id = getAndroidId(App.getInstance());
                    FileUtils2.writeText(file_id, id);
                }
            } else {
                new File(file_id).createNewFile();
                FileUtils2.writeText(file_id, id);
            }
        } catch (Exception e) {
            // Storage failures are logged, and whatever id holds at that point is returned,
            // trimmed.
            LogUtil.logError(e);
        }
        return id.trim();
    }

    public static String buildServerUrl(ConfigBean config) {
        StringBuilder builder = new StringBuilder();
        String head = TextUtils.isEmpty(config.getScheme()) ? "http" : config.getScheme();
        builder.append(head).append("://").append(config.getServer());

        int port = config.getPort();

        if (port != 0) {
            builder.append(":").append(port);
        }

        return builder.toString();
    }

    public static Map<String, Object> jsonToMap(Gson gson, String json) {
        // Parses using the map type supplied by MapTypeToken.
        return gson.fromJson(json, new MapTypeToken().getType());
    }

    /**
     * Converts through a JSON round trip, so the map holds only what Gson serializes from the
     * object.
     */
    public static Map<String, Object> objectToMap(Gson gson, Object object) {
        String json = gson.toJson(object);
        return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /**
     * Serializes the map and parses it as cls, so keys must match the field names Gson uses for
     * cls.
     */
    public static <T> T mapToBean(Gson gson, Map<String, ?
            extends Object> data, Class<T> cls) {
        String json = gson.toJson(data);
        return gson.fromJson(json, cls);
    }

    /**
     * 自动识别 构建AIT字符串
     */
    public static CharSequence buildAitSpannable(final Context context, String aitStr, ResultCallback<AitBean> aitClickListener) {
        // Same as buildAitSpannableFull with no command and no command tap listener.
        return buildAitSpannableFull(context, aitStr, "", aitClickListener, null);
    }

    /**
     * 构建AIT字符串
     */
    public static CharSequence buildAitSpannableFull(Context context, String aitStr, String command, final ResultCallback<AitBean> aitClickListener, final ResultCallback<String> onTapListener) {


        // Index 0 stays 0 and index 1 becomes the prefix length, which gives the command span
        // range. The prefix and a space are put in front before parsing, so mention offsets
        // already include them.
        int[] commandParamsPostiton = new int[2];
        if (!TextUtils.isEmpty(command)) {
            String commandText = String.format("\u300c\u53e3\u4ee4\u300d%s", command);
            commandParamsPostiton[1] = commandText.length();
            aitStr = String.format("%s %s", commandText, aitStr);
        }

        // The spans keep this context, so the application context is stored instead of the
        // caller's.
        context = context.getApplicationContext();
        // Captures a digit id and a non-empty name, both lazily, so adjacent tokens match
        // separately.
        Pattern pattern = Pattern.compile(StoragePaths.AIT_START + "(\\d+?)" + StoragePaths.AIT_SEPARATOR + "([\\s\\S]+?)" + StoragePaths.AIT_END);
        Matcher matcher = pattern.matcher(aitStr);
        List<AitBean> aitBeans = new ArrayList<>();
        int lastEnd = 0;
        // The matcher keeps scanning the unmodified input while aitStr is rewritten, so each range
        // is found by indexOf from lastEnd. The first match's replace swaps every identical token,
        // and starting at lastEnd still gives each copy its own range.
        while (matcher.find()) {
            int start;
            int end;

            String tmpStr = matcher.group();

            String matchedStr = tmpStr.replace(StoragePaths.AIT_START, "");
            String[] idAndNickname = matchedStr.split(StoragePaths.AIT_SEPARATOR);
            // The id is the text before the separator, and the displayed name is built from the
            // rest with an @ prefix.
            AitBean bean = new AitBean(idAndNickname[0], "@" + idAndNickname[1]);

            aitStr = aitStr.replace(tmpStr, bean.getName());
            start = aitStr.indexOf(bean.getName(), lastEnd);
            end = start + bean.getName().length();
            bean.setStart(start).setEnd(end);

            lastEnd = end;
            aitBeans.add(bean);
        }
        SpannableString spannableString = new SpannableString(aitStr);

        // The command span covers only the prefix, is added only when a command was given, and is
        // built with onTapListener and the command.
        if (!TextUtils.isEmpty(command) && commandParamsPostiton[1] != 0) {
            int color = context.getResources().getColor(R.color.color_trend_command);
            OnTapAddCommandSpan commandSpan = new OnTapAddCommandSpan(context, color, onTapListener, command);
            spannableString.setSpan(commandSpan, commandParamsPostiton[0], commandParamsPostiton[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Each mention gets its own span holding its bean, so a click reports that exact bean to
        // aitClickListener.
        for (AitBean bean : aitBeans) {
            spannableString.setSpan(new AitClickSpan(context, aitClickListener, bean), bean.getStart(), bean.getEnd(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Maps 1 to 9 to Chinese digits; 0 and any other value give an empty string, which keeps zero
     * units silent in toChineseNumber, so 20 gives 二十.
     */
    public static String digitToChinese(int i) {
        switch (i) {
            case 0:
                return "";
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
        }
        return "";
    }

}
