/*
 * Returns an InitConfigResponse that stays empty unless data, after any string holding JSON text
 * is parsed, is a JSON object. In that case the response keeps the object's JSON text and an
 * InitConfig read by a fresh Gson, so adapters registered on the calling Gson are not used.
 * Malformed text in a string data field makes JsonParser throw.
 */
package com.garnevan.dkyqcl.utils;

import com.garnevan.dkyqcl.bean.InitConfigResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * 初始化配置的 data（JSON 对象或 JSON 文本）解析为 initConfig
 */
public final class InitConfigResponseDeserializer implements JsonDeserializer<InitConfigResponse> {
    @Override
    public InitConfigResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        InitConfigResponse response = new InitConfigResponse();
        JsonElement data = json.isJsonObject() ? json.getAsJsonObject().get("data") : null;
        if (data != null && data.isJsonPrimitive()) {
            data = JsonParser.parseString(data.getAsString());
        }
        if (data != null && data.isJsonObject()) {
            response.setData(data.toString());
            response.setInitConfig(new Gson().fromJson(data, InitConfigResponse.InitConfig.class));
        }
        return response;
    }
}
