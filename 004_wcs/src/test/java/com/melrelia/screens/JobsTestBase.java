package com.melrelia.screens;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.common.core.domain.model.LoginUser;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * What the screen, PDA and machine-tool jobs tests share: calls through the program's controllers
 * as the signed-in admin, JSON bodies from key/value pairs, a name of this test's own, locations.
 */
public abstract class JobsTestBase {
    @Autowired
    protected MockMvc mvc;
    @Autowired
    protected JdbcTemplate jdbc;

    /** unique per test instance: prefix of every code, box and name the test makes */
    protected final String n = Long.toString(System.nanoTime(), 36).toUpperCase();

    /** A JSON object of key, value, key, value … */
    protected static String json(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return JSON.toJSONString(map, SerializerFeature.WriteMapNullValue);
    }

    protected DocumentContext get(String path) throws Exception {
        return JsonPath.parse(answer(MockMvcRequestBuilders.get(path)));
    }

    protected DocumentContext post(String path, Object... kv) throws Exception {
        return postJson(path, json(kv));
    }

    protected DocumentContext postJson(String path, String body) throws Exception {
        return JsonPath.parse(raw(path, body));
    }

    protected String raw(String path, String body) throws Exception {
        return answer(MockMvcRequestBuilders.post(path).contentType(APPLICATION_JSON).content(body));
    }

    /** A refusal by throwing: the global handler answers status 500 with an empty body. */
    protected String refused(String path, String body) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(path).contentType(APPLICATION_JSON).content(body).with(httpBasic("admin", "admin123")))
                .andExpect(status().isInternalServerError()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /** A signed-in user that holds no permission. */
    public static LoginUser userWithoutRights() {
        LoginUser.User user = new LoginUser.User();
        user.setUserName("guest");
        LoginUser login = new LoginUser();
        login.setUser(user);
        login.setPermissions(Collections.emptySet());
        return login;
    }

    protected String answer(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /** A location through /wcs/location/add (in use, area "normal"). */
    protected void location(String code, String tunnel, int type, String row, String layer, String column) throws Exception {
        post("/wcs/location/add", "locationCode", code, "locationName", code, "locationAreaNo", "normal", "locationType", String.valueOf(type),
                "tunnel", tunnel, "locationRow", row, "locationLayer", layer, "locationColumn", column, "lockFlag", "1");
    }

    protected void tunnel(String tunnel) throws Exception {
        post("/wcs/tunnel", "tunnel", tunnel, "state", 1, "inLock", 1, "outLock", 1, "rangeIndex", 1,
                "inBindStationIds", new int[0], "outBindStationIds", new int[0], "outAreaStationIds", new int[0]);
    }
}
