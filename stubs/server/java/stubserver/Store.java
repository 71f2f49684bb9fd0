// Stand-in for the shop's backend server: its in-memory data, seeded from seed.json (tables of
// rows, plus the platform config texts). Paths read and change it; nothing is written to disk.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {

    public Map<String, Object> config = new LinkedHashMap<>();
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    /** The SMS codes sent, by phone number; the stand-in prints each one instead of texting it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    @SuppressWarnings("unchecked")
    public static Store seeded() {
        Store store = new Store();
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            Map<String, Object> seed = new Gson().fromJson(in, new TypeToken<Map<String, Object>>() {
            }.getType());
            for (Map.Entry<String, Object> e : seed.entrySet()) {
                if (e.getKey().equals("config")) {
                    store.config = intsOf((Map<String, Object>) e.getValue());
                } else {
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (Map<String, Object> row : (List<Map<String, Object>>) e.getValue()) {
                        rows.add(intsOf(row));
                    }
                    store.tables.put(e.getKey(), rows);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        return store;
    }

    /** Gson reads every JSON number as a double; whole numbers become ints again. */
    private static Map<String, Object> intsOf(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).intValue() : v);
        }
        return out;
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of the table whose column holds the value (compared as text), or null. */
    public Map<String, Object> find(String table, String column, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(column)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row under the next free number in its id column and returns that number. */
    public int insert(String table, String idColumn, Map<String, Object> row) {
        int id = 1;
        for (Map<String, Object> r : table(table)) {
            id = Math.max(id, ((Number) r.get(idColumn)).intValue() + 1);
        }
        row.put(idColumn, id);
        table(table).add(row);
        return id;
    }

    /** Makes a new 6-digit code for the phone, prints it (the stand-in's SMS gateway) and keeps it. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
        return code;
    }
}
