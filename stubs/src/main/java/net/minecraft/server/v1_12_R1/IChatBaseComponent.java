/* Stand-in for Minecraft 1.12.2 server internals (not the real ones): a JSON text component, parsed by Gson. */
package net.minecraft.server.v1_12_R1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {
    /** The text it shows: its "text" followed by that of its "extra" parts. */
    String toPlainText();

    class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            JsonElement component = JsonParser.parseString(json);
            return () -> plain(component);
        }

        /**
         * Only text and extra count; translate, score and selector parts show nothing.
         */
        private static String plain(JsonElement component) {
            if (component.isJsonPrimitive()) {
                return component.getAsString();
            }
            StringBuilder b = new StringBuilder();
            if (component.isJsonArray()) {
                for (JsonElement part : component.getAsJsonArray()) {
                    b.append(plain(part));
                }
                return b.toString();
            }
            JsonObject object = component.getAsJsonObject();
            if (object.has("text")) {
                b.append(object.get("text").getAsString());
            }
            if (object.has("extra")) {
                b.append(plain(object.get("extra")));
            }
            return b.toString();
        }
    }
}
