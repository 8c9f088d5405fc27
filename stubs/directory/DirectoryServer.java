// Stand-in for the directory web service: category.php and searchgroup.php over HTTPS on 127.0.0.1:443, from its own small data.
import com.sun.net.httpserver.*;

import java.io.FileInputStream;
import java.net.*;
import java.security.KeyStore;

import javax.net.ssl.*;

import org.json.*;

public class DirectoryServer {
    static final String CATEGORIES = "{category:[{categoryid:1,categoryname:Friends},{categoryid:2,categoryname:Sports},{categoryid:3,categoryname:Music}]}";
    static final String GROUPS = "[{groupid:1,groupname:'Football Fans',groupowner:Sam,linked:'https://chat.example/F7k2'},"
            + "{groupid:2,groupname:'Cricket Club',groupowner:Ann,linked:'https://chat.example/C9x1'},{groupid:3,groupname:'Jazz Nights',groupowner:Raj,linked:'https://chat.example/J4m8'}]";
    public static void start() throws Exception {
        char[] password = "directory".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new FileInputStream("stubs/directory/keystore.p12"), password);
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(store, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) {
                try {
                    String path = exchange.getRequestURI().getPath();
                    JSONObject reply = new JSONObject(CATEGORIES);
                    if (path.equals("/searchgroup.php")) {
                        String text = "";
                        for (String pair : new String(exchange.getRequestBody().readAllBytes()).split("&")) {
                            if (pair.startsWith("text=")) {
                                text = URLDecoder.decode(pair.substring(5), "UTF-8").toLowerCase();
                            }
                        }
                        JSONArray groups = new JSONArray(GROUPS);
                        JSONArray found = new JSONArray();
                        for (int i = 0; i < groups.length(); i++) {
                            if (groups.getJSONObject(i).getString("groupname").toLowerCase().contains(text)) {
                                found.put(groups.get(i));
                            }
                        }
                        reply = new JSONObject().put("data", found);
                    } else if (!path.equals("/category.php")) {
                        exchange.sendResponseHeaders(404, -1);
                        return;
                    }
                    byte[] body = reply.toString().getBytes("UTF-8");
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
    }
}
