// Stand-in for the app's backend (see StubServer): the voice services the assistant's menu node names (its url's
// ttsUrl, isrUrl and nlpUrl): speech synthesis, speech recognition and the dialogue service.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in voice: tts (plain text in) says each character as four 40 ms tones, one per hex digit of its UTF-16
 * code (digit d at 600 + 100 d Hz), in 16 kHz 16-bit mono PCM; iat (such PCM in) hears the tones back into text
 * ({"pgs":1,"result":...}).
 * channel is the dialogue: inaction 8 opens a session (call_id, unitid) with a greeting; inaction 9 answers its input:
 * a menu entry's caption opens that entry (end-function, the node), "出差" offers the travel purposes (purpose_list,
 * "SACCMD"), a chosen purpose's F_BH asks for the city, the city (one of the system package's city list) for
 * the city of departure, that for the day of leaving and that ("M月D日") for the day of return, which gives the travel
 * application to fill (bill-info: purpose, destination and departure with their ids, dates and the unit's default
 * vehicle, "travelSettings" TOOL); a city not in the list and a return before the leaving day are asked again, and
 * anything else is not understood and says what can be asked.
 */
final class VoiceHandler implements StubServer.Area {
    private static final int RATE = 16000;
    private static final int SYMBOL = RATE * 40 / 1000;
    private StubServer server;
    /** call_id -> the session: its unit, step ("", "purpose", "city", "from", "start", "end") and what was chosen */
    private final Map<String, JSONObject> sessions = new HashMap<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("tts", r -> speak(new String(r.raw, StandardCharsets.UTF_8)));
        server.post("iat", r -> new JSONObject(true).fluentPut("bg", 0).fluentPut("cut", 0)
                .fluentPut("ed", r.raw.length / 2 * 1000 / RATE).fluentPut("eg", 0.0).fluentPut("pgs", 1)
                .fluentPut("result", hear(r.raw)).fluentPut("sid", server.store.newId("iat")));
        server.post("channel", this::dialogue);
    }

    /** The text as PCM tones. */
    static byte[] speak(String text) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (char c : text.toCharArray()) {
            for (int shift = 12; shift >= 0; shift -= 4) {
                double f = 600 + 100 * ((c >> shift) & 0xf);
                for (int i = 0; i < SYMBOL; i++) {
                    int s = (int) (8000 * Math.cos(2 * Math.PI * f * i / RATE));
                    pcm.write(s);
                    pcm.write(s >> 8);
                }
            }
        }
        return pcm.toByteArray();
    }

    /** The text the PCM's tones say, from its first loud sample on. */
    static String hear(byte[] pcm) {
        short[] s = new short[pcm.length / 2];
        for (int i = 0; i < s.length; i++) s[i] = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
        int at = 0;
        while (at < s.length && Math.abs(s[at]) < 4000) at++;
        StringBuilder text = new StringBuilder();
        int code = 0, digits = 0;
        for (; at + SYMBOL <= s.length; at += SYMBOL) {
            int best = -1;
            double bestPower = 1e10;
            for (int d = 0; d < 16; d++) {
                double w = 2 * Math.PI * (600 + 100 * d) / RATE, s1 = 0, s2 = 0;
                for (int i = 0; i < SYMBOL; i++) {
                    double s0 = s[at + i] + 2 * Math.cos(w) * s1 - s2;
                    s2 = s1;
                    s1 = s0;
                }
                double power = s1 * s1 + s2 * s2 - 2 * Math.cos(w) * s1 * s2;
                if (power > bestPower) {
                    bestPower = power;
                    best = d;
                }
            }
            if (best < 0) break;
            code = code << 4 | best;
            if (++digits == 4) {
                text.append((char) code);
                code = 0;
                digits = 0;
            }
        }
        return text.toString();
    }

    private Object dialogue(Request r) {
        JSONObject in = r.body.getJSONObject("inparams");
        String call = in.getString("call_id");
        if (r.body.getIntValue("inaction") == 8) {
            sessions.put(call, new JSONObject().fluentPut("unit", in.getString("unitid")).fluentPut("step", ""));
            return answer(r, 9, "您好，我是智能助手，请问有什么可以帮您？", null, null);
        }
        JSONObject session = sessions.get(call);
        if (session == null) return answer(r, 10, "会话已结束", null, null);
        String input = in.getString("input").trim();
        JSONObject purpose = server.store.find("SACCMD", "F_BH", input);
        if ("purpose".equals(session.getString("step")) && purpose != null) {
            session.put("step", "city");
            session.put("purpose", purpose);
            return answer(r, 9, "出差目的是" + purpose.getString("F_MC") + "，请问要去哪个城市？", null, null);
        }
        if ("city".equals(session.getString("step")) && !input.isEmpty()) {
            JSONObject city = city(input);
            if (city == null) return answer(r, 9, "没有找到城市“" + input + "”，请问要去哪个城市？", null, null);
            session.put("step", "from");
            session.put("city", city);
            return answer(r, 9, "请问从哪个城市出发？", null, null);
        }
        if ("from".equals(session.getString("step")) && !input.isEmpty()) {
            JSONObject from = city(input);
            if (from == null) return answer(r, 9, "没有找到城市“" + input + "”，请问从哪个城市出发？", null, null);
            session.put("step", "start");
            session.put("from", from);
            return answer(r, 9, "请问哪天出发？", null, null);
        }
        String date = date(input);
        if ("start".equals(session.getString("step")) && date != null) {
            session.put("step", "end");
            session.put("start", date);
            return answer(r, 9, "请问哪天返回？", null, null);
        }
        if ("end".equals(session.getString("step")) && date != null && date.compareTo(session.getString("start")) >= 0) {
            purpose = session.getJSONObject("purpose");
            String city = session.getJSONObject("city").getString("name");
            sessions.remove(call);
            JSONObject bill = new JSONObject(true).fluentPut("purposeId", purpose.getString("F_BH"))
                    .fluentPut("purposeName", purpose.getString("F_MC")).fluentPut("endCity", city)
                    .fluentPut("endCityId", session.getJSONObject("city").getString("id"))
                    .fluentPut("startCity", session.getJSONObject("from").getString("name"))
                    .fluentPut("startCityId", session.getJSONObject("from").getString("id"))
                    .fluentPut("startDate", session.getString("start")).fluentPut("endDate", date)
                    .fluentPut("reason", "去" + city + purpose.getString("F_MC"));
            JSONObject settings = server.store.find("travelSettings", "UNIT_ID", session.getString("unit"));
            if (settings != null) {
                bill.put("vehicleId", settings.getJSONObject("TOOL").getString("F_BH"));
                bill.put("vehicleName", settings.getJSONObject("TOOL").getString("F_MC"));
            }
            return answer(r, 9, "好的，为您填写去" + city + purpose.getString("F_MC") + "的出差申请", "bill-info", bill.toJSONString());
        }
        if ("end".equals(session.getString("step")) && date != null) return answer(r, 9, "返回日期不能早于出发日期，请问哪天返回？", null, null);
        JSONObject entry = entry(server.store.table("menus"), input, session.getString("unit"));
        if (entry != null) {
            sessions.remove(call);
            return answer(r, 9, "正在为您打开" + entry.getString("caption"), "end-function", entry.toJSONString());
        }
        if (input.contains("出差")) {
            session.put("step", "purpose");
            JSONArray purposes = new JSONArray();
            purposes.addAll(server.store.table("SACCMD"));
            return answer(r, 9, "请选择出差目的", "purpose_list", purposes.toJSONString());
        }
        return answer(r, 9, "抱歉，我没有听懂“" + input + "”，您可以说：出差、差旅报销、会议申请", null, null);
    }

    /** The city of the system package's city list (system/city/city-list.json) with the name, or null. */
    private JSONObject city(String name) {
        JSONObject list = (JSONObject) TravelHandler.systemFile(server.store, "system/city/city-list.json");
        for (String part : new String[]{"gnCityList", "gjCityList"}) {
            JSONArray cities = list == null ? null : list.getJSONArray(part);
            for (int i = 0; cities != null && i < cities.size(); i++) {
                if (cities.getJSONObject(i).getString("name").equals(name)) return cities.getJSONObject(i);
            }
        }
        return null;
    }

    /** "M月D日" (or 号) as yyyyMMdd: this year's day, or next year's once it has passed; null when the input is no date. */
    private static String date(String input) {
        Matcher m = Pattern.compile("(\\d{1,2})月(\\d{1,2})[日号]").matcher(input);
        if (!m.find()) return null;
        LocalDate today = LocalDate.now();
        LocalDate day = LocalDate.of(today.getYear(), Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
        return (day.isBefore(today) ? day.plusYears(1) : day).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** The menu entry of the unit (one that opens a screen) whose caption is the input. */
    private static JSONObject entry(JSONArray nodes, String caption, String unit) {
        for (Object n : nodes) {
            JSONObject node = (JSONObject) n;
            if (node.getJSONArray("units") != null && !node.getJSONArray("units").contains(unit)) continue;
            String show = node.getString("androidshow");
            if (caption.equals(node.getString("caption")) && show != null && show.startsWith("/")) {
                JSONObject copy = new JSONObject(true);
                copy.putAll(node);
                copy.remove("units");
                copy.remove("posts");
                copy.remove("child");
                return copy;
            }
            JSONObject found = node.getJSONArray("child") == null ? null : entry(node.getJSONArray("child"), caption, unit);
            if (found != null) return found;
        }
        return null;
    }

    private static JSONObject answer(Request r, int outaction, String prompt, String type, String data) {
        JSONObject out = new JSONObject(true);
        out.put("answer", prompt);
        out.put("call_id", r.body.getJSONObject("inparams").getString("call_id"));
        out.put("prompt_text", prompt);
        out.put("prompt_type", 0);
        out.put("timeout", 0);
        if (type != null) out.put("extendParams", new JSONObject(true).fluentPut("data", data).fluentPut("type", type));
        return new JSONObject(true).fluentPut("outaction", outaction).fluentPut("outparams", out)
                .fluentPut("ret", 0).fluentPut("userid", r.body.getString("userid"));
    }
}
