/*
 * Part of the stub server (server.StubServer), a replacement for the app's backend that can't be
 * had here: the accounts it keeps in memory - users made by sign-in, their tokens, the device's
 * signed-in session, SMS codes, phone and WeChat bindings, child profile, subscriptions, followed
 * uploaders, browse and play records. Nothing here can make a user VIP.
 */
package server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Accounts {

    static final class Child {
        String id, nickname, gender, birthday, avatar;
        String created;
    }

    static final class Sub {
        long time;
        boolean top;
    }

    static final class User {
        String id, phone, wxOpenId, wxNickname, nickname, created;
        Child child;
        /** album id -> subscription, in subscription order */
        final Map<String, Sub> subs = new LinkedHashMap<>();
        final Set<String> follows = new LinkedHashSet<>();
        /** album id -> last browse time */
        final Map<String, Long> browsed = new LinkedHashMap<>();
        /** Paid orders: nothing here ever adds one. */
        final List<Map<String, String>> orders = new ArrayList<>();
    }

    private final SecureRandom random = new SecureRandom();
    private int nextUser = 100001;
    private int nextChild = 1;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** The user signed in on the device; the app leaves the token out of most requests. */
    String session;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Map<String, String>> devices = new LinkedHashMap<>();

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User byWeChat(String openId) {
        for (User u : users.values()) if (openId.equals(u.wxOpenId)) return u;
        return null;
    }

    User create() {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.nickname = "用户" + u.id;
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    /** A new token for the user, who becomes the device's signed-in user. */
    String signIn(User u) {
        String token = hex(16);
        tokens.put(token, u.id);
        session = u.id;
        return token;
    }

    void signOut(User u) {
        tokens.values().removeIf(id -> id.equals(u.id));
        if (u.id.equals(session)) session = null;
    }

    /** The user a token names, or null. */
    User byToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User current() {
        return session == null ? null : users.get(session);
    }

    Child newChild() {
        Child c = new Child();
        c.id = String.valueOf(nextChild++);
        c.created = now();
        return c;
    }

    /** Makes and keeps a 6-digit code for the phone; the stub "sends" it by printing it. */
    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("StubServer: SMS code for " + phone + " is " + code);
        return code;
    }

    /** True once for the code last sent to the phone. */
    boolean checkCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    int subscribers(String albumId) {
        int n = 0;
        for (User u : users.values()) if (u.subs.containsKey(albumId)) n++;
        return n;
    }

    int followers(String publisherId) {
        int n = 0;
        for (User u : users.values()) if (u.follows.contains(publisherId)) n++;
        return n;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
