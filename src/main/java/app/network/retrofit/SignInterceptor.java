/*
 * Verifies signed responses before they reach the app. It buffers and decodes the whole response
 * body; if the body is a JSON object whose _sign is not null, it checks freshness and signature.
 * Responses whose _ts lags the stored server time by more than 30 seconds are rejected. It then
 * recomputes a signature over the top-level fields with AppUtils.buildSign and throws an
 * IOException on mismatch. Bodies that aren't JSON objects or lack _sign pass through unchanged.
 */
package app.network.retrofit;

import app.common.manager.UserDataManager;
import app.common.util.AppUtils;
import app.util.crypto.XxteaCipher;

import okio.Buffer;
import okio.BufferedSource;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public class SignInterceptor implements Interceptor {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();
            Charset charset = UTF8;
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            // Reading a clone keeps the buffered bytes available to whoever consumes the body
            // later.
            String bodyStr = buffer.clone().readString(charset);
            bodyStr = AppUtils.decodeUnicodeEscapes(bodyStr);

            // 开始验证sign
            JSONObject jsonParams = null;
            try {
                jsonParams = new JSONObject(bodyStr);
            } catch (JSONException e) {
                // A body that is not a JSON object only prints the error, leaving jsonParams null,
                // so the response is returned unverified.
                e.printStackTrace();
            }

            if (jsonParams != null) {
                Iterator keys = jsonParams.keys();
                SortedMap<String, Object> signParams = new TreeMap<>();
                if (!jsonParams.isNull("_sign")) {
                    long serverTime = UserDataManager.getInstance().getServerTime();
                    long ts = jsonParams.optLong("_ts");
                    // serverTime is in milliseconds and _ts in seconds: a serverTime of
                    // 1,000,040,000 ms is 1,000,040 s, which against a _ts of 1,000,000 gives a
                    // gap of 40 and fails. A _ts ahead of server time gives a negative gap and
                    // passes.
                    if ((serverTime / 1000L - ts) > 30) {
                        throw new IOException("已失效");
                    }
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        // The TreeMap keeps keys sorted alphabetically, and _sign itself is
                        // included in the map passed to buildSign.
                        signParams.put(key, jsonParams.opt(key));
                    }
                    String privateKey = "34Zjklasd" + XxteaCipher.decryptHexToString("RwJnvxSjwed7N4fr", "6Etj5QnNmN3ybDQF") + "A90?dkEd";
                    String backRequestSign = AppUtils.buildSign(signParams, privateKey);
                    CharSequence reqSign = (CharSequence) signParams.get("_sign");
                    if (!TextUtils.equals(backRequestSign, reqSign)) {
                        throw new IOException("请求失败");
                    }
                }
            }
        }
        return response;
    }
}
