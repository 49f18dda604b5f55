package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;

/**
 * Stand-in for the maker's common library: GETs a URL and parses its JSON answer. The setting
 * resource.server (a system property) points requests for http://resource.example at another
 * server, such as the one of stubs/.
 */
public class ApiWrapper {
    private static final String RESOURCE_HOST = "http://resource.example";

    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            String server = System.getProperty("resource.server");
            String target = server != null && url.startsWith(RESOURCE_HOST) ? server + url.substring(RESOURCE_HOST.length()) : url;
            try (Reader reader = new InputStreamReader(new URL(target).openStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Object.class);
            }
        });
    }
}
