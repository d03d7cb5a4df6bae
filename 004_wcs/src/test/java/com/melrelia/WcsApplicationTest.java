/*
 * Boots the whole Spring Boot context with MockMvc and checks basic sign-in on one list endpoint.
 * The request is refused with no credentials and with a bad password, and is accepted with the
 * right ones.
 */
package com.melrelia;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The whole program starts in one context, and a request needs the sign-in.
 */
@SpringBootTest
@AutoConfigureMockMvc
class WcsApplicationTest {
    @Autowired
    private MockMvc mvc;

    @Test
    void startsAndAsksForSignIn() throws Exception {
        // A request with no Authorization header gets 401 rather than a redirect to a login page.
        mvc.perform(get("/system/ip/list")).andExpect(status().isUnauthorized());
        // The admin user with a wrong password is refused the same way.
        mvc.perform(get("/system/ip/list").with(httpBasic("admin", "wrong"))).andExpect(status().isUnauthorized());
        // With the right credentials both the HTTP status and the code field in the JSON body are
        // 200.
        mvc.perform(get("/system/ip/list").with(httpBasic("admin", "admin123")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(200));
    }
}
