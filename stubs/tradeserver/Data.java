/* Stand-in trade server (see TradeServer): the data set it ships, data/<name>.json on the class path. */
package tradeserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class Data {
    private Data() {
    }

    /** The whole of data/<name>.json (a fresh copy each call, so answers may change it). */
    public static JsonObject load(String name) {
        try (Reader r = new InputStreamReader(Data.class.getResourceAsStream("/tradeserver/data/" + name + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("data/" + name + ".json: " + e, e);
        }
    }

    /** One member of data/<name>.json. */
    public static JsonElement get(String name, String member) {
        return load(name).get(member);
    }
}
