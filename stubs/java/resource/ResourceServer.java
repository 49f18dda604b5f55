package resource;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the resource server (http://resource.example), which can't be had here: a small HTTP
 * server on this machine's loopback that answers the app's two-step fetch from the files of a folder
 * (stubs/data). /data/getOssUrlByDataId?dataId=X answers code 10000 with this server's address of
 * X.json when the folder holds that file, and another code with a msg when it doesn't; any other path
 * is a file of the folder, with ${server} in JSON files replaced by this server's address. The
 * setting resource.server (a system property, read by com.viterbi.common.api.ApiWrapper) points the
 * app at it.
 */
public class ResourceServer {
    private final HttpServer http;
    private final String address;

    /**
     * Port 0 takes a free one.
     */
    public ResourceServer(File folder, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        address = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            byte[] body;
            if (uri.getPath().equals("/data/getOssUrlByDataId")) {
                String dataId = String.valueOf(uri.getQuery()).replaceFirst("^dataId=", "");
                JsonObject result = new JsonObject();
                if (new File(folder, dataId + ".json").isFile()) {
                    result.addProperty("code", 10000);
                    result.addProperty("msg", "");
                    result.addProperty("data", address + "/" + dataId + ".json");
                } else {
                    result.addProperty("code", 40004);
                    result.addProperty("msg", "没有找到资源：" + dataId);
                }
                body = result.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                File file = new File(folder, uri.getPath());
                body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                if (file.getName().endsWith(".json")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("${server}", address).getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    public String getAddress() {
        return address;
    }

    public void stop() {
        http.stop(0);
    }
}
