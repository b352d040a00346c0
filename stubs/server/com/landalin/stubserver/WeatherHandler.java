// Stand-in for the app's backend (see StubServer): the home tab's weather, the weather provider the config names
// (its address a setting, weatherUrl) and the backend's per-city cache of the provider's answers.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * weather/api is the provider: the current weather of the city in its query (a "weather" row: city, wea, tem,
 * wea_img), or the provider's error answer (errcode, errmsg) for a city it does not know. rest/sa/getweather gives
 * the cached provider answer of a city ("weatherCache": City, VALUE, the answer's JSON text) and refuses a city not
 * cached yet; rest/sa/sweather stores or replaces a city's cached answer and refuses one without city or value.
 */
final class WeatherHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get("weather/api", this::provider);
        server.get("rest/sa/getweather", this::cached);
        server.post("rest/sa/sweather", this::cache);
    }

    private Object provider(Request r) {
        JSONObject row = server.store.find("weather", "city", r.query("city"));
        if (row == null) return new JSONObject(true).fluentPut("errcode", 100).fluentPut("errmsg", "city not found");
        JSONObject answer = new JSONObject(true);
        answer.putAll(row);
        return answer;
    }

    private Object cached(Request r) {
        JSONObject row = server.store.find("weatherCache", "City", r.query("city"));
        return row == null ? Request.fail("1", "无天气缓存") : Request.ok(row.getString("VALUE"));
    }

    private Object cache(Request r) {
        String city = r.param("City");
        String value = r.param("VALUE");
        if (city.isEmpty() || value.isEmpty()) return Request.fail("1", "缺少城市或天气");
        JSONObject row = server.store.find("weatherCache", "City", city);
        if (row == null) {
            row = new JSONObject(true).fluentPut("City", city);
            server.store.insert("weatherCache", row);
        }
        row.put("VALUE", value);
        return Request.ok(null);
    }
}
