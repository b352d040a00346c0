// Stand-in for the app's backend (see StubServer): its stored state, seeded from the data file stubserver/seed.json.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * All the server's state: named tables (users, units, posts, menus, bills, tasks, ...) of JSON rows, as the seed
 * file lays them out. Handlers read and change it under the server's lock; a part adds a table to the seed file.
 */
public final class Store {
    public static final String SEED = "/stubserver/seed.json";

    private final JSONObject tables;
    private int serial;

    Store(JSONObject tables) {
        this.tables = tables;
    }

    /** A fresh store from the seed file on the class path. */
    public static Store seeded() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) throw new IOException("seed file missing: " + SEED);
            return new Store(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    /** The live rows of a table (created empty when the seed has none). */
    public JSONArray table(String name) {
        JSONArray rows = tables.getJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Whether the store has a table of that name. */
    public boolean has(String name) {
        return tables.containsKey(name);
    }

    /** The rows of a table that match. */
    public List<JSONObject> rows(String table, Predicate<JSONObject> match) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject row = table(table).getJSONObject(i);
            if (match.test(row)) out.add(row);
        }
        return out;
    }

    /** The first row whose field equals the value, or null. */
    public JSONObject find(String table, String field, String value) {
        List<JSONObject> found = rows(table, r -> value != null && value.equals(r.getString(field)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A department's name (SA_YWBM_MC) from the units' organisations, or null. */
    public String deptName(String ywbm) {
        for (JSONObject unit : rows("units", u -> true)) {
            for (Object org : unit.getJSONArray("orgs")) {
                for (Object dept : ((JSONObject) org).getJSONArray("depts")) {
                    if (((JSONObject) dept).getString("SA_YWBM").equals(ywbm)) return ((JSONObject) dept).getString("SA_YWBM_MC");
                }
            }
        }
        return null;
    }

    /** Adds a row. */
    public void insert(String table, JSONObject row) {
        table(table).add(row);
    }

    /**
     * A new bill of type djlx (e.g. BXD, CCSQ) made now by the user in the unit, stored in "bills": GUID, number DJBH
     * (type + yyyyMM + running number), DJLX, UNIT_ID, maker ZDR/ZDRMC, state DJZT "0" (made) and making time ZDSJ.
     */
    public JSONObject newBill(String djlx, String unit, JSONObject maker) {
        JSONObject bill = new JSONObject(true);
        bill.put("GUID", newId("bill-"));
        bill.put("DJBH", djlx + new SimpleDateFormat("yyyyMM").format(new Date()) + bill.getString("GUID").substring(5));
        bill.put("DJLX", djlx);
        bill.put("UNIT_ID", unit);
        bill.put("ZDR", maker.getString("UserName"));
        bill.put("ZDRMC", maker.getString("UserCaption"));
        bill.put("DJZT", "0");
        bill.put("ZDSJ", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        insert("bills", bill);
        return bill;
    }

    /** A new id, unique in this store: prefix + running number. */
    public String newId(String prefix) {
        return prefix + String.format("%06d", ++serial);
    }
}
