/*
 * Plain mutable holder for values read from a response, with no logic; every field starts null.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ParsedResponse {

        public String code;

        public String message;

        public JSONObject json;

        public String type;

        public List<String> items;

        public String url;

        public String title;
    }
