// Stand-in for the app's backend (see StubServer): the queries the app sends as its own SQL parts, encrypted under the
// server's key (ComQueryUtils; StubServer decrypts them), run for real on the served H2 engine over the store's tables.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * rest/sa/v1/comquery (and rest/satravel/queryccmd, which the old travel part's pickers send the same way) runs
 * SELECT COLS FROM TABN [WHERE WHERE] [ORDER BY ORDER] as sent, with ISPAGE "1" only page START (from 0) of ROWS rows,
 * and answers the rows, each column under its label (NULL ones left out). rest/sa/v1/comquerymap answers the rows'
 * first column as keys and their second as values. rest/db/v1/update (params TAB, COLS and WH, lists of
 * "column:value") sets the COLS of the rows of TAB that match every WH, and the store's rows take the new values.
 * The SQL runs on H2 in memory in its Oracle mode ("" is NULL, || joins around NULL, NVL). The tables a statement names
 * are copied into it as they stand when it runs: the store's tables of that name (fields as columns, a number column
 * where every value is a number), and these views of rows other handlers keep under their own names, which a query
 * reads only: SABMZD the departments and SAZZJG the organisations of the "units", BSCONF the units' travel switches
 * ("travelSettings" FTJE, UNIT_ID F_VKEY F_VAL), SAGRAN the imprest grants ("imprests", in use F_SYZT) and SAZGZH the
 * staff's bank cards ("bankcards") under F_ names, SABXDALL the "bills" (F_GUID, F_UNITID, F_DJZT, business type name
 * F_YWLXMC ...), SYS_CITY and SAJTGJ the system package's cities and vehicles, SASLCCSQ_RYAPFZ and SASLCCSQ_XCJHFZ the
 * travellers and routes of the travel applications' plans (F_GUID the application's; a traveller with the name,
 * department F_RYBM/F_RYBM_MC and organisation F_ZZJG of his default unit when the plan names only his staff number; a
 * destination F_MDD by its city code), SACL_FPFL the invoices (F_FPDM, F_FPHM) on the bills' images (F_DJBH).
 */
final class QueryHandler implements StubServer.Area {
    /** The hidden column that keeps a copied row's place in its store table. */
    private static final String ROW = "ROW_";

    private StubServer server;
    private Connection db;
    private final Map<String, Supplier<List<JSONObject>>> views = new LinkedHashMap<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        try {
            db = new org.h2.Driver().connect("jdbc:h2:mem:;MODE=Oracle", new Properties());
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        views.put("SABMZD", this::departments);
        views.put("SAZZJG", this::organisations);
        views.put("BSCONF", this::switches);
        views.put("SAGRAN", this::grants);
        views.put("SABXDALL", this::bills);
        views.put("SAZGZH", () -> named(server.store.rows("bankcards", c -> true)));
        views.put("SYS_CITY", this::cities);
        views.put("SASLCCSQ_RYAPFZ", () -> applicationRows("SASLCCSQ_RYAPFZ"));
        views.put("SASLCCSQ_XCJHFZ", () -> applicationRows("SASLCCSQ_XCJHFZ"));
        views.put("SACL_FPFL", this::billInvoices);
        views.put("SAJTGJ", this::vehicles);
        server.post("rest/sa/v1/comquery", r -> rows(r.body.getJSONObject("data")));
        server.post("rest/satravel/queryccmd", r -> rows(r.body.getJSONObject("data")));
        server.post("rest/sa/v1/comquerymap", this::map);
        server.post("rest/db/v1/update", this::update);
    }

    private Object rows(JSONObject q) {
        if (q == null) return Request.fail("-1", "查询条件为空");
        String sql = "SELECT " + q.getString("COLS") + " FROM " + q.getString("TABN")
                + (blank(q.getString("WHERE")) ? "" : " WHERE " + q.getString("WHERE"))
                + (blank(q.getString("ORDER")) ? "" : " ORDER BY " + q.getString("ORDER"));
        List<Object> values = new ArrayList<>();
        if ("1".equals(q.getString("ISPAGE"))) {
            sql += " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY";
            values.add(q.getIntValue("START") * q.getIntValue("ROWS"));
            values.add(q.getIntValue("ROWS"));
        }
        try {
            return Request.ok(select(sql, values));
        } catch (SQLException e) {
            return Request.fail("-1", e.getMessage());
        }
    }

