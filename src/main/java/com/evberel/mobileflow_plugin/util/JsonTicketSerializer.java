/*
 * Serializes LogDto objects to JSON, dropping ticket.validFrom or ticket.validUntil whenever that
 * value is -1.
 */
package com.evberel.mobileflow_plugin.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.evberel.mobileflow_plugin.object.dto.logging.LogDto;

import java.lang.reflect.Type;

public class JsonTicketSerializer implements JsonSerializer {

    @Override
    public final JsonElement serialize(Object source, Type typeOfSrc, JsonSerializationContext context) {
        // Any source that is not a LogDto fails here with ClassCastException.
        LogDto src = (LogDto) source;
        // A fresh Gson builds the tree, so this serializer is not re-entered, and adapters
        // registered on the calling Gson are not applied here. That Gson omits a null ticket,
        // which is why the null checks below guard the lookup of "ticket".
        JsonObject jsonObject = (JsonObject) new Gson().toJsonTree(src);

        if (src.getTicket() != null && src.getTicket().getValidFrom() == -1) {
            jsonObject.get("ticket").getAsJsonObject().remove("validFrom");
        }
        if (src.getTicket() != null && src.getTicket().getValidUntil() == -1) {
            jsonObject.get("ticket").getAsJsonObject().remove("validUntil");
        }
        return jsonObject;
    }
}
