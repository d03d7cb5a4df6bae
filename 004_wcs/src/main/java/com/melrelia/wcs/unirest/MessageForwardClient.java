/*
 * Sends GET and POST requests to the host in MessageForwardConfig, with its token as the
 * Authorization header, and parses each JSON reply into a fastjson JSONObject. Both methods catch
 * UnirestException and return the JSON form of AjaxResult.error() in its place, so callers always
 * get an object back when Unirest throws.
 */
package com.melrelia.wcs.unirest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.config.MessageForwardConfig;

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

/**
 * 向外部另一个平台上报数据，通过消息转发平台
 */
@Component
public class MessageForwardClient {

    private static final Logger log = LoggerFactory.getLogger(MessageForwardClient.class);

    @Resource
    private MessageForwardConfig messageForwardConfig;


    /**
     * get请求
     */
    public JSONObject doGet(String url) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", messageForwardConfig.getToken());
        headMap.put("content-type", "application/json;charset=UTF-8");
        HttpResponse<JsonNode> jsonResponse = null;
        try {
            // The path is appended to the host with no separator, so it must carry its own leading
            // slash, as the MessageForwardMethod URLs do.
            jsonResponse = Unirest.get(messageForwardConfig.getHost() + url).headers(headMap).asJson();
        } catch (UnirestException e) {
            e.printStackTrace();
        }
        // When the request threw, jsonResponse is still null, so the error result is serialized
        // and parsed again to give the same JSONObject type as a real reply.
        return JSONObject.parseObject(jsonResponse == null ? JSON.toJSONString(AjaxResult.error()) : jsonResponse.getBody().toString());
    }

    /**
     * post请求
     */
    public JSONObject doPost(String url, String json) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", messageForwardConfig.getToken());
        headMap.put("content-type", "application/json;charset=UTF-8");
        HttpResponse<JsonNode> jsonResponse = null;
        String res = null;
        try {
            // The json argument is parsed into a JsonNode before sending, so it must be a valid
            // JSON string.
            JsonNode jsonNode = new JsonNode(json);
            jsonResponse = Unirest.post(messageForwardConfig.getHost() + url).body(jsonNode).headers(headMap).asJson();
            // res is set only after a response arrives, so on failure it stays null and the error
            // fallback below is chosen.
            res = jsonResponse.getBody().toString();
            log.info("string==============>" + res);
        } catch (UnirestException e) {
            e.printStackTrace();
        }
        return JSONObject.parseObject(res == null ? JSON.toJSONString(AjaxResult.error()) : res);
    }
}
