/*
 * Part of the stub server (server.StubServer), a replacement for the app's backend that can't be
 * had here: makes the bytes it serves (solid-colour PNG images, sine-tone WAV sounds, plain HTML
 * pages) and reads multipart form bodies.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

final class Media {
    static final int SAMPLE_RATE = 8000;

    private Media() {
    }

    /** Size in bytes of the WAV that {@link #wav} makes for this many seconds. */
    static long wavSize(int seconds) {
        return 44L + (long) seconds * SAMPLE_RATE * 2;
    }

    /** A mono 16-bit PCM WAV of a sine tone, faded in and out so it starts and ends quietly. */
    static byte[] wav(int seconds, double frequency) {
        int samples = seconds * SAMPLE_RATE;
        ByteArrayOutputStream out = new ByteArrayOutputStream((int) wavSize(seconds));
        try {
            DataOutputStream d = new DataOutputStream(out);
            d.writeBytes("RIFF");
            d.writeInt(Integer.reverseBytes(36 + samples * 2));
            d.writeBytes("WAVEfmt ");
            d.writeInt(Integer.reverseBytes(16));
            d.writeShort(Short.reverseBytes((short) 1));            // PCM
            d.writeShort(Short.reverseBytes((short) 1));            // mono
            d.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            d.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));      // byte rate
            d.writeShort(Short.reverseBytes((short) 2));            // block align
            d.writeShort(Short.reverseBytes((short) 16));           // bits per sample
            d.writeBytes("data");
            d.writeInt(Integer.reverseBytes(samples * 2));
            int fade = SAMPLE_RATE / 10;
            for (int i = 0; i < samples; i++) {
                double gain = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
                short v = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 9000 * gain);
                d.writeShort(Short.reverseBytes(v));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A w x h PNG (8-bit RGB) filled with one colour, 0xRRGGBB. */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try {
            DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(9));
            byte[] row = new byte[1 + w * 3];                    // filter byte 0, then pixels
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
            z.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});                   // depth 8, RGB, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** A soft colour picked from the name, so each image keeps its colour between runs. */
    static int colourOf(String name) {
        int h = name.hashCode() * 0x9E3779B1;
        return (0x60 + ((h >>> 24) & 0x7F)) << 16 | (0x60 + ((h >>> 16) & 0x7F)) << 8 | (0x60 + ((h >>> 8) & 0x7F));
    }

    /** A tone between 330 and 880 Hz picked from the id. */
    static double toneOf(String id) {
        return 330 + Math.abs(id.hashCode() % 550);
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body
                + "</body></html>";
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Parts of a multipart/form-data body by field name. A file part is kept under its field name
     * with its bytes; its file name goes under "name#filename".
     */
    static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;                                             // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int he = indexOf(body, headEnd, start);
            if (he < 0 || he > next) break;
            String headers = new String(body, start, he - start, StandardCharsets.UTF_8);
            int dataStart = he + 4;
            int dataEnd = Math.max(dataStart, next - 2);           // CRLF before the next delimiter
            String name = attr(headers, "name");
            if (name != null) {
                byte[] data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, data, 0, data.length);
                parts.put(name, data);
                String file = attr(headers, "filename");
                if (file != null) parts.put(name + "#filename", file.getBytes(StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return parts;
    }

    private static String attr(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