    private Object map(Request r) {
        Object answer = rows(r.body.getJSONObject("data"));
        if (!(((JSONObject) answer).get("data") instanceof List)) return answer;
        JSONObject map = new JSONObject(true);
        for (Object o : (List<?>) ((JSONObject) answer).get("data")) {
            List<Object> columns = new ArrayList<>(((JSONObject) o).values());
            if (columns.size() > 1) map.put(String.valueOf(columns.get(0)), columns.get(1));
        }
        return Request.ok(map);
    }

    private Object update(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        String table = params == null ? "" : params.getString("TAB");
        if (blank(table) || !server.store.has(table)) return Request.fail("-1", "表不存在: " + table);
        List<String> set = new ArrayList<>();
        List<String> where = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (String[] part : new String[][]{{"COLS", ", "}, {"WH", " AND "}}) {
            JSONArray terms = params.getJSONArray(part[0]);
            if (terms == null || terms.isEmpty()) return Request.fail("-1", "缺少 " + part[0]);
            for (Object term : terms) {
                String[] pair = String.valueOf(term).split(":", 2);
                (part[0].equals("COLS") ? set : where).add(pair[0] + " = ?");
                values.add(pair.length > 1 ? pair[1] : null);
            }
        }
        try {
            copy(table, server.store.rows(table, x -> true));
            try (PreparedStatement st = db.prepareStatement("UPDATE " + table + " SET " + String.join(", ", set)
                    + " WHERE " + String.join(" AND ", where))) {
                for (int i = 0; i < values.size(); i++) st.setObject(i + 1, values.get(i));
                st.executeUpdate();
            }
            // The store's rows take the columns set, as they now stand (NULL as "").
            String columns = String.join(", ", set).replace(" = ?", "");
            for (JSONObject row : run("SELECT " + ROW + ", " + columns + " FROM " + table, List.of())) {
                JSONObject stored = server.store.table(table).getJSONObject(row.getIntValue(ROW));
                for (String column : columns.split(", ")) stored.put(column, row.getOrDefault(column.toUpperCase(), ""));
            }
            return Request.ok(null);
        } catch (SQLException e) {
            return Request.fail("-1", e.getMessage());
        }
    }

    /** Runs a query over the tables it names, copied in as they stand; the rows, each column under its label. */
    private List<JSONObject> select(String sql, List<Object> values) throws SQLException {
        Matcher word = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*").matcher(sql);
        Set<String> names = new LinkedHashSet<>();
        while (word.find()) names.add(word.group().toUpperCase());
        for (String name : names) {
            if (views.containsKey(name)) copy(name, views.get(name).get());
            else if (server.store.has(name)) copy(name, server.store.rows(name, x -> true));
        }
        return run(sql, values);
    }

