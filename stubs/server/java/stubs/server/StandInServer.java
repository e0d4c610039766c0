/*
 * The stand-in server: one small HTTPS server on 127.0.0.1:443 that answers for every server the
 * app calls (the portal API, sign-in, maintenance, job board, salesforce, weather), from the data
 * files in stubs/server/data and from what earlier requests stored. See README ("Stand-in server").
 * Start it with StandInServer.start() (tests) or its main (the README's start command).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    /** Answers one request, or returns false when the route doesn't match it. */
    public interface Route {
        boolean handle(Request request, Response response) throws IOException;
    }

    private static StandInServer running;

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final HttpsServer server;

    private StandInServer(Store store, int port, File keyStore, char[] password) throws Exception {
        this.store = store;
        Portal.register(this);
        Shell.register(this);
        News.register(this);
        Travel.register(this);
        Visa.register(this);
        Personal.register(this);
        Assignment.register(this);
        Documents.register(this);
        Appointments.register(this);
        Contracts.register(this);
        JobBoard.register(this);
        Contact.register(this);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(System.getProperty("standin.host", "127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::dispatch);
        server.start();
    }

    void add(Route route) {
        routes.add(route);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Response response = new Response(exchange);
        try {
            Request request = new Request(exchange);
            for (Route route : routes) {
                if (route.handle(request, response)) {
                    return;
                }
            }
            response.json(404, Json.object("message", "Not found: " + request.method + " " + request.path, "status", 404));
        } catch (RuntimeException e) {
            e.printStackTrace();
            response.json(500, Json.object("message", String.valueOf(e), "status", 500));
        } finally {
            exchange.close();
        }
    }

    /** Starts the server once per JVM, with the data files and key the build made. */
    public static synchronized StandInServer start() throws Exception {
        if (running == null) {
            String base = System.getProperty("standin.dir", "stubs/server");
            running = new StandInServer(new Store(new File(base, "data")),
                    Integer.getInteger("standin.port", 443),
                    new File(System.getProperty("standin.keystore", "target/server/keystore.p12")),
                    System.getProperty("standin.keystorePassword", "changeit").toCharArray());
        }
        return running;
    }

    public static Store store() {
        return running.store;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server listening on https://127.0.0.1:" + Integer.getInteger("standin.port", 443));
    }
}
