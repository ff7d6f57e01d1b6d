/*
 * Request interceptor over a custom HTTP layer. It reads the URL's flat name/value query list,
 * gathers the distinct names in first-appearance order, and maps each name to its first value in a
 * name-sorted TreeMap. It then folds those values into one string, appends a fixed suffix and
 * hashes the result with MD5 into hex. Finally it copies the request, sets a validated token
 * header from TokenHolder, and proceeds along the chain.
 */
package app.ui;

import strings.StringHelper;

import headers.HeadersBuilder;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import common.TokenHolder;

import charset.Charsets;

import http.HeaderValidator;
import http.HttpResponse;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBuilder;

import interceptor.InterceptorChain;

public final class SignInterceptor implements Interceptor {
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        try {
            Request request = chain.request;
            HttpUrl url = request.url;
            List namesAndValues = url.queryNamesAndValues;
            // distinct query parameter names, in order of appearance
            Iterable names;
            // A URL without a query yields no names, so the map stays empty and the text to hash
            // is just the suffix.
            if (namesAndValues == null) {
                names = Collections.emptySet();
            } else {
                Set set = new LinkedHashSet<>();
                int size = namesAndValues.size();
                // The list alternates name and value, so even indices hold names: [a, 1, b, 2, a,
                // 3] gives the names {a, b}.
                for (int i = 0; i < size; i += 2) {
                    set.add((String) namesAndValues.get(i));
                }
                names = Collections.unmodifiableSet(set);
            }
            // first value of each query parameter, sorted by name
            TreeMap map = new TreeMap<>();
            for (String name : (Iterable<String>) names) {
                List allValues = url.queryNamesAndValues;
                List values;
                if (allValues == null) {
                    values = Collections.emptyList();
                } else {
                    ArrayList matching = new ArrayList<>();
                    int size = allValues.size();
                    // For name a in that list, indices 0 and 4 match, and the values at indices 1
                    // and 5 give [1, 3].
                    for (int i = 0; i < size; i += 2) {
                        if (name.equals(allValues.get(i))) {
                            matching.add((String) allValues.get(i + 1));
                        }
                    }
                    values = Collections.unmodifiableList(matching);
                }
                // Every name came from this same list, so at least one value matched and index 0
                // exists; in the example, a maps to 1.
                Object first = values.get(0);
                map.put(name, first);
            }
            String token;
            if (map.isEmpty()) {
                token = "";
            } else {
                // Values are folded in sorted-name order through StringHelper.combine, starting
                // from the value of the first name.
                Iterator iterator = map.values().iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object combined = iterator.next();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    combined = StringHelper.combine((String) combined, next);
                }
                token = (String) combined;
            }
            token = token + "XXXXXXXXX";
            byte[] digest = MessageDigest.getInstance("MD5").digest(token.getBytes(Charsets.DEFAULT_CHARSET));
            StringBuilder builder = new StringBuilder();
            // hex encoding of the digest
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 255);
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
            }
            String s = builder.toString();
            s.toUpperCase(Locale.ROOT);
            // The builder starts as a copy of the original request, so every other part of the
            // request is kept.
            RequestBuilder requestBuilder = new RequestBuilder(request);
            String tokenNew = TokenHolder.instance.token;
            HeadersBuilder headersBuilder = requestBuilder.headers;
            // Name and value are checked before set, which replaces any existing token header
            // rather than adding another.
            HeaderValidator.checkName("token");
            HeaderValidator.checkValue(tokenNew, "token");
            headersBuilder.set("token", tokenNew);
            return chain.proceed(requestBuilder.build());
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from proceed, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // the declared return is never reached.
        throw (T) thrown;
    }
}
