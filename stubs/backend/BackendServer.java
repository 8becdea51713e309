// Stand-in for the app maker's backend (not to be had): answers the two calls the app makes with the data stored per package.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * GET .../ads.php?pkg=&lt;package&gt; answers data/&lt;package&gt;/ads.json; a POST whose address ends in
 * &lt;package&gt; answers data/&lt;package&gt;/settings.json; anything else is 404.
 */
public final class BackendServer {

    public static int start(final File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> answer(exchange, dataDir));
        server.start();
        return server.getAddress().getPort();
    }

    static void answer(HttpExchange exchange, File dataDir) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String query = exchange.getRequestURI().getQuery();
        File file = null;
        if ("GET".equals(exchange.getRequestMethod()) && query != null && query.startsWith("pkg=")) {
            file = new File(new File(dataDir, query.substring(4)), "ads.json");
        } else if ("POST".equals(exchange.getRequestMethod())) {
            String target = exchange.getRequestURI().toString();
            for (File dir : dataDir.listFiles()) {
                if (target.endsWith(dir.getName())) file = new File(dir, "settings.json");
            }
        }
        byte[] body = file != null && file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
