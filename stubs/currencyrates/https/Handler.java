/*
 * Part of the stand-in for the currency-rate web service (see ../RateServer). Named by the setting
 * -Djava.protocol.handler.pkgs=currencyrates, this https handler sends the converter library's
 * requests for the rate service (free.currconv.com) to the local RateServer whose address the
 * setting currencyrates.server gives. No other https host is served here, as on a machine
 * without network.
 */
package currencyrates.https;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.security.cert.Certificate;

import javax.net.ssl.HttpsURLConnection;

public class Handler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        String server = System.getProperty("currencyrates.server");
        if (server == null || !"free.currconv.com".equals(url.getHost())) {
            throw new UnknownHostException(url.getHost());
        }
        return new LocalConnection(url, (HttpURLConnection) new URL(server + url.getFile()).openConnection());
    }

    /** The library expects an https connection: this one hands every call on to the local one. */
    static class LocalConnection extends HttpsURLConnection {
        final HttpURLConnection local;

        LocalConnection(URL url, HttpURLConnection local) {
            super(url);
            this.local = local;
        }

        @Override
        public void setRequestMethod(String method) throws java.net.ProtocolException {
            local.setRequestMethod(method);
        }

        @Override
        public void setRequestProperty(String key, String value) {
            local.setRequestProperty(key, value);
        }

        @Override
        public void connect() throws IOException {
            local.connect();
        }

        @Override
        public int getResponseCode() throws IOException {
            return local.getResponseCode();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return local.getInputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return local.getErrorStream();
        }

        @Override
        public void disconnect() {
            local.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public String getCipherSuite() {
            return "";
        }

        @Override
        public Certificate[] getLocalCertificates() {
            return new Certificate[0];
        }

        @Override
        public Certificate[] getServerCertificates() {
            return new Certificate[0];
        }
    }
}
