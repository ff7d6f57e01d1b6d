/*
 * OkHttp interceptor that, for each request, takes the first value of every query parameter in
 * name order, appends a fixed suffix, and hashes the text with MD5 into lowercase hex. It then
 * forwards a copy of the request with a token header taken from AccountSession.
 */
package app.ui;

import account.AccountSession;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SignInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request request = chain.request();
            HttpUrl url = request.url();
            // first value of each query parameter, sorted by name
            TreeMap<String, String> map = new TreeMap<>();
            for (String name : url.queryParameterNames()) {
                // Repeated names keep only their first value: for ?b=2&a=1&a=3 the map is {a=1,
                // b=2}, and the joined text is 12.
                map.put(name, url.queryParameter(name));
            }
            String token = String.join("", map.values());
            token = token + "XXXXXXXXX";
            byte[] digest = MessageDigest.getInstance("MD5").digest(token.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            // hex encoding of the digest
            for (byte b : digest) {
                // Masking with 255 turns a signed byte into the range 0..255, so -1 becomes ff;
                // single-digit results such as a are padded to 0a, giving 32 characters in all.
                String hex = Integer.toHexString(b & 255);
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
            }
            String s = builder.toString();
            s.toUpperCase(Locale.ROOT);
            String tokenNew = AccountSession.INSTANCE.token;
            // header replaces any existing token header rather than adding a second one.
            return chain.proceed(request.newBuilder().header("token", tokenNew).build());
        } catch (java.security.NoSuchAlgorithmException thrown) {
            throw new IllegalStateException(thrown);
        }
    }
}
