/*
 * Stand-in for the currency-rate web service that com.posadskiy:currency-converter calls
 * (GET /api/v7/convert?q=FROM_TO&compact=ultra&apiKey=KEY, answered with {"FROM_TO":rate}),
 * which can't be reached here. A small local HTTP server for that one endpoint: each pair is
 * computed from its own table of rates against USD. Tests start it with RateServer.start(0);
 * by hand: java -cp target/classes currencyrates.RateServer [port]. The library's requests reach
 * it through settings, not code: -Djava.protocol.handler.pkgs=currencyrates (see https.Handler)
 * and -Dcurrencyrates.server=http://127.0.0.1:PORT.
 */
package currencyrates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class RateServer {
    /** Units of each currency that one US dollar buys (approximate, for this stand-in only). */
    static final Map<String, Double> PER_USD = new HashMap<>();

    static {
        String[] table = ("AED 3.6725 AFN 70 ALL 92 AMD 390 ANG 1.79 AOA 910 ARS 950 AUD 1.52 AWG 1.79 AZN 1.7 "
                + "BAM 1.8 BBD 2 BDT 118 BGN 1.8 BHD 0.376 BIF 2900 BMD 1 BND 1.34 BOB 6.91 BRL 5.5 BSD 1 "
                + "BTC 0.000016 BTN 84 BWP 13.5 BYN 3.27 BYR 32700 BZD 2 CAD 1.37 CDF 2850 CHF 0.88 CLF 0.034 "
                + "CLP 930 CNY 7.2 COP 4000 CRC 520 CUC 1 CUP 24 CVE 101 CZK 23 DJF 178 DKK 6.85 DOP 60 DZD 134 "
                + "EGP 48.5 ERN 15 ETB 110 EUR 0.92 FJD 2.25 FKP 0.78 GBP 0.78 GEL 2.7 GGP 0.78 GHS 15.5 "
                + "GIP 0.78 GMD 68 GNF 8600 GTQ 7.75 GYD 209 HKD 7.8 HNL 24.8 HRK 6.93 HTG 132 HUF 360 "
                + "IDR 15800 ILS 3.7 IMP 0.78 INR 84 IQD 1310 IRR 42000 ISK 137 JEP 0.78 JMD 157 JOD 0.709 "
                + "JPY 150 KES 129 KGS 86 KHR 4100 KMF 452 KPW 900 KRW 1350 KWD 0.306 KYD 0.833 KZT 480 "
                + "LAK 22000 LBP 89500 LKR 300 LRD 195 LSL 18 LVL 0.646 LYD 4.8 MAD 9.9 MDL 17.7 MGA 4550 "
                + "MKD 56.6 MMK 2100 MNT 3400 MOP 8.03 MRO 357 MUR 46 MVR 15.4 MWK 1735 MXN 19.5 MYR 4.4 "
                + "MZN 63.9 NAD 18 NGN 1600 NIO 36.8 NOK 10.8 NPR 134 NZD 1.66 OMR 0.385 PAB 1 PEN 3.75 "
                + "PGK 3.95 PHP 57 PKR 278 PLN 3.95 PYG 7800 QAR 3.64 RON 4.58 RSD 108 RUB 95 RWF 1350 "
                + "SAR 3.75 SBD 8.4 SCR 13.6 SDG 600 SEK 10.5 SGD 1.34 SHP 0.78 SLL 20970 SOS 571 SRD 32 "
                + "STD 22600 SVC 8.75 SYP 13000 SZL 18 THB 35 TJS 10.6 TMT 3.5 TND 3.1 TOP 2.35 TRY 34 "
                + "TTD 6.78 TWD 32 TZS 2700 UAH 41 UGX 3700 USD 1 UYU 41 UZS 12700 VEF 3600000 VND 25000 "
                + "VUV 119 WST 2.72 XAF 603 XAG 0.033 XCD 2.7 XDR 0.75 XOF 603 XPF 110 YER 250 ZAR 18 "
                + "ZMK 5200 ZMW 26.5 ZWL 322").split(" ");
        for (int i = 0; i < table.length; i += 2) {
            PER_USD.put(table[i], Double.parseDouble(table[i + 1]));
        }
    }

    private RateServer() {
    }

    /** Serves the endpoint on this machine's loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v7/convert", RateServer::convert);
        server.start();
        return server;
    }

    static void convert(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        String q = query.getOrDefault("q", "");
        String[] codes = q.split("_");
        int status = 400;
        String body;
        if (query.getOrDefault("apiKey", "").isEmpty()) {
            body = "{\"status\":400,\"error\":\"API key is required.\"}";
        } else if (codes.length != 2 || !PER_USD.containsKey(codes[0]) || !PER_USD.containsKey(codes[1])) {
            body = "{\"status\":400,\"error\":\"Invalid query: " + q + "\"}";
        } else {
            status = 200;
            body = "{\"" + q + "\":" + PER_USD.get(codes[1]) / PER_USD.get(codes[0]) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("currencyrates.server=http://127.0.0.1:" + server.getAddress().getPort());
    }
}
