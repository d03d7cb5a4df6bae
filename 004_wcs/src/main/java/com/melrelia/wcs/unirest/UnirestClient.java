/*
 * Sends GET and POST requests to the WMS host held in WmsConfig with a caller-supplied path
 * appended, and returns the JSON reply as a fastjson JSONObject. Only doGet adds the Authorization
 * token header, while both set a JSON content type. When Unirest throws, either method returns an
 * object holding just code 501 instead of rethrowing.
 */
package com.melrelia.wcs.unirest;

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

@Component("wcsUnirest")
public class UnirestClient {
    private static final Logger log = LoggerFactory.getLogger(UnirestClient.class);

    /**
     * Injected by Spring; it supplies the host prefix for both methods and the token for GET.
     */
    @Resource
    private WmsConfig wmsConfig;

    /**
     * @param url 后面追加的路径
     * @return 返回拼接后的url的get请求的返回json。
     */
    public JSONObject doGet(String url) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", wmsConfig.getToken());
        headMap.put("content-type", "application/json;charset=UTF-8");

        HttpResponse jsonResponse = null;
        try {
            // The path is concatenated to the host as is, with no separator added, so the slash
            // must come from one of them.
            jsonResponse = Unirest.get(wmsConfig.getHost() + url).headers(headMap).asJson();
        } catch (UnirestException e) {
            e.printStackTrace();
            // Callers see a failed request only as code 501 in the returned object, so they need
            // to check that field.
            return  JSONObject.parseObject("{\"code\": 501}");
        }
        return JSONObject.parseObject(jsonResponse.getBody().toString());
    }

    /**
     * @param url  后面追加的路径
     * @param json 请求体
     * @return 返回拼接后的url的post请求的返回json。
     */
    public JSONObject doPost(String url, String json) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("content-type", "application/json;charset=UTF-8");
        HttpResponse jsonResponse = null;
        try {
            JsonNode jsonNode = new JsonNode(json);
            jsonResponse = Unirest.post(wmsConfig.getHost() + url)
                    .body(jsonNode)
                    .headers(headMap).asJson();
            // The raw reply is logged here, then read from the response again and parsed at the
            // return.
            String string = jsonResponse.getBody().toString();
            log.info("string==============>"+string);
        } catch (UnirestException e) {
            e.printStackTrace();
            return  JSONObject.parseObject("{\"code\": 501}");
        }
        return JSONObject.parseObject(jsonResponse.getBody().toString());
    }
}
