// Stand-in for the web services the app calls: the PDF conversion, compression and unlocking
// services and the feedback service. One local HTTP server on the loopback interface serves the
// paths of app.pdf.tools.api.ApiInterface and the download paths the app builds, and does the
// conversions for real with OpenPDF, Apache PDFBox and Apache POI.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ConversionServer implements Closeable {
    private final HttpServer http;
    private final byte[] feedbackKey;
    /** Files to download, by path. */
    private final Map<String, byte[]> downloads = new ConcurrentHashMap<>();
    /** Uploads waiting for their conversion job, by the name the app gave them. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** The feedback texts received, decrypted. */
    public final List<String> feedback = new CopyOnWriteArrayList<>();

    /** An upload of the three-step services: upload, then job, then status until a file is ready. */
    private static final class Session {
        final String service;
        final byte[] upload;
        String result;

        Session(String service, byte[] upload) {
            this.service = service;
            this.upload = upload;
        }
    }

    public ConversionServer(String feedbackPassphrase) throws Exception {
        feedbackKey = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest(feedbackPassphrase.getBytes(StandardCharsets.UTF_8)), 32);
        // Listens only on the loopback interface, at a port the system picks (port 0), unlike the
        // public services the app normally calls, so the app can reach it only through the address
        // baseUrl() builds from that port.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if ("GET".equals(exchange.getRequestMethod())) {
                String key = path.equals("/api/pdftools/download/")
                        ? path + query(exchange).get("fileId") : path;
                byte[] file = downloads.get(key);
                reply(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            if (path.equals("/feedback")) {
                reply(exchange, 200, "text/plain", feedback(new String(body, StandardCharsets.UTF_8)));
                return;
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, Multipart.Part> form = type != null && type.startsWith("multipart/")
                    ? Multipart.parse(type, body) : null;
            switch (path) {
                case "/excel2pdf/upload":
                case "/pdf2docx/upload":
                    uploads.put(form.get("Random").text(), form.get("file").data);
                    json(exchange, 200, new JSONObject().put("status", "uploaded"));
                    break;
                case "/excel2pdf/convert":
                case "/pdf2docx/convert":
                    json(exchange, 200, officeJob(path, new JSONObject(new String(body, StandardCharsets.UTF_8))));
                    break;
                case "/convert":
                    json(exchange, 200, convert(form));
                    break;
                case "/upload":
                    upload(exchange, form);
                    break;
                case "/job":
                    job(exchange, form);
                    break;
                case "/status":
                    status(exchange, form);
                    break;
                case "/api/pdftools/unlock":
                    unlock(exchange, form);
                    break;
                default:
                    json(exchange, 404, new JSONObject().put("error", "unknown path " + path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The second step of pdf-to-docx and excel-to-pdf: converts the upload named InputFileName. */
    private JSONObject officeJob(String path, JSONObject job) throws Exception {
        String input = job.getString("InputFileName");
        byte[] upload = uploads.get(input.substring(0, input.lastIndexOf('.')));
        try {
            if (path.startsWith("/pdf2docx")) {
                downloads.put("/DownloadFiles/pdf2docx_" + job.getString("OutputFileName") + ".docx", Conversions.pdfToDocx(upload));
            } else {
                downloads.put("/DownloadFiles/excel2pdf_" + job.getString("OutputFileName") + ".pdf", Conversions.excelToPdf(upload));
            }
            return new JSONObject().put("d", "true");
        } catch (Exception e) {
            return new JSONObject().put("d", "false").put("error", String.valueOf(e));
        }
    }

    /** The one-step conversions of a PDF to txt, ppt or xlsx. */
    private JSONObject convert(Map<String, Multipart.Part> form) throws Exception {
        String format = form.get("targetformat").text();
        String name = UUID.randomUUID() + "." + format;
        try {
            byte[] pdf = form.get("file").data;
            byte[] result = format.equals("txt") ? Conversions.pdfText(pdf).getBytes(StandardCharsets.UTF_8)
                    : format.equals("ppt") ? Conversions.pdfToPpt(pdf) : Conversions.pdfToXlsx(pdf);
            downloads.put("/convert/p3r68-cdx67/" + name, result);
            return new JSONObject().put("state", "SUCCESS").put("filename", name);
        } catch (Exception e) {
            return new JSONObject().put("state", "ERROR").put("error", String.valueOf(e));
        }
    }

    private void upload(HttpExchange exchange, Map<String, Multipart.Part> form) throws Exception {
        Multipart.Part file = form.get("file[]");
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, new Session(form.get("srv").text(), file.data));
        exchange.getResponseHeaders().add("Set-Cookie", "session=" + sid + "; Path=/");
        json(exchange, 200, new JSONObject().put("sid", sid)
                .put("meta", new JSONArray().put(new JSONObject().put("file", file.fileName))));
    }

    /** Known sessions only, and only with the cookie that the upload set. */
    private Session session(HttpExchange exchange, Map<String, Multipart.Part> form) {
        String sid = form.get("sid").text();
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        return cookie != null && cookie.contains("session=" + sid) ? sessions.get(sid) : null;
    }

    private void job(HttpExchange exchange, Map<String, Multipart.Part> form) throws Exception {
        Session session = session(exchange, form);
        if (session == null || !session.service.equals(form.get("job").text())) {
            json(exchange, session == null ? 403 : 200, new JSONObject().put("ok", "false"));
            return;
        }
        try {
            byte[] result = session.service.equals("compress-pdf") ? Conversions.compress(session.upload)
                    : session.service.equals("html-to-pdf") ? Conversions.htmlToPdf(session.upload)
                    : Conversions.presentationToPdf(session.upload);
            session.result = UUID.randomUUID() + ".pdf";
            downloads.put("/files/" + session.result, result);
            json(exchange, 200, new JSONObject().put("ok", "true"));
        } catch (Exception e) {
            json(exchange, 200, new JSONObject().put("ok", "false").put("error", String.valueOf(e)));
        }
    }

    /** A job's status: not ready until the job has made its result, then the result's address. */
    private void status(HttpExchange exchange, Map<String, Multipart.Part> form) throws Exception {
        Session session = session(exchange, form);
        if (session == null || session.result == null) {
            json(exchange, session == null ? 403 : 200, new JSONObject().put("ok", "false"));
            return;
        }
        json(exchange, 200, new JSONObject().put("ok", "true").put("file", baseUrl() + "files/" + session.result));
    }

    private void unlock(HttpExchange exchange, Map<String, Multipart.Part> form) throws Exception {
        String password = new JSONObject(form.get("request").text()).getString("password");
        Multipart.Part file = form.get("form-data");
        try {
            String id = UUID.randomUUID().toString();
            downloads.put("/api/pdftools/download/" + id, Conversions.unlock(file.data, password));
            json(exchange, 200, new JSONObject().put("fileid", id).put("fileName", file.fileName).put("source", "unlock"));
        } catch (Exception e) {
            json(exchange, 400, new JSONObject().put("error", "wrong password"));
        }
    }

    /**
     * Decrypts the Base64 feedback (AES/CBC; its first block carries the sender's IV text, so any
     * IV opens the rest), keeps it and answers in kind.
     */
    private byte[] feedback(String base64) throws Exception {
        byte[] plain = crypt(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(base64), new byte[16]);
        feedback.add(new String(plain, 16, plain.length - 16, StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        String answer = "0123456789abcdef" + new JSONObject().put("received", true);
        return Base64.getMimeEncoder().encode(crypt(Cipher.ENCRYPT_MODE, answer.getBytes(StandardCharsets.UTF_8), iv));
    }

    private byte[] crypt(int mode, byte[] data, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(feedbackKey, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int equals = pair.indexOf('=');
            values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void json(HttpExchange exchange, int status, JSONObject body) throws Exception {
        reply(exchange, status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
