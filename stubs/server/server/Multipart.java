// Part of the stand-in server (see ConversionServer): reads a multipart/form-data request body.
package server;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Multipart {
    static final class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of the body, by their form name. */
    static Map<String, Part> parse(String contentType, byte[] body) {
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9))
                .getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] data = new byte[next - 2 - (headersEnd + 4)];
            System.arraycopy(body, headersEnd + 4, data, 0, data.length);
            parts.put(attribute(headers, "name"), new Part(attribute(headers, "filename"), data));
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        return at < 0 ? null : headers.substring(at + key.length(), headers.indexOf('"', at + key.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
