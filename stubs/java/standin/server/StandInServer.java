package standin.server;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * Stand-in server for the app's remote services, which can't be had here: one local HTTP server
 * (JDK HttpServer) whose parts sit under the path prefixes that the app's base-URL setting, the
 * system property scanandpay.server, adds to its value. Each part says at its top what it stands
 * for. Tests start it in-process on a free port (start(0)); main starts it on a given port,
 * default 8080, the setting's default.
 */
public final class StandInServer {

    private final HttpServer http;
    private final KobePayments kobe;
    private final ExtendaReceipts extenda;

    private StandInServer(HttpServer http, KobePayments kobe, ExtendaReceipts extenda) {
        this.http = http;
        this.kobe = kobe;
        this.extenda = extenda;
    }

    /** Starts the server on 127.0.0.1 at the port, or at a free one when port is 0. */
    public static StandInServer start(int port) throws IOException {
        Catalogue catalogue = Catalogue.load();
        GiftCards giftCards = new GiftCards(catalogue);
        KobePayments kobe = new KobePayments(giftCards);
        SignIn signIn = new SignIn(catalogue);
        ExtendaReceipts extenda = new ExtendaReceipts(catalogue, kobe, signIn);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        mount(http, "/extenda/", extenda::handle);
        mount(http, "/spock/", new SpockReceipts(extenda)::handle);
        mount(http, "/coop/kobe/", kobe::handle);
        mount(http, "/coop/lock/", new Locks(signIn, catalogue)::handle);
        mount(http, "/coop/presentkort/", giftCards::handle);
        mount(http, "/sso/", signIn::handleSso);
        mount(http, "/google/", signIn::handleGoogle);
        mount(http, "/proxy/external/ac/offers/", new Offers(catalogue)::handle);
        mount(http, "/proxy/", new ArticleService(catalogue)::handle);
        http.start();
        return new StandInServer(http, kobe, extenda);
    }

    private interface Part {
        void handle(Exchange x) throws IOException;
    }

    private static void mount(HttpServer http, String prefix, Part part) {
        HttpHandler handler = exchange -> {
            try {
                Exchange x = new Exchange(exchange, prefix);
                try {
                    part.handle(x);
                } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                    if (!x.answered()) x.error(400, "Bad request: " + e.getMessage());
                }
                if (!x.answered()) x.error(404, "No such endpoint: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            } catch (RuntimeException e) {
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        };
        http.createContext(prefix, handler);
    }

    /** The base URL to set as the system property scanandpay.server, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The Kobe payment stand-in, whose payments stay unpaid unless a test passes a settlement. */
    public KobePayments kobe() {
        return kobe;
    }

    /** Finishes the pending exit controls as the staff would: "Completed", "Updated" or "Failed". */
    public void finishControls(String status) {
        extenda.finishControls(status);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.url() + " (-Dscanandpay.server=" + server.url() + ")");
    }
}
