// Stand-in for two outside servers the app talks to, served on loopback: the maker's resource
// server (https://resource.appvendor.example: service keys, datasets, their images, feedback) and
// the AI web service (https://aip.baidubce.com: token, plant identification, OCR, translation).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final double THRESHOLD = 0.85;
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    /** Feedback texts received, oldest first. */
    public static final List<String> FEEDBACK = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, byte[]> IMAGES = new HashMap<>();
    private static final Map<String, double[]> REFS = new HashMap<>();
    private static final Pattern TOKEN = Pattern.compile("[\\p{IsHan}\\p{IsHiragana}\\p{IsKatakana}]|[\\p{L}\\p{N}']+|\\S");
    private static final String HALF = ",.!?:;", FULL = "，。！？：；";
    private static HttpServer server;
    private static String base;
    private static File dir;
    private static List<Map<String, String>> keys, plants;
    private static List<String[]> glossary;

    public static synchronized String start() {
        if (server != null) {
            return base;
        }
        try {
            dir = new File(System.getProperty("standin.data", "stubs/data"));
            load();
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            s.createContext("/", StandInServer::handle);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            // The dispatcher thread takes the daemon state of the thread that starts it.
            Thread t = new Thread(s::start);
            t.setDaemon(true);
            t.start();
            t.join();
            server = s;
            base = "http://127.0.0.1:" + s.getAddress().getPort();
            System.setProperty("api.base", base);
            return base;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    private static void load() throws Exception {
        keys = GSON.fromJson(read("keys.json"), new TypeToken<List<Map<String, String>>>() {
        }.getType());
        plants = GSON.fromJson(read("plants.json"), new TypeToken<List<Map<String, String>>>() {
        }.getType());
        for (Map<String, String> p : plants) {
            REFS.put(p.get("id"), feature(ImageIO.read(new File(dir, "plants/" + p.get("id") + ".png"))));
        }
        glossary = new ArrayList<>();
        for (String line : read("glossary.tsv").split("\n")) {
            String[] g = line.split("\t");
            if (g.length == 4) {
                glossary.add(g);
            }
        }
        Matcher m = Pattern.compile("\\{base}/img/([\\w-]+)\\.png").matcher("");
        for (File f : new File(dir, "oss").listFiles()) {
            m.reset(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            while (m.find()) {
                BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                Graphics g = im.getGraphics();
                g.setColor(Color.getHSBColor((m.group(1).hashCode() & 255) / 256f, 0.35f, 0.9f));
                g.fillRect(0, 0, 64, 64);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(im, "png", out);
                IMAGES.put(m.group(1), out.toByteArray());
            }
        }
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange ex) {
        try {
            String p = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            Matcher m;
            if (p.equals("/app/list")) {
                List<Map<String, String>> found = new ArrayList<>();
                for (String type : q.getOrDefault("types", "").split(",")) {
                    for (Map<String, String> k : keys) {
                        if (k.get("type").equals(type) && !withdrawn(type)) {
                            found.add(k);
                        }
                    }
                }
                json(ex, found.isEmpty() ? map("code", 40001, "msg", "未找到对应的服务类型") : map("code", 10000, "msg", "success", "data", found));
            } else if (p.equals("/data/getOssUrlByDataId")) {
                String id = q.getOrDefault("dataId", "");
                boolean known = !withdrawn(id) && id.matches("\\w+") && new File(dir, "oss/" + id + ".json").isFile();
                json(ex, known ? map("code", 10000, "msg", "success", "data", base + "/oss/" + id + ".json") : map("code", 40004, "msg", "数据不存在或已下架"));
            } else if ((m = Pattern.compile("/oss/(\\w+\\.json)").matcher(p)).matches() && new File(dir, "oss/" + m.group(1)).isFile()) {
                send(ex, 200, "application/json;charset=utf-8", read("oss/" + m.group(1)).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            } else if ((m = Pattern.compile("/img/([\\w-]+)\\.png").matcher(p)).matches() && IMAGES.containsKey(m.group(1))) {
                send(ex, 200, "image/png", IMAGES.get(m.group(1)));
            } else if ((m = Pattern.compile("/baike/(\\w+)\\.(html|png)").matcher(p)).matches() && REFS.containsKey(m.group(1))) {
                Map<String, String> plant = plant(m.group(1));
                if (m.group(2).equals("png")) {
                    send(ex, 200, "image/png", Files.readAllBytes(new File(dir, "plants/" + m.group(1) + ".png").toPath()));
                } else {
                    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + plant.get("name") + "</title></head><body><h1>"
                            + plant.get("name") + "</h1><img src=\"" + m.group(1) + ".png\" width=\"128\"><p>" + plant.get("description") + "</p></body></html>";
                    send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            } else if (p.equals("/app/feedback")) {
                Map<String, String> f = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() {
                        }.getType());
                FEEDBACK.add(f.get("content"));
                System.out.println("stand-in server: feedback received: " + f.get("content"));
                json(ex, map("code", 10000, "msg", "success"));
            } else if (p.equals("/oauth/2.0/token")) {
                json(ex, token(q));
            } else if (p.equals("/rest/2.0/image-classify/v1/plant") || p.equals("/rest/2.0/ocr/v1/accurate_basic")
                    || p.equals("/rest/2.0/ocr/v1/general_basic") || p.equals("/rpc/2.0/mt/texttrans/v1")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!TOKENS.contains(q.getOrDefault("access_token", ""))) {
                    json(ex, map("error_code", 110, "error_msg", "Access token invalid or no longer valid"));
                } else if (p.startsWith("/rpc")) {
                    json(ex, translate(GSON.fromJson(body, new TypeToken<Map<String, String>>() {
                    }.getType())));
                } else {
                    Map<String, String> f = form(body);
                    byte[] data = Base64.getMimeDecoder().decode(f.getOrDefault("image", "").replace(' ', '+'));
                    BufferedImage im = data.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(data));
                    if (im == null) {
                        json(ex, map("error_code", 216201, "error_msg", "image format error"));
                    } else if (p.contains("plant")) {
                        json(ex, identify(im, f.getOrDefault("baike_num", "")));
                    } else {
                        // Both general_basic and accurate_basic run the same local tesseract with
                        // simplified Chinese and English, so here their results never differ as
                        // the real service's two levels can. The tesseract program must be on the
                        // PATH.
                        json(ex, ocr(data));
                    }
                }
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            try {
                send(ex, 500, "application/json;charset=utf-8", GSON.toJson(map("error_code", 282000, "error_msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> token(Map<String, String> q) {
        if (!"client_credentials".equals(q.get("grant_type"))) {
            return map("error", "unsupported_grant_type", "error_description", "The authorization grant type is not supported");
        }
        for (Map<String, String> k : keys) {
            if (k.get("key").equals(q.get("client_id")) && k.get("secret").equals(q.get("client_secret"))) {
                String token = "24." + Long.toHexString(ThreadLocalRandom.current().nextLong() & Long.MAX_VALUE) + ".2592000." + System.currentTimeMillis() / 1000;
                // Issued tokens stay valid in memory for the life of the process and are never
                // removed, although the reply states expires_in. A client is therefore never made
                // to fetch a new one here, as it would be against the real service.
                TOKENS.add(token);
                return map("access_token", token, "expires_in", 2592000);
            }
        }
        return map("error", "invalid_client", "error_description", "unknown client id");
    }

    private static Map<String, Object> identify(BufferedImage im, String baikeNum) {
        // Unlike the real model-based service, a plant is found only by how close the picture's
        // 8x8 colour grid is to each stored reference picture. Likeness is 1 minus the mean
        // channel gap over 255, so a mean gap of 20 gives about 0.92, which passes the 0.85
        // threshold. A photo of a listed plant with other framing or light can still come back as
        // 非植物.
        double[] f = feature(im);
        List<Map<String, Object>> result = new ArrayList<>();
        double best = 0;
        for (Map<String, String> p : plants) {
            double like = 1 - distance(f, REFS.get(p.get("id")));
            best = Math.max(best, like);
            if (like >= THRESHOLD) {
                String page = base + "/baike/" + p.get("id");
                result.add(map("name", p.get("name"), "score", round(like),
                        "baike_info", map("baike_url", page + ".html", "image_url", page + ".png", "description", p.get("description"))));
            }
        }
        result.sort((a, b) -> Double.compare((Double) b.get("score"), (Double) a.get("score")));
        // Here baike_num caps how many results come back, 5 when absent or not positive, and every
        // result carries baike_info. The real service instead adds baike information only to that
        // many top results, and to none by default.
        int n = baikeNum.matches("\\d+") && Integer.parseInt(baikeNum) > 0 ? Integer.parseInt(baikeNum) : 5;
        if (result.isEmpty()) {
            result.add(map("name", "非植物", "score", round(1 - best)));
        }
        return map("log_id", logId(), "result", result.subList(0, Math.min(n, result.size())));
    }

    /** Mean colour of each cell of an 8x8 grid over the picture. */
    private static double[] feature(BufferedImage im) {
        double[] f = new double[192];
        int[] n = new int[64];
        int w = im.getWidth(), h = im.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = im.getRGB(x, y), i = (y * 8 / h) * 8 + x * 8 / w;
                f[i * 3] += (c >> 16) & 255;
                f[i * 3 + 1] += (c >> 8) & 255;
                f[i * 3 + 2] += c & 255;
                n[i]++;
            }
        }
        for (int i = 0; i < 192; i++) {
            f[i] /= Math.max(1, n[i / 3]);
        }
        return f;
    }

    private static double distance(double[] a, double[] b) {
        double d = 0;
        for (int i = 0; i < a.length; i++) {
            d += Math.abs(a[i] - b[i]);
        }
        return d / (a.length * 255.0);
    }

    private static Map<String, Object> ocr(byte[] data) throws Exception {
        File f = File.createTempFile("standin-ocr", ".img");
        try {
            Files.write(f.toPath(), data);
            ProcessBuilder pb = new ProcessBuilder("tesseract", f.getPath(), "stdout", "-l", "chi_sim+eng").redirectError(ProcessBuilder.Redirect.DISCARD);
            pb.environment().put("OMP_THREAD_LIMIT", "1");
            Process pr = pb.start();
            String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            pr.waitFor(60, TimeUnit.SECONDS);
            List<Map<String, Object>> words = new ArrayList<>();
            for (String line : out.split("\n")) {
                // Tesseract spaces out Chinese characters; the real service does not.
                line = line.replaceAll("(?<=\\p{IsHan})\\s+(?=\\p{IsHan})", "").trim();
                if (!line.isEmpty()) {
                    words.add(map("words", line));
                }
            }
            return map("log_id", logId(), "words_result_num", words.size(), "words_result", words);
        } finally {
            f.delete();
        }
    }

    private static Map<String, Object> translate(Map<String, String> body) {
        String from = body.getOrDefault("from", ""), to = body.getOrDefault("to", ""), q = body.getOrDefault("q", "");
        // Glossary phrases keyed without spaces, lower case; entries of the asked direction come first.
        Map<String, String> dict = new HashMap<>();
        for (String[] g : glossary) {
            if (g[0].equals(from) && g[1].equals(to)) {
                dict.putIfAbsent(g[2].replace(" ", "").toLowerCase(Locale.ROOT), g[3]);
            }
        }
        for (String[] g : glossary) {
            if (g[0].equals(to) && g[1].equals(from)) {
                dict.putIfAbsent(g[3].replace(" ", "").toLowerCase(Locale.ROOT), g[2]);
            }
        }
        boolean noSpace = to.equals("zh") || to.equals("jp");
        List<Map<String, Object>> trans = new ArrayList<>();
        for (String line : q.split("\r?\n")) {
            if (line.isBlank()) {
                continue;
            }
            List<String> units = new ArrayList<>();
            Matcher m = TOKEN.matcher(line);
            while (m.find()) {
                units.add(m.group());
            }
            StringBuilder dst = new StringBuilder();
            for (int i = 0; i < units.size(); ) {
                String word = units.get(i);
                int next = i + 1;
                StringBuilder key = new StringBuilder();
                // Unlike real machine translation, each position takes the longest glossary phrase
                // of up to 8 units starting there. A unit no phrase covers is copied through
                // untranslated, and only the six listed punctuation marks are swapped between full
                // and half width. For example, from zh to en with a glossary entry of 你好 as Hello,
                // the line 你好！ gives Hello!.
                for (int j = i; j < Math.min(units.size(), i + 8); j++) {
                    key.append(units.get(j).toLowerCase(Locale.ROOT));
                    if (dict.containsKey(key.toString())) {
                        word = dict.get(key.toString());
                        next = j + 1;
                    }
                }
                if (next == i + 1 && !Character.isLetterOrDigit(word.codePointAt(0))) {
                    int k = (noSpace ? HALF : FULL).indexOf(word);
                    word = k >= 0 ? (noSpace ? FULL : HALF).substring(k, k + 1) : word;
                }
                append(dst, word, noSpace);
                i = next;
            }
            trans.add(map("src", line, "dst", dst.toString()));
        }
        return map("log_id", logId(), "result", map("from", from, "to", to, "trans_result", trans));
    }

    private static void append(StringBuilder sb, String word, boolean noSpace) {
        if (sb.length() > 0) {
            int a = sb.codePointBefore(sb.length()), b = word.codePointAt(0);
            boolean latinPair = Character.isLetterOrDigit(a) && !cjk(a) && Character.isLetterOrDigit(b) && !cjk(b);
            if (Character.isLetterOrDigit(b) && !(cjk(a) && cjk(b)) && (!noSpace || latinPair)) {
                sb.append(' ');
            }
        }
        sb.append(word);
    }

    private static boolean cjk(int c) {
        Character.UnicodeScript s = Character.UnicodeScript.of(c);
        return s == Character.UnicodeScript.HAN || s == Character.UnicodeScript.HIRAGANA || s == Character.UnicodeScript.KATAKANA;
    }

    /** Service types and dataset ids listed in system property standin.withdrawn are answered as unknown. */
    private static boolean withdrawn(String name) {
        return Arrays.asList(System.getProperty("standin.withdrawn", "").split(",")).contains(name);
    }

    private static Map<String, String> plant(String id) {
        for (Map<String, String> p : plants) {
            if (p.get("id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static long logId() {
        return ThreadLocalRandom.current().nextLong(1L << 40, 1L << 50);
    }

    private static double round(double d) {
        return Math.round(d * 10000) / 10000.0;
    }

    private static void json(HttpExchange ex, Object o) throws Exception {
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
