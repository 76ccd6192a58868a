/*
 * What the app sent to the backend stand-in, kept in memory for as long as it runs: accounts and
 * their tokens, SMS codes, likes, follows, downloads, uploads (works and files), feedback, bindings,
 * nicknames and other settings, sign-ins, golden leaves (the balance) and what they bought, orders
 * (money orders never paid). Seeded from users.json if present.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    public static final class User {
        public int id;
        public String userId;
        public String mobile;
        public String password;
        public String nickname;
        public String face;
        public String token;
        public String qqOpenId;
        public String wxOpenId;
        public long createTime = System.currentTimeMillis() / 1000;
        public String inviteCode;
        public boolean invited;
        /** Upload qualification (real name): given by binding a phone through bindMobile, the real-name step. */
        public boolean qualified;
        /** Golden leaves: the app's own points, which buy leaf wallpapers and pets. */
        public long balance;
        /** The end of a VIP membership that has run out (seconds; 0 = never a VIP). */
        public long vipEndTime;
        public final Set<String> likes = Collections.synchronizedSet(new LinkedHashSet<>());
        public final List<String> downloads = Collections.synchronizedList(new ArrayList<>());
        public final Set<String> follows = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<String> signInDays = Collections.synchronizedSet(new LinkedHashSet<>());
        /** The days the check-in's double points (after a rewarded ad) were given. */
        public final Set<String> adDays = Collections.synchronizedSet(new LinkedHashSet<>());
        /** The wallpapers bought with golden leaves (rsid). */
        public final Set<String> bought = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Map<String, String> settings = new ConcurrentHashMap<>();
        public final Map<String, String> petNames = new ConcurrentHashMap<>();
        public final Map<String, Map<String, String>> petParams = new ConcurrentHashMap<>();
        public final Set<String> petLikes = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<String> myPets = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Map<String, Map<String, String>> idols = new ConcurrentHashMap<>();
        public final Set<String> tasksDone = Collections.synchronizedSet(new LinkedHashSet<>());

        /** The user as UserInfoVO reads it (its @SerializedName keys). */
        public Map<String, Object> info(Store store) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("user_id", userId);
            m.put("nickname", nickname);
            m.put("mobile", mobile == null ? "" : mobile);
            m.put("check_qualification", qualified ? 1 : 0);
            m.put("token", token);
            m.put("face", face);
            m.put("create_time", createTime);
            m.put("is_vip", 0);
            m.put("fans_num", store.fansOf(userId).size());
            m.put("follow_num", follows.size());
            m.put("balance_total", balance);
            m.put("vip_end_date", "");
            m.put("vip_end_time", vipEndTime);
            m.put("server_time", System.currentTimeMillis() / 1000);
            m.put("is_invite", invited);
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("invite_code", inviteCode);
            m.put("inviteInfo", invite);
            return m;
        }
    }

    public static final class Sms {
        public final String mobile;
        public final String code;
        public final String sessionKey;

        Sms(String mobile, String code, String sessionKey) {
            this.mobile = mobile;
            this.code = code;
            this.sessionKey = sessionKey;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1001;
    private int nextWorkId = 90001;
    private final List<User> users = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Sms> smsByMobile = new ConcurrentHashMap<>();
    private final Map<String, Sms> smsBySession = new ConcurrentHashMap<>();
    public final List<JsonObject> works = Collections.synchronizedList(new ArrayList<>());
    /** The last picture code made for a password reset (the user reads it off the picture). */
    public volatile String lastPictureCode;
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    public final List<Map<String, String>> statistics = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> uploadedFiles = new ConcurrentHashMap<>();

    Store(Data data) {
        for (JsonObject o : data.list("users")) {
            User u = newUser(Data.str(o, "mobile"));
            u.password = Data.str(o, "password");
            if (Data.str(o, "nickname") != null) u.nickname = Data.str(o, "nickname");
            if (Data.str(o, "token") != null) u.token = Data.str(o, "token");
            u.vipEndTime = Data.num(o, "vipEndTime");
            u.balance = Data.num(o, "balance");
        }
    }

    public synchronized User newUser(String mobile) {
        User u = new User();
        u.id = nextUserId++;
        u.userId = String.valueOf(u.id);
        u.mobile = mobile;
        u.nickname = "用户" + u.id;
        u.token = newToken();
        u.inviteCode = "INV" + u.id;
        users.add(u);
        return u;
    }

    public String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        synchronized (users) {
            for (User u : users) if (token.equals(u.token)) return u;
        }
        return null;
    }

    public User userByMobile(String mobile) {
        if (mobile == null) return null;
        synchronized (users) {
            for (User u : users) if (mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    public User userById(String userId) {
        synchronized (users) {
            for (User u : users) if (u.userId.equals(userId)) return u;
        }
        return null;
    }

    public User userByOpenId(String type, String openId) {
        if (openId == null) return null;
        synchronized (users) {
            for (User u : users) {
                if (openId.equals("qq".equals(type) ? u.qqOpenId : u.wxOpenId)) return u;
            }
        }
        return null;
    }

    public List<User> users() {
        synchronized (users) {
            return new ArrayList<>(users);
        }
    }

    public void remove(User u) {
        users.remove(u);
    }

    public List<String> fansOf(String userId) {
        List<String> out = new ArrayList<>();
        synchronized (users) {
            for (User u : users) if (u.follows.contains(userId)) out.add(u.userId);
        }
        return out;
    }

    /** Makes an SMS code for the mobile and prints it (the stand-in sends no SMS). */
    public Sms sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        Sms sms = new Sms(mobile, code, newToken());
        smsByMobile.put(mobile == null ? "" : mobile, sms);
        smsBySession.put(sms.sessionKey, sms);
        System.out.println("backend stand-in: SMS code for " + mobile + ": " + code + " (session_key " + sms.sessionKey + ")");
        return sms;
    }

    /** True if code is the last one made for this mobile (or for this session_key). */
    public boolean checkSms(String mobile, String code, String sessionKey) {
        Sms sms = sessionKey != null ? smsBySession.get(sessionKey) : null;
        if (sms == null && mobile != null) sms = smsByMobile.get(mobile);
        return sms != null && sms.code.equals(code) && (mobile == null || sms.mobile == null || mobile.equals(sms.mobile));
    }

    /** The last code made for this mobile, as the phone that gets the SMS would show it (null if none). */
    public Sms smsOf(String mobile) {
        return mobile == null ? null : smsByMobile.get(mobile);
    }

    public Sms smsOfSession(String sessionKey) {
        return sessionKey == null ? null : smsBySession.get(sessionKey);
    }

    public synchronized String nextWorkId() {
        return String.valueOf(nextWorkId++);
    }

    public void putUploadedFile(String name, byte[] bytes) {
        uploadedFiles.put(name, bytes);
    }

    public byte[] uploadedFile(String name) {
        return uploadedFiles.get(name);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
