/*
 * Sends GET and POST requests to the WMS through Unirest. Each request goes to the configured host
 * plus the given path, carries the configured token as the Authorization header and a JSON content
 * type, and its response body is parsed again into a fastjson JSONObject. A UnirestException is
 * logged with the path and then rethrown to the caller.
 */
package com.melrelia.tags.unirest;

import com.alibaba.fastjson.JSONObject;
import com.melrelia.common.config.WmsConfig;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import kong.unirest.HttpResponse;
import kong.unirest.JsonNode;
import kong.unirest.Unirest;
import kong.unirest.UnirestException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class UnirestClient {

    private static final Logger log = LoggerFactory.getLogger(UnirestClient.class);
    @Resource
    private WmsConfig wmsConfig;


    public JSONObject doGet(String url){
        Map<String,String> headMap = new HashMap<>();
        headMap.put("Authorization",wmsConfig.getToken());
        headMap.put("content-type","application/json;charset=UTF-8");
        HttpResponse jsonResponse = null;
        try {
            jsonResponse = Unirest.get(wmsConfig.getHost() + url).headers(headMap).asJson();
        } catch (UnirestException e) {
            log.error("GET request failed: " + url, e);
            throw e;
        }
        // The body comes back as a Unirest JsonNode; its text is parsed again so callers work with
        // fastjson.
        return JSONObject.parseObject(jsonResponse.getBody().toString());
    }


    public JSONObject doPost(String url, String json){
        Map<String,String> headMap = new HashMap<>();
        headMap.put("Authorization",wmsConfig.getToken());
        headMap.put("content-type","application/json;charset=UTF-8");
        HttpResponse jsonResponse = null;
        try {
            // The JSON text is wrapped in a JsonNode before it is sent, so it must be parseable
            // JSON.
            JsonNode jsonNode= new JsonNode(json);
            jsonResponse = Unirest.post(wmsConfig.getHost() + url).body(jsonNode).headers(headMap).asJson();
        } catch (UnirestException e) {
            log.error("POST request failed: " + url, e);
            throw e;
        }
        return JSONObject.parseObject(jsonResponse.getBody().toString());
    }
}
