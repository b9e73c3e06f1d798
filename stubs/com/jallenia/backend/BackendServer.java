// Stand-in for the app's backend (https://api.service.example/ and the report host of ReportRepository):
// an HTTP server on 127.0.0.1 that keeps users, points, sign-in, tasks, medals and withdrawals in memory.
// It reads the JSON body of encrypted form fields that RequestInterceptor sends (same cipher as
// AdConfigHolder.encrypt/decrypt) and answers {code,msg,data} encrypted; the report host answers plain JSON.
package com.jallenia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    public static final String REPORT_URL_PROPERTY = "app.reportUrl";
    private static final String KEY = "vd2Q8xKp3LmN7rTz", IV = "q4Wz9sB1nE6yH0cJ";
    private static final Set<String> PLAIN = new HashSet<>(Arrays.asList(
            "token", "version", "channel", "appClient", "projectId", "doublePointSecret", "errorMsg"));
    private static final int POINTS_PER_YUAN = 10000, NEW_USER_POINTS = 58800, WITHDRAW_VIDEO_POINTS = 3000,
            OTHER_WITHDRAW_POINTS = 1000, FLOAT_MAX = 2000, DAILY_LIMIT = 10, DAILY_WITHDRAW_LIMIT = 3, COUNTDOWN_SECONDS = 600;
    private static final int[] SIGN_POINTS = {100, 200, 300, 400, 500, 600, 1000};
    // type, taskKey, title, desc, total, point
    // the wallet's daily tasks: 1 medals, 2 watch videos, 3 invite code, 4 invite friends
    private static final Object[][] TASKS = {
            {1, "medal", "勋章殿堂", "领取勋章奖励", 1, 5000},
            {2, "watch_video", "看视频", "看视频领金币", 10, 300},
            {3, "invite_code", "填写邀请码", "填写好友的邀请码", 1, 2000},
            {4, "invite_friend", "邀请赚金币", "邀请好友得金币", 1, 1000}};
    // the older withdraw screen's tiers: uniqueCode, money (each once)
    private static final String[][] COIN_TIERS = {{"withdraw_30", "0.3"}, {"withdraw_10000", "100"}, {"withdraw_20000", "200"}};
    // float packet cool-down in seconds per position (the wallet's A/B/C; the reward centre's share "Other")
    private static final Map<String, Integer> FLOAT_COOL_DOWN = Map.of("A", 120, "B", 300, "C", 600);
    // uniqueCode, money, type, isNewUser
    private static final String[][] TIERS = {
            {"withdraw_once_30", "0.3", "once", "1"}, {"withdraw_daily_30", "0.3", "daily", "0"}, {"w1", "1", "once", "0"},
            {"w5", "5", "daily", "0"}, {"w20", "20", "daily", "0"}};
    private static final int[] STORM_POINTS = {3000, 5000, 8000, 10000, 20000};
    // the lucky wheel's slots as the app shows them: type (1 gold, 2 phone fragments), number
    private static final int[][] WHEEL = {{1, 1000}, {2, 1}, {1, 2000}, {2, 2}, {1, 3000}, {2, 5}, {1, 4000}, {2, 10}};
    private static final int WHEEL_DAILY = 10, WHEEL_FREE = 3;
    // scratch cards: code, scratchCardType, scratchCardCondition, scratchCardHandselType, rewardPoint
    private static final int[][] CARDS = {{1, 0, 0, 0, 500}, {2, 0, 1, 0, 800}, {3, 1, 0, 0, 1000}, {4, 1, 0, 1, 2000}};
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static final Map<String, User> byToken = new HashMap<>(), byKey = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>(), businessIds = new HashMap<>();
    private static final Set<String> blackDevices = new HashSet<>(), ascribedDevices = new HashSet<>();
    private static final List<Map<String, Object>> allRecords = new ArrayList<>(), feedbacks = new ArrayList<>();
    private static long nextId = 100001;
    private static String baseUrl;

    private static final class User {
        long id;
        String token, nickname, inviteCode, mobile = "";
        int bindMobile, bindWechat, point, receivePoint, continuityDays, lastSignPoint, fragments;
        LocalDate signDay, countDay;
        boolean doubleSigned, newUserPackage, withdrawVideoPoint, boundParent;
        final Map<String, Long> floatClaimed = new HashMap<>();
        final Map<String, Integer> secrets = new HashMap<>(), today = new HashMap<>();
        final Set<String> medals = new HashSet<>();
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    private static volatile boolean down;
    private static String lastSmsCode;

    /** Starts the server once (free port on 127.0.0.1), points the app at it and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        System.setProperty(REPORT_URL_PROPERTY, baseUrl + "report/");
        return baseUrl;
    }

    private static void handle(HttpExchange ex) throws IOException {
        if (down) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        String path = ex.getRequestURI().getPath();
        String out;
        String type = "text/plain; charset=utf-8";
        if (path.startsWith("/page/")) {
            out = "<html><body><h3>" + path.substring(6) + "</h3></body></html>";
            type = "text/html; charset=utf-8";
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> answer;
            synchronized (BackendServer.class) {
                answer = answer(path.substring(path.lastIndexOf('/') + 1), fields(body));
            }
            out = GSON.toJson(answer);
            if (path.startsWith("/report/")) type = "application/json; charset=utf-8";
            else out = crypt(Cipher.ENCRYPT_MODE, out);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> fields(String body) {
        Map<String, String> f = new HashMap<>();
        if (body.isBlank()) return f;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            String v = e.getValue().isJsonNull() ? "" : e.getValue().getAsString();
            if (!PLAIN.contains(e.getKey())) {
                try {
                    v = crypt(Cipher.DECRYPT_MODE, v);
                } catch (RuntimeException notEncrypted) {
                    // the report host and exempt URLs send plain values
                }
            }
            f.put(e.getKey(), v);
        }
        return f;
    }

    private static String crypt(int mode, String text) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE)
                return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map<String, Object> answer(String name, Map<String, String> f) {
        switch (name) {
            case "deviceLogin": {
                String device = first(f, "deviceId", "oaid", "androidId");
                return ok(info(login(device.isEmpty() ? "device:" + UUID.randomUUID() : "device:" + device)));
            }
            case "sendSmsCode": {
                String mobile = f.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
                String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
                smsCodes.put(mobile, code);
                lastSmsCode = code;
                System.out.println("[backend] SMS code for " + mobile + ": " + code);
                return ok(null);
            }
            case "smsLogin": {
                String mobile = f.getOrDefault("mobile", "");
                String code = smsCodes.get(mobile);
                if (code == null || !code.equals(f.get("code"))) return fail("验证码错误");
                smsCodes.remove(mobile);
                return ok(info(mobileLogin(mobile)));
            }
            case "doOneClickLogin": {
                String accessToken = f.getOrDefault("accessToken", "");
                if (accessToken.isEmpty()) return fail("一键登录失败");
                String mobile = accessToken.substring(0, Math.max(accessToken.indexOf('.'), 0));
                // no login for an empty number, nor for a service number such as 10086
                if (mobile.isEmpty() || mobile.matches("\\d+") && !mobile.matches("1\\d{10}")) return fail("一键登录失败");
                return ok(info(mobileLogin(mobile)));
            }
            case "doBindWechat": {
                String code = f.getOrDefault("code", "");
                String openId = code.substring(0, Math.max(code.indexOf('.'), 0));
                if (openId.isEmpty()) return fail("微信授权失败");
                User u = byToken.get(f.get("token"));
                if (u == null || byKey.containsKey("wx:" + openId)) u = login("wx:" + openId);
                else byKey.put("wx:" + openId, u);
                u.bindWechat = 1;
                return ok(info(u));
            }
            case "getBlackId":
            case "getAdSwitchV4": {
                String device = first(f, "oaid", "businessId"), sent = first(f, "businessId");
                // a business id that the app sends is kept; a device that sends neither id gets a new one
                String businessId = !sent.isEmpty() ? sent : device.isEmpty() ? Long.toString(nextId++)
                        : businessIds.computeIfAbsent(device, d -> Long.toString(nextId++));
                Map<String, Object> d = map("businessId", businessId, "isBlack", blackDevices.contains(device) ? 1 : 0,
                        "blackType", blackDevices.contains(device) ? 1 : 0, "compliantAdInit", 1, "isCompliant", 1,
                        "isAscribeUser", ascribedDevices.contains(device) ? "1" : "0", "ascribeChannel", "");
                return ok(d);
            }
            case "appConfig":
                return ok(map("advertising", 1, "idiomExtraRewardParams", "", "idiomDailyLimit", 20,
                        "nextInsertDelaySeconds", 60, "nextInfoDelaySeconds", 30, "newGiftMoney", money(NEW_USER_POINTS)));
            case "getWinUsers": {
                List<String> list = new ArrayList<>();
                for (int i = allRecords.size() - 1; i >= 0 && list.size() < 20; i--) {
                    Map<String, Object> r = allRecords.get(i);
                    list.add(r.get("nickname") + " 提现 " + r.get("money") + " 元");
                }
                return ok(list);
            }
            default:
                break;
        }
        User u = byToken.get(f.get("token"));
        if (u == null) return fail(401, "请先登录");
        LocalDate today = LocalDate.now();
        if (!today.equals(u.countDay)) {
            u.countDay = today;
            u.today.clear();
        }
        switch (name) {
            case "centerInfo":
                return ok(info(u));
            case "jumpToBindWeixin":
                return ok(null);
            case "logout":
                byToken.remove(u.token);
                return ok(null);
            case "cancelAccount":
                byToken.remove(u.token);
                byKey.values().removeIf(user -> user == u);
                return ok(null);
            case "feedback": {
                String content = f.getOrDefault("content", ""), contact = f.getOrDefault("contact", "");
                if (content.isEmpty() || contact.isEmpty()) return fail("请填写反馈内容和联系方式");
                feedbacks.add(map("userId", u.id, "content", content, "contact", contact));
                return ok(null);
            }
            case "bindPhone": {
                String token = f.getOrDefault("accessToken", ""), mobile = f.getOrDefault("mobile", "");
                if (!token.isEmpty()) mobile = token.contains(".") ? token.substring(0, token.indexOf('.')) : "";
                else if (!f.getOrDefault("code", "").equals(smsCodes.remove(mobile))) return fail("验证码错误");
                if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
                User other = byKey.get("mobile:" + mobile);
                if (other != null && other != u) return fail("该手机号已绑定其他账号");
                byKey.put("mobile:" + mobile, u);
                u.mobile = mobile;
                u.bindMobile = 1;
                return ok(info(u));
            }
            case "pointInfo":
                return ok(pointInfo(u, 0));
            case "getEarnPointInfo": {
                boolean signed = today.equals(u.signDay);
                List<Map<String, Object>> tasks = new ArrayList<>();
                for (Object[] t : TASKS) {
                    tasks.add(map("type", t[0], "taskKey", t[1], "title", t[2], "desc", t[3], "total", t[4], "point", t[5],
                            "completeNumber", u.today.getOrDefault("task:" + t[1], 0),
                            "received", u.today.containsKey("taskReceived:" + t[0])));
                }
                List<Map<String, Object>> signTasks = new ArrayList<>();
                for (int i = 0; i < SIGN_POINTS.length; i++) signTasks.add(map("days", i + 1, "point", SIGN_POINTS[i]));
                return ok(map("signed", signed ? 1 : 0, "doubleSigned", signed && !u.doubleSigned ? 0 : 1,
                        "doubleSignedSecret", "", "continuityDays", continuity(u, today), "point", u.point,
                        "money", money(u.point), "pointDailyTaskList", tasks, "signTaskList", signTasks));
            }
            case "completeTask": {
                for (Object[] t : TASKS) {
                    if (t[1].equals(f.get("taskKey"))) {
                        u.today.merge("task:" + t[1], 1, (a, b) -> Math.min(a + b, (Integer) t[4]));
                        return ok(null);
                    }
                }
                return fail("任务不存在");
            }
            case "receiveDailyTaskPoint": {
                // each claim is one completion, paid until the task's total is reached
                for (Object[] t : TASKS) {
                    if (!String.valueOf(t[0]).equals(f.get("dailyType"))) continue;
                    int done = u.today.getOrDefault("task:" + t[1], 0);
                    if (done >= (Integer) t[4]) return fail("今日任务已完成");
                    u.today.put("task:" + t[1], done + 1);
                    if (done + 1 >= (Integer) t[4]) u.today.put("taskReceived:" + t[0], 1);
                    return ok(gold(u, (Integer) t[5], true));
                }
                return fail("任务不存在");
            }
            case "uploadCheckAccount": {
                String code = f.getOrDefault("inviteCode", "");
                if (code.isEmpty()) return fail("输入为空");
                if (u.boundParent) return fail("已填写过邀请码");
                if (code.equals(u.inviteCode)) return fail("不能填写自己的邀请码");
                boolean known = false;
                for (User other : byToken.values()) known |= code.equals(other.inviteCode);
                if (!known) return fail("邀请码不存在");
                u.boundParent = true;
                u.today.put("task:invite_code", 1);
                u.today.put("taskReceived:3", 1);
                return ok(gold(u, (Integer) TASKS[2][5], false));
            }
            case "doSign": {
                if (today.equals(u.signDay)) return fail("今日已签到");
                u.continuityDays = continuity(u, today) + 1;
                u.signDay = today;
                u.doubleSigned = false;
                u.lastSignPoint = SIGN_POINTS[(u.continuityDays - 1) % SIGN_POINTS.length];
                return ok(gold(u, u.lastSignPoint, true));
            }
            case "receiveDoubleSignPoint":
                if (!today.equals(u.signDay)) return fail("请先签到");
                if (u.doubleSigned) return fail("今日已领取");
                u.doubleSigned = true;
                return ok(gold(u, u.lastSignPoint, false));
            case "receiveDoublePoint": {
                Integer points = u.secrets.remove(f.getOrDefault("doublePointSecret", ""));
                return points == null ? fail("奖励已领取") : ok(gold(u, points, false));
            }
            case "receiveFloatPackagePoint":
            case "receiveShortVideoPoint": {
                // the home feed's video package (type 2) pays once a day; nothing is left after it
                if (name.equals("receiveShortVideoPoint") && "2".equals(f.get("type"))) {
                    if (u.today.putIfAbsent("videoPackage", 1) != null) return fail("今日已领完");
                    u.point += 100;
                    u.receivePoint += 100;
                    return ok(map("nextReceive", false, "pointInfo", pointInfo(u, 100)));
                }
                String key = name + ":" + f.getOrDefault("receivePosition", f.getOrDefault("type", ""));
                int count = u.today.getOrDefault(key, 0);
                if (count >= DAILY_LIMIT) return fail("今日已领完");
                String position = f.getOrDefault("receivePosition", "");
                Long last = u.floatClaimed.get(position);
                if (name.equals("receiveFloatPackagePoint") && last != null
                        && System.currentTimeMillis() - last < FLOAT_COOL_DOWN.getOrDefault(position, 0) * 1000L)
                    return fail("未达到领取时长~");
                if (name.equals("receiveFloatPackagePoint")) u.floatClaimed.put(position, System.currentTimeMillis());
                u.today.put(key, count + 1);
                int points = name.equals("receiveShortVideoPoint")
                        ? 50 * Math.max(1, Math.min(4, toInt(f.get("type"))))
                        : Math.max(0, Math.min(FLOAT_MAX, toInt(f.get("point"))));
                if (name.equals("receiveFloatPackagePoint"))
                    return ok(map("nextReceive", count + 1 < DAILY_LIMIT, "pointInfo", gold(u, points, true)));
                u.point += points;
                u.receivePoint += points;
                return ok(map("nextReceive", count + 1 < DAILY_LIMIT, "pointInfo", pointInfo(u, points)));
            }
            case "receiveNewUserPackage":
                if (u.newUserPackage) return fail("新人礼包已领取");
                u.newUserPackage = true;
                return ok(gold(u, NEW_USER_POINTS, true));
            case "getNewUserWelfareInfo": {
                List<Map<String, Object>> list = new ArrayList<>();
                int days = continuity(u, today);
                for (int i = 0; i < SIGN_POINTS.length; i++)
                    list.add(map("day", i + 1, "point", SIGN_POINTS[i], "received", i < days,
                            "receiveStatus", i < days ? 1 : 0, "rewardPoint", SIGN_POINTS[i], "seeVideoTime", 5 * (i + 1)));
                return ok(list);
            }
            case "receiveMedal": {
                int number = toInt(f.get("number"));
                if (number <= 0) return fail("勋章不存在");
                if (!u.medals.add(f.get("medalClassType") + ":" + number)) return fail("勋章奖励已领取");
                return ok(gold(u, 500 * number, true));
            }
            case "receiveWithdrawSeeVideoPoint":
                if (u.withdrawVideoPoint) return fail("奖励已领取");
                u.withdrawVideoPoint = true;
                return ok(gold(u, WITHDRAW_VIDEO_POINTS, false));
            case "receiveOtherWithdrawPoint":
                if (u.today.putIfAbsent("otherWithdrawPoint", 1) != null) return fail("今日已领取");
                return ok(gold(u, OTHER_WITHDRAW_POINTS, false));
            case "withdrawConfig": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String[] t : TIERS)
                    list.add(map("uniqueCode", t[0], "money", t[1], "type", t[2], "isNewUser", t[3], "isGet", taken(u, t) ? "1" : "0"));
                return ok(list);
            }
            case "submitCommon": {
                String[] tier = null;
                for (String[] t : TIERS) if (t[0].equals(f.get("withdrawCode"))) tier = t;
                if (tier == null) return fail("请选择提现金额");
                if (taken(u, tier)) return fail("该档位已提现");
                if (f.getOrDefault("realName", "").isEmpty() || f.getOrDefault("idCardNo", "").isEmpty())
                    return fail("请填写实名信息");
                int points = (int) Math.round(Double.parseDouble(tier[1]) * POINTS_PER_YUAN);
                if (u.point < points) return fail("金币不足");
                if (u.today.getOrDefault("withdrawals", 0) >= DAILY_WITHDRAW_LIMIT) return fail("今日提现次数已用完");
                u.today.merge("withdrawals", 1, Integer::sum);
                u.point -= points;
                Map<String, Object> r = map("id", nextId++, "create_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                        "money", tier[1], "unique_code", tier[0], "withdrawStatus", 0, "status", 0, "day", today.toString(),
                        "nickname", u.nickname);
                u.records.add(r);
                allRecords.add(r);
                return ok(null);
            }
            case "queryWithdrawalResult": {
                Map<String, Object> r = u.records.isEmpty() ? null : u.records.get(u.records.size() - 1);
                Object status = r == null ? 0 : r.get("withdrawStatus");
                if (r != null && Integer.valueOf(0).equals(status)) {
                    // waiting: the first query sees it waiting, the next one finds it paid
                    if (r.containsKey("queried")) { r.put("withdrawStatus", 1); r.put("status", 1); }
                    r.put("queried", true);
                }
                return ok(map("withdrawStatus", status, "isNeedApply", 0,
                        "failReason", "", "showReason", ""));
            }
            case "withdrawQueryResult": {
                if (u.records.isEmpty()) return ok(null);
                Map<String, Object> r = u.records.get(u.records.size() - 1);
                return ok(map("id", r.get("id"), "withdrawStatus", r.get("withdrawStatus"),
                        "retryStatus", r.getOrDefault("retryStatus", 0), "withdrawMoney", r.get("money"),
                        "realName", r.getOrDefault("realName", ""), "mobile", r.getOrDefault("mobile", ""),
                        "idCardNo", r.getOrDefault("idCardNo", ""), "applyFailReason", r.getOrDefault("applyFailReason", ""),
                        "failReason", ""));
            }
            case "applyWithdraw": {
                // the older screen: a tier by its code, paid within the balance, each tier once
                String[] tier = null;
                for (String[] t : COIN_TIERS) if (t[0].equals(f.get("amount"))) tier = t;
                if (tier == null) return fail("获取选中金额失败");
                for (Map<String, Object> r : u.records) if (tier[0].equals(r.get("unique_code"))) return fail("该档位已提现");
                if (f.getOrDefault("withdrawMethod", "").isEmpty()) return fail("获取提现模式失败");
                int points = (int) Math.round(Double.parseDouble(tier[1]) * POINTS_PER_YUAN);
                if (u.point < points) return fail("金币不足");
                Map<String, Object> r = map("id", nextId++, "create_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                        "money", tier[1], "unique_code", tier[0], "status", 1, "day", today.toString(), "nickname", u.nickname);
                u.records.add(r);
                allRecords.add(r);
                return ok(certify(u, r, f, points));
            }
            case "reApplyWithdraw": {
                Map<String, Object> r = null;
                for (Map<String, Object> x : u.records) if (String.valueOf(x.get("id")).equals(f.get("id"))) r = x;
                if (r == null || !Integer.valueOf(2).equals(r.get("retryStatus"))) return fail("提现记录不存在");
                int points = (int) Math.round(Double.parseDouble((String) r.get("money")) * POINTS_PER_YUAN);
                if (u.point < points) return fail("金币不足");
                return ok(certify(u, r, f, points));
            }
            case "queryWithdrawRecord": {
                List<Object> codes = new ArrayList<>();
                // a rejected application waiting for its form again keeps its tier on offer
                for (Map<String, Object> r : u.records) if (!Integer.valueOf(2).equals(r.get("retryStatus"))) codes.add(r.get("unique_code"));
                return ok(map("uniqueCodeList", codes, "isReceivePoint", u.withdrawVideoPoint));
            }
            case "getWithdrawMethod":
                return ok(map("withdrawMethod", 4));
            case "getWithdrawCountDown":
                return ok(COUNTDOWN_SECONDS);
            case "withdrawRegulation": {
                StringBuilder text = new StringBuilder();
                for (String[] t : TIERS)
                    text.append(t[1]).append("元：").append("once".equals(t[2]) ? "仅可提现一次" : "每日可提现").append("\n");
                text.append("每日最多提现").append(DAILY_WITHDRAW_LIMIT).append("次，").append(POINTS_PER_YUAN).append("金币=1元");
                return ok(map("text", text.toString()));
            }
            case "withdrawAgreement":
                return ok(map("url", baseUrl + "page/withdrawAgreement"));
            case "getYzhApiUserSignContract":
                return ok(map("url", baseUrl + "page/signContract"));
            case "withdrawPointInfo": {
                String[] tier = null;
                for (String[] t : TIERS) if (t[0].equals(f.get("withdrawCode"))) tier = t;
                if (tier == null) return fail("请选择提现金额");
                Map<String, Object> last = u.records.isEmpty() ? null : u.records.get(u.records.size() - 1);
                boolean waiting = last != null && Integer.valueOf(0).equals(last.get("withdrawStatus"));
                return ok(map("point", String.valueOf(Math.round(Double.parseDouble(tier[1]) * POINTS_PER_YUAN)),
                        "showStatus", waiting ? "wait" : "", "isNeedFinishTask", "daily".equals(tier[2]) ? 1 : 0));
            }
            case "getWithdrawTaskInfo":
                return ok(map("canWithdraw", u.receivePoint > 0 ? 1 : 0, "msg", u.receivePoint > 0 ? "" : "请先完成任务"));
            case "withdrawalRecordList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = u.records.size() - 1; i >= 0; i--) {
                    Map<String, Object> r = u.records.get(i);
                    list.add(map("id", r.get("id"), "create_time", r.get("create_time"), "money", r.get("money"),
                            "unique_code", r.get("unique_code"), "withdrawStatus", r.get("withdrawStatus"),
                            "status", r.get("status"), "title", "提现"));
                }
                return ok(map("list", list));
            }
            case "getMedalList": {
                List<Map<String, Object>> todayList = new ArrayList<>(), days = new ArrayList<>(), fresh = new ArrayList<>();
                for (int n = 1; n <= 3; n++) {
                    todayList.add(medal(u, 1, n, "今日观看" + 5 * n + "个视频", 5 * n));
                    days.add(medal(u, 2, n, "累计" + 10000 * n + "金币", 10000 * n));
                    fresh.add(medal(u, 3, n, "新人第" + n + "天", 0));
                }
                return ok(map("today", todayList, "days", days, "newCustomer", fresh));
            }
            case "loadStorm":
                return ok(map("continuityNumber", u.today.getOrDefault("storm", 0)));
            case "requestStorm": {
                int opened = u.today.getOrDefault("storm", 0);
                if (opened >= STORM_POINTS.length) return fail("今日宝箱已全部开启");
                u.today.put("storm", opened + 1);
                return ok(gold(u, STORM_POINTS[opened], false));
            }
            case "getScratchCardList": {
                List<Map<String, Object>> cards = new ArrayList<>();
                for (int[] c : CARDS)
                    if (!u.today.containsKey("card" + c[0]))
                        cards.add(map("id", String.valueOf(c[0]), "img", "", "rewardPoint", c[4], "rewardType", 1, "status", 0,
                                "extraRewardRandomInterval", Arrays.asList(10, 20), "scratchCardType", c[1],
                                "scratchCardCondition", c[2], "scratchCardHandselType", c[3], "scratchCardCode", String.valueOf(c[0])));
                long toMidnight = java.time.Duration.between(LocalDateTime.now(), today.plusDays(1).atStartOfDay()).getSeconds();
                return ok(map("scratchCardCountdown", map("countdownStatus", cards.isEmpty(), "countdown", cards.isEmpty() ? toMidnight : 0),
                        "scratchCardParams", cards));
            }
            case "receiveScratchCardReward": {
                int[] card = null;
                for (int[] c : CARDS) if (String.valueOf(c[0]).equals(f.get("scratchCardCode"))) card = c;
                if (card == null) return fail("刮刮卡不存在");
                if (u.today.putIfAbsent("card" + card[0], 1) != null) return fail("该卡今日已刮过");
                return ok(gold(u, card[4], true));
            }
            case "getTurntableData":
                return ok(wheel(u));
            case "turntableDraw": {
                int used = u.today.getOrDefault("wheelUsed", 0), extra = u.today.getOrDefault("wheelExtra", 0);
                if (used >= WHEEL_DAILY) return fail("次数已用完");
                if (used >= WHEEL_FREE && extra <= 0) return fail("暂无抽奖次数");
                u.today.put("wheelUsed", used + 1);
                if (used >= WHEEL_FREE) u.today.put("wheelExtra", extra - 1);
                int index = RANDOM.nextInt(WHEEL.length);
                int points = WHEEL[index][0] == 1 ? WHEEL[index][1] : 0, fragments = WHEEL[index][0] == 2 ? WHEEL[index][1] : 0;
                u.fragments = Math.min(100, u.fragments + fragments);
                Map<String, Object> paid = gold(u, points, false);
                Map<String, Object> result = wheel(u);
                result.putAll(map("index", index, "receivePoint", points, "receiveMobileFragment", fragments,
                        "point", paid.get("point"), "money", paid.get("money")));
                return ok(result);
            }
            case "getAgainNumber": {
                if (u.today.getOrDefault("wheelUsed", 0) >= WHEEL_DAILY) return fail("次数已用完");
                u.today.merge("wheelExtra", 1, Integer::sum);
                return ok(wheel(u));
            }
            default:
                return fail(404, "未知接口 " + name);
        }
    }

    /** The operator takes the service down (every request answers 503) or brings it back up. */
    public static void down(boolean isDown) {
        down = isDown;
    }

    /** The operator puts a device (its oaid or business id) on the blacklist. */
    public static synchronized void blacklist(String device) {
        blackDevices.add(device);
    }

    /** The attribution service ascribes a device (its oaid or business id) to an ad campaign: an attributed user. */
    public static synchronized void ascribe(String device) {
        ascribedDevices.add(device);
    }

    /** The code of the last SMS sent to any number, or null. */
    public static synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    /** The code the last SMS to this number carried (what the user would read off the phone), or null. */
    public static synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The feedback entries received so far (userId, content, contact), oldest first. */
    public static synchronized List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    private static Map<String, Object> medal(User u, int type, int number, String title, int maxProgress) {
        return map("id", type * 10 + number, "title", title, "rewardPoint", 500 * number, "maxProgress", maxProgress,
                "receiveStatus", u.medals.contains(type + ":" + number) ? 1 : 0, "icon", "", "iconGrey", "", "button_type", 1);
    }

    private static Map<String, Object> wheel(User u) {
        int used = u.today.getOrDefault("wheelUsed", 0), extra = u.today.getOrDefault("wheelExtra", 0);
        return map("todayLeftNumber", WHEEL_DAILY - used, "remainNumber", Math.max(0, WHEEL_FREE - used) + extra,
                "timeSlot", 0, "mobileFragment", u.fragments);
    }

    /** The user of this phone number, found or created, with the number bound. */
    private static User mobileLogin(String mobile) {
        User u = login("mobile:" + mobile);
        u.mobile = mobile;
        u.bindMobile = 1;
        return u;
    }

    private static User login(String key) {
        User u = byKey.get(key);
        if (u == null) {
            u = new User();
            u.id = nextId++;
            u.nickname = "用户" + u.id;
            u.inviteCode = Long.toString(u.id, 36).toUpperCase(Locale.US);
            byKey.put(key, u);
        } else {
            byToken.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u;
    }

    private static int continuity(User u, LocalDate today) {
        return u.signDay != null && !u.signDay.isBefore(today.minusDays(1)) ? u.continuityDays : 0;
    }

    private static boolean taken(User u, String[] tier) {
        for (Map<String, Object> r : u.records)
            if (tier[0].equals(r.get("unique_code")) && ("once".equals(tier[2]) || LocalDate.now().toString().equals(r.get("day"))))
                return true;
        return false;
    }

    /**
     * Checks an application's real-name details: an ID number that is not 18 characters is rejected
     * (status 2, retry 2, with the reason) and moves no points; otherwise it is paid (status 1) and the
     * points leave the balance.
     */
    private static Object certify(User u, Map<String, Object> r, Map<String, String> f, int points) {
        r.put("realName", f.getOrDefault("realName", ""));
        r.put("mobile", f.getOrDefault("mobile", ""));
        r.put("idCardNo", f.getOrDefault("idCardNo", ""));
        if (f.getOrDefault("idCardNo", "").length() != 18) {
            r.put("withdrawStatus", 2);
            r.put("retryStatus", 2);
            r.put("applyFailReason", "身份证号码有误，请重新认证");
            return null;
        }
        r.put("withdrawStatus", 1);
        r.put("retryStatus", 0);
        r.put("applyFailReason", "");
        u.point -= points;
        return null;
    }

    /** Pays points; a doublable payment issues a secret that one double request may present. */
    private static Map<String, Object> gold(User u, int points, boolean doublable) {
        u.point += points;
        u.receivePoint += points;
        String secret = "";
        if (doublable) {
            secret = UUID.randomUUID().toString().replace("-", "");
            u.secrets.put(secret, points);
        }
        return map("point", u.point, "money", money(u.point), "receivePoint", points, "doublePointSecret", secret,
                "accessDoublePoint", doublable ? 1 : 0, "accountType", 0, "status", 0);
    }

    private static Map<String, Object> pointInfo(User u, int received) {
        return map("point", u.point, "money", money(u.point), "receivePoint", received,
                "dailyWithdrawCpmLimit", DAILY_WITHDRAW_LIMIT - u.today.getOrDefault("withdrawals", 0));
    }

    private static Map<String, Object> info(User u) {
        return map("id", u.id, "token", u.token, "nickname", u.nickname, "headimgurl", "", "inviteCode", u.inviteCode,
                "mobile", u.mobile, "bindMobile", u.bindMobile, "bindWechat", u.bindWechat, "point", u.point,
                "money", Float.parseFloat(money(u.point)), "hasWithdraw", hasWithdrawn(u) ? 1 : 0);
    }

    private static boolean hasWithdrawn(User u) {
        for (Map<String, Object> r : u.records) if (Integer.valueOf(1).equals(r.get("withdrawStatus"))) return true;
        return false;
    }

    private static String money(int points) {
        return String.format(Locale.US, "%.2f", points / (double) POINTS_PER_YUAN);
    }

    private static String first(Map<String, String> f, String... keys) {
        for (String k : keys) if (!f.getOrDefault(k, "").isEmpty()) return f.get(k);
        return "";
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = map("code", 200, "msg", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        return fail(500, msg);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg, "data", null);
    }
}
