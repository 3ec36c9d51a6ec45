// Stand-in of the app's REST service: members and their sessions, in memory. Registration, activation,
// sign-in, the profile and the password; the codes that the live service would e-mail are logged.
package restservice;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import static restservice.RestService.fail;
import static restservice.RestService.map;
import static restservice.RestService.ok;

class Accounts {

    /** Every request body the accounts read: UserRegister, UserLogin, UserActivation, UserPasswordReset, UserProfileModel. */
    static class Form {
        String name, lastName, email, phoneNumber, password, activationKey, passwordResetKey;
        Integer phoneCountryId;
    }

    static class Member {
        String id, name, lastName, email, phoneNumber, password, activationCode, resetCode;
        Integer phoneCountryId;
        boolean activated;
        private final Map<String, Set<Integer>> sets = new HashMap<>();
        final Map<Integer, Shelves.Download> downloads = new LinkedHashMap<>();

        /** The member's favourites, read list or library, by the route that keeps it (e.g. "BookFavorite"). */
        Set<Integer> set(String kind) {
            return sets.computeIfAbsent(kind, k -> new LinkedHashSet<>());
        }
    }

    private static final String NO_MEMBER = "Bu e-posta adresine ait bir üyelik bulunamadı.";

    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, Member> tokens = new HashMap<>();
    private final String base;
    private int lastId;

    Accounts(String base, List<Form> seeded) {
        this.base = base;
        for (Form f : seeded) {
            Member m = create(f);
            m.activated = true;
        }
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    Member byEmail(String email) {
        return members.get(key(email));
    }

    Member byToken(String authorization) {
        return authorization == null ? null : tokens.get(authorization);
    }

    Collection<Member> all() {
        return members.values();
    }

    void revokeTokens() {
        tokens.clear();
    }

    private Member create(Form f) {
        Member m = new Member();
        m.id = String.valueOf(++lastId);
        m.email = f.email.trim();
        copy(f, m);
        m.password = f.password;
        members.put(key(f.email), m);
        return m;
    }

    private static void copy(Form f, Member m) {
        m.name = f.name;
        m.lastName = f.lastName;
        m.phoneNumber = f.phoneNumber;
        m.phoneCountryId = f.phoneCountryId;
    }

    private static String code(Member m, String what) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        System.out.println("[RestService] " + what + " code for " + m.email + ": " + code);
        return code;
    }

    /** Signs the member in: a new token, answered as AccessTokenData. */
    private Map<String, Object> session(Member m, String message) {
        String token = "Bearer " + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m);
        return ok(message, map("id", m.id, "authToken", token, "name", m.name, "lastName", m.lastName,
                "fullName", m.name + " " + m.lastName, "email", m.email, "userImage", base + "images/member-" + m.id + ".png"));
    }

    Map<String, Object> register(Form f) {
        if (blank(f.name) || blank(f.lastName) || blank(f.email) || blank(f.password))
            return fail("Ad, soyad, e-posta ve şifre zorunludur.", "invalid");
        Member m = byEmail(f.email);
        if (m != null && m.activated)
            return fail("Bu e-posta adresiyle daha önce üye olunmuş.", "exists");
        if (m == null) {
            m = create(f);
            m.activationCode = code(m, "activation");
            return ok("Üyeliğiniz oluşturuldu. Aktivasyon kodu e-posta adresinize gönderildi.", null);
        }
        copy(f, m);
        m.password = f.password;
        m.activationCode = code(m, "activation");
        return fail("Üyeliğiniz henüz aktifleştirilmemiş. Aktivasyon kodu e-posta adresinize yeniden gönderildi.", "unactivated");
    }

    Map<String, Object> activate(Form f) {
        Member m = byEmail(f.email);
        if (m == null)
            return fail(NO_MEMBER, "notfound");
        if (m.activated)
            return fail("Üyeliğiniz zaten aktif. Giriş yapabilirsiniz.", "activated");
        if (m.activationCode == null || !m.activationCode.equals(blank(f.activationKey) ? null : f.activationKey.trim()))
            return fail("Aktivasyon kodu hatalı.", "invalidcode");
        m.activated = true;
        m.activationCode = null;
        return session(m, "Üyeliğiniz aktifleştirildi.");
    }

    Map<String, Object> login(Form f) {
        Member m = byEmail(f.email);
        if (m == null || f.password == null || !f.password.equals(m.password))
            return fail("E-posta adresi veya şifre hatalı.", "wrongcredentials");
        if (!m.activated)
            return fail("Üyeliğiniz henüz aktifleştirilmemiş. E-posta adresinize gönderilen kodla aktifleştiriniz.", "unactivated");
        return session(m, null);
    }

    Map<String, Object> forgotPassword(String email) {
        Member m = byEmail(email);
        if (m == null)
            return fail(NO_MEMBER, "notfound");
        m.resetCode = code(m, "password reset");
        String message = "Şifre sıfırlama kodu e-posta adresinize gönderildi.";
        return ok(message, message);
    }

    /** A reset with the e-mailed code also proves the address, so it activates the member. */
    Map<String, Object> resetPassword(Form f) {
        Member m = byEmail(f.email);
        if (m == null)
            return fail(NO_MEMBER, "notfound");
        if (m.resetCode == null || !m.resetCode.equals(blank(f.passwordResetKey) ? null : f.passwordResetKey.trim()))
            return fail("Şifre sıfırlama kodu hatalı.", "invalidcode");
        if (blank(f.password))
            return fail("Yeni şifre boş olamaz.", "invalid");
        m.password = f.password;
        m.resetCode = null;
        m.activated = true;
        return session(m, "Şifreniz yenilendi.");
    }

    Map<String, Object> profile(Member m) {
        return map("name", m.name, "lastName", m.lastName, "email", m.email, "phoneNumber", m.phoneNumber,
                "phoneCountryId", m.phoneCountryId);
    }

    Map<String, Object> saveProfile(Member m, Form f) {
        if (blank(f.name) || blank(f.lastName) || blank(f.email))
            return fail("Ad, soyad ve e-posta zorunludur.", "invalid");
        Member other = byEmail(f.email);
        if (other != null && other != m)
            return fail("Bu e-posta adresi başka bir üyelikte kullanılıyor.", "exists");
        members.remove(key(m.email));
        m.email = f.email.trim();
        members.put(key(m.email), m);
        copy(f, m);
        return ok("Profil bilgileriniz kaydedildi.", profile(m));
    }

    Map<String, Object> changePassword(Member m, String password) {
        if (blank(password))
            return fail("Yeni şifre boş olamaz.", "invalid");
        m.password = password;
        return ok("Şifreniz değiştirildi.", null);
    }
}