    /** Runs a query over the tables as they stand in the engine; the rows, each column under its label. */
    private List<JSONObject> run(String sql, List<Object> values) throws SQLException {
        List<JSONObject> out = new ArrayList<>();
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) st.setObject(i + 1, values.get(i));
            try (ResultSet rs = st.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                while (rs.next()) {
                    JSONObject row = new JSONObject(true);
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        Object value = rs.getObject(i);
                        if (value != null && !(ROW.equals(meta.getColumnLabel(i)) && !sql.contains(ROW))) {
                            row.put(meta.getColumnLabel(i), value instanceof Number ? value : String.valueOf(value));
                        }
                    }
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** (Re)creates a table from rows: a column for each plain field, numbers where every value is one, "" as NULL. */
    private void copy(String name, List<JSONObject> rows) throws SQLException {
        Map<String, String> keys = new LinkedHashMap<>();
        Map<String, Boolean> numeric = new LinkedHashMap<>();
        for (JSONObject row : rows) {
            for (Map.Entry<String, Object> field : row.entrySet()) {
                Object v = field.getValue();
                if (v instanceof JSONObject || v instanceof JSONArray || !field.getKey().matches("[A-Za-z_][A-Za-z0-9_]*")) continue;
                keys.putIfAbsent(field.getKey().toUpperCase(), field.getKey());
                numeric.merge(field.getKey().toUpperCase(), v == null || v instanceof Number, Boolean::logicalAnd);
            }
        }
        StringBuilder create = new StringBuilder("CREATE TABLE " + name + " (" + ROW + " INT");
        numeric.forEach((column, number) -> create.append(", \"").append(column).append(number ? "\" DECFLOAT" : "\" VARCHAR"));
        try (PreparedStatement drop = db.prepareStatement("DROP TABLE IF EXISTS " + name);
             PreparedStatement make = db.prepareStatement(create + ")")) {
            drop.execute();
            make.execute();
        }
        List<String> columns = new ArrayList<>(keys.values());
        try (PreparedStatement insert = db.prepareStatement("INSERT INTO " + name + " VALUES (?" + ", ?".repeat(columns.size()) + ")")) {
            for (int i = 0; i < rows.size(); i++) {
                insert.setInt(1, i);
                for (int c = 0; c < columns.size(); c++) {
                    Object v = rows.get(i).get(columns.get(c));
                    insert.setObject(c + 2, v == null || "".equals(v) ? null : v instanceof Number ? new BigDecimal(v.toString()) : String.valueOf(v));
                }
                insert.addBatch();
            }
            insert.executeBatch();
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Rows kept under bare names as the queries name them: F_ before each field, KHYHMC (a code's name) as F_KHYH_MC. */
    private static List<JSONObject> named(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject named = new JSONObject(true);
            for (String key : row.keySet()) {
                boolean name = key.endsWith("MC") && row.containsKey(key.substring(0, key.length() - 2));
                named.put("F_" + (name ? key.substring(0, key.length() - 2) + "_MC" : key), row.get(key));
            }
            out.add(named);
        }
        return out;
    }

    /** SAGRAN: the imprest grants under F_ names, their STATUS as F_SYZT. */
    private List<JSONObject> grants() {
        List<JSONObject> out = named(server.store.rows("imprests", i -> true));
        out.forEach(g -> g.put("F_SYZT", g.get("F_STATUS")));
        return out;
    }

    /** SABXDALL: the bills under F_ names, GUID as F_GUID and UNIT_ID as F_UNITID. */
    private List<JSONObject> bills() {
        List<JSONObject> out = named(server.store.rows("bills", b -> true));
        out.forEach(b -> b.put("F_UNITID", b.get("F_UNIT_ID")));
        return out;
    }

    /** SAZZJG: each unit's organisations (F_UNITID, F_ZZJG, F_MC, base currency F_BWB, and their own F_ fields). */
    private List<JSONObject> organisations() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject unit : server.store.rows("units", u -> true)) {
            for (Object o : unit.getJSONArray("orgs")) {
                JSONObject org = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("F_UNITID", unit.getString("UNIT_ID"));
                row.put("F_ZZJG", org.getString("SA_ZZJG"));
                row.put("F_MC", org.getString("SA_ZZJG_MC"));
                row.put("F_BWB", org.getString("SA_BWB"));
                org.forEach((key, value) -> {
                    if (key.startsWith("F_")) row.put(key, value);
                });
                out.add(row);
            }
        }
        return out;
    }

    /**
     * SABMZD: each unit's departments (F_UNITID, F_ZZJG, code F_BH, name F_MC, short name F_JC, level F_JS, leaf F_MX,
     * in use F_SYZT; the last four "1" unless the department says otherwise).
     */
    private List<JSONObject> departments() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject org : organisations()) {
            JSONObject unit = server.store.find("units", "UNIT_ID", org.getString("F_UNITID"));
            for (Object u : unit.getJSONArray("orgs")) {
                if (!org.getString("F_ZZJG").equals(((JSONObject) u).getString("SA_ZZJG"))) continue;
                for (Object d : ((JSONObject) u).getJSONArray("depts")) {
                    JSONObject dept = (JSONObject) d;
                    JSONObject row = new JSONObject(true);
                    row.put("F_UNITID", org.getString("F_UNITID"));
                    row.put("F_ZZJG", org.getString("F_ZZJG"));
                    row.put("F_BH", dept.getString("SA_YWBM"));
                    row.put("F_MC", dept.getString("SA_YWBM_MC"));
                    row.put("F_JC", dept.getString("SA_YWBM_MC"));
                    row.put("F_JS", "1");
                    row.put("F_MX", "1");
                    row.put("F_SYZT", "1");
                    dept.forEach((key, value) -> {
                        if (key.startsWith("F_")) row.put(key, value);
                    });
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** BSCONF: the units' travel switches (the FTJE of "travelSettings"), one row a switch. */
    private List<JSONObject> switches() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject settings : server.store.rows("travelSettings", s -> s.getJSONObject("FTJE") != null)) {
            settings.getJSONObject("FTJE").forEach((key, value) -> out.add(new JSONObject(true)
                    .fluentPut("UNIT_ID", settings.getString("UNIT_ID")).fluentPut("F_VKEY", key).fluentPut("F_VAL", value)));
        }
        return out;
    }

    /** The rows of one child table of the travel applications' trip plans, F_GUID the application's. */
    private List<JSONObject> applicationRows(String table) {
        List<JSONObject> out = new ArrayList<>();
        Map<String, String> codes = new LinkedHashMap<>();
        cities().forEach(c -> codes.put(c.getString("F_NAME"), c.getString("F_ID")));
        for (JSONObject bill : server.store.rows("bills", b -> "CCSQ".equals(b.getString("DJLX")))) {
            JSONObject items = bill.getJSONObject("items") != null ? bill.getJSONObject("items") : TravelHandler.seededItems(server.store, bill);
            JSONArray plans = items.getJSONArray("SASLCCSQ_XCJHFL");
            for (int i = 0; plans != null && i < plans.size(); i++) {
                JSONObject parts = plans.getJSONObject(i).getJSONObject("PART_DATA_SET");
                JSONArray rows = parts == null ? null : parts.getJSONArray(table);
                for (int j = 0; rows != null && j < rows.size(); j++) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(rows.getJSONObject(j));
                    row.put("F_GUID", bill.getString("GUID"));
                    row.computeIfPresent("F_MDD", (k, city) -> codes.getOrDefault(String.valueOf(city), String.valueOf(city)));
                    JSONObject user = row.containsKey("F_RYBH") ? server.store.find("users", "SA_HRBH", row.getString("F_RYBH")) : null;
                    JSONObject unit = user == null ? null : (JSONObject) user.getJSONArray("units").stream()
                            .filter(u -> "1".equals(((JSONObject) u).getString("F_SFMR"))).findFirst().orElse(null);
                    if (unit != null) {
                        row.putIfAbsent("F_RYXM", user.getString("UserCaption"));
                        row.putIfAbsent("F_RYBM", unit.getString("SA_YWBM"));
                        row.putIfAbsent("F_RYBM_MC", server.store.deptName(unit.getString("SA_YWBM")));
                        row.putIfAbsent("F_ZZJG", unit.getString("SA_ZZJG"));
                    }
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** SACL_FPFL: the invoices on the images of the bills (the "images" of a bill, each invoice's F_FPDM and F_FPHM). */
    private List<JSONObject> billInvoices() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject image : server.store.rows("images", i -> i.getJSONObject("SYS_IMAGE_INVOICE") != null)) {
            JSONObject bill = server.store.find("bills", "GUID", image.getString("F_DJGUID"));
            if (bill == null) continue;
            for (Object o : image.getJSONObject("SYS_IMAGE_INVOICE").getJSONArray("rowSetArray")) {
                JSONObject invoice = ((JSONObject) o).getJSONObject("dataMap");
                out.add(new JSONObject(true).fluentPut("F_DJBH", bill.getString("DJBH"))
                        .fluentPut("F_FPDM", invoice.getString("F_FPDM")).fluentPut("F_FPHM", invoice.getString("F_FPHM")));
            }
        }
        return out;
    }

    /** SYS_CITY: the cities of the system package's city list (F_ID, F_NAME). */
    private List<JSONObject> cities() {
        List<JSONObject> out = new ArrayList<>();
        JSONObject list = (JSONObject) TravelHandler.systemFile(server.store, "system/city/city-list.json");
        for (String part : new String[]{"gnCityList", "gjCityList"}) {
            JSONArray cities = list == null ? null : list.getJSONArray(part);
            for (int i = 0; cities != null && i < cities.size(); i++) {
                out.add(new JSONObject(true).fluentPut("F_ID", cities.getJSONObject(i).getString("id"))
                        .fluentPut("F_NAME", cities.getJSONObject(i).getString("name")));
            }
        }
        return out;
    }

    /** SAJTGJ: the vehicles of the system package's list (F_BH, F_MC, F_LEVEL, parent F_PARENT; no picture IMAGEURL). */
    private List<JSONObject> vehicles() {
        List<JSONObject> out = new ArrayList<>();
        JSONArray transport = (JSONArray) TravelHandler.systemFile(server.store, "system/dict/transport.json");
        for (int i = 0; transport != null && i < transport.size(); i++) {
            JSONObject v = transport.getJSONObject(i);
            out.add(new JSONObject(true).fluentPut("F_BH", v.getString("id")).fluentPut("F_MC", v.getString("name"))
                    .fluentPut("F_LEVEL", v.getString("level")).fluentPut("F_PARENT", v.getString("parentId")).fluentPut("IMAGEURL", null));
        }
        return out;
    }
}
