/*
 * Records clicks as task-log rows. The singleton parses the tracking configuration from an asset
 * once, on first use. trackEvent turns a click's event map into a TaskLogTable and saves it
 * asynchronously through TaskLogDao. The configuration map is only held and handed out through
 * getConfigureMap; trackEvent does not read it, so callers look up the event item there and pass
 * it in. Every event-map entry outside the fixed keys becomes business data, stored as an array of
 * strings.
 */
package com.bralanor.tracker;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landalin.dbmodule.tables.bean.TaskLogTable;
import com.landalin.dbmodule.tables.dao.TaskLogDao;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Keeps tracked clicks as task logs (uploaded later by LogUploadManager). The per-page tracking
 * configuration is read from assets/tracker_config.json (page name -> array of event items); without
 * it every click is tracked as a plain click.
 */
public class Tracker {
    private static final String CONFIG_ASSET = "tracker_config.json";
    /**
     * Created once by instance() and never reset, so the asset is read a single time per process.
     */
    private static Tracker sInstance;

    /**
     * Null when the asset cannot be opened or read; otherwise the JSONObject fastjson parsed,
     * which is itself a Map.
     */
    private final Map<String, Object> configureMap;

    private Tracker(Context context) {
        configureMap = loadConfigure(context);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. Only the application
     * context reaches the constructor, so the singleton does not hold on to an activity.
     */
    public static synchronized Tracker instance(Context context) {
        if (sInstance == null) {
            sInstance = new Tracker(context.getApplicationContext());
        }
        return sInstance;
    }

    public Map<String, Object> getConfigureMap() {
        return configureMap;
    }

    /**
     * Stores the click: page, view path, event id, time, the item's title (else the event type) and the
     * business data as {name: [values]}.
     */
    public void trackEvent(String eventId, JSONObject eventItem, Map<String, Object> eventMap) {
        TaskLogTable table = new TaskLogTable();
        table.setTagGet(eventId);
        // Defaults to now and is replaced only when clickTime is a Long; an Integer or String
        // clickTime leaves the current time.
        table.setLogTime(System.currentTimeMillis());
        if (eventMap != null) {
            Object clickTime = eventMap.get("clickTime");
            if (clickTime instanceof Long) {
                table.setLogTime((Long) clickTime);
            }
            // These casts throw ClassCastException if the map holds a non-String under these keys.
            table.setPageName((String) eventMap.get("pageName"));
            table.setViewPath((String) eventMap.get("viewPath"));
            table.setTitle((String) eventMap.get("eventType"));
            JSONObject businessData = new JSONObject();
            for (Map.Entry<String, Object> entry : eventMap.entrySet()) {
                // The fixed keys have their own columns, and resName is dropped, so the business
                // data holds only the rest. For example {pageName: "A", orderId: 7, tags: [1, 2]}
                // gives {"orderId":["7"],"tags":["1","2"]}.
                switch (entry.getKey()) {
                    case "clickTime":
                    case "pageName":
                    case "viewPath":
                    case "eventType":
                    case "resName":
                        break;
                    default:
                        businessData.put(entry.getKey(), values(entry.getValue()));
                }
            }
            // Set only for a non-null map; with a null map the row has no page, path or business
            // data.
            table.setBusinessData(businessData.toJSONString());
        }
        // A configured title overrides the event type set above.
        if (eventItem != null && eventItem.getString("title") != null) {
            table.setTitle(eventItem.getString("title"));
        }
        TaskLogDao.saveTaskLogAsyn(table);
    }

    /**
     * A Collection becomes one string per element. Any other value becomes a one-element array,
     * and null becomes the string "null".
     */
    private static JSONArray values(Object value) {
        JSONArray array = new JSONArray();
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                array.add(String.valueOf(item));
            }
        } else {
            array.add(String.valueOf(value));
        }
        return array;
    }

    private static Map<String, Object> loadConfigure(Context context) {
        // try-with-resources closes the asset stream whether reading succeeds or fails.
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream; the loop also stops on 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing asset raises an IOException, so the tracker runs without configuration and
            // getConfigureMap returns null.
            return null;
        }
    }
}
