/*
 * Stand-in for the shop's sendEmail.php, a server that can't be had here. A small local HTTP server:
 * GET /iws/sendEmail.php?name=..&email=..&field1=..&field4 appends the order to a mailbox file as an
 * email (mbox format) and answers {"success":1,"message":...}. With name or email missing or empty it
 * sends no mail and answers success 0 with a message. The app puts the mobile number under "email".
 *
 * Run with no build: java stubs/SendEmailServer.java PORT MAILBOX
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SendEmailServer {
    private static Path mailbox;

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/SendEmailServer.java PORT MAILBOX");
            System.exit(2);
        }
        mailbox = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/iws/sendEmail.php", SendEmailServer::sendEmail);
        server.start();
        System.out.println("sendEmail.php on http://127.0.0.1:" + server.getAddress().getPort()
                + "/iws/ writing to " + mailbox.toAbsolutePath());
    }

    private static void sendEmail(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String name = query.getOrDefault("name", ""), email = query.getOrDefault("email", "");
        String answer;
        if (name.isEmpty() || email.isEmpty()) {
            answer = answer(0, (name.isEmpty() ? "name" : "email") + " is missing: no mail was sent");
        } else {
            writeMail(name, email, query);
            answer = answer(1, "Order from " + name + " sent");
        }
        System.out.println(exchange.getRequestURI() + " -> " + answer);
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static synchronized void writeMail(String name, String mobile, Map<String, String> query)
            throws IOException {
        ZonedDateTime now = ZonedDateTime.now();
        StringBuilder mail = new StringBuilder()
                .append("From sendEmail.php ")
                .append(now.format(DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss yyyy", Locale.US))).append('\n')
                .append("Date: ").append(now.format(DateTimeFormatter.RFC_1123_DATE_TIME)).append('\n')
                .append("To: shop\n")
                .append("Subject: New order from ").append(name).append("\n\n")
                .append("Name: ").append(name).append('\n')
                .append("Mobile: ").append(mobile).append('\n');
        for (int i = 1; i <= 4; i++) {
            String field = query.getOrDefault("field" + i, "");
            if (!field.isEmpty()) {
                mail.append("Choice ").append(i).append(": ").append(field).append('\n');
            }
        }
        Files.write(mailbox, mail.append('\n').toString().getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static Map<String, String> parse(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return query;
    }

    private static String answer(int success, String message) {
        StringBuilder json = new StringBuilder("{\"success\":").append(success).append(",\"message\":\"");
        for (char c : message.toCharArray()) {
            if (c == '"' || c == '\\') {
                json.append('\\').append(c);
            } else if (c < 0x20) {
                json.append(String.format("\\u%04x", (int) c));
            } else {
                json.append(c);
            }
        }
        return json.append("\"}").toString();
    }
}
