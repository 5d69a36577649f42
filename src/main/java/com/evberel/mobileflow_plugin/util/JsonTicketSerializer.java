package com.evberel.mobileflow_plugin.util;

import com.external.gson_mf.Gson;
import com.external.gson_mf.JsonElement;
import com.external.gson_mf.JsonObject;
import com.external.gson_mf.JsonSerializationContext;
import com.external.gson_mf.JsonSerializer;
import com.evberel.mobileflow_plugin.object.dto.logging.LogDto;

import java.lang.reflect.Type;

public class JsonTicketSerializer implements JsonSerializer {

    @Override
    public final JsonElement serialize(Object source, Type typeOfSrc, JsonSerializationContext context) {
        LogDto src = (LogDto) source;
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
