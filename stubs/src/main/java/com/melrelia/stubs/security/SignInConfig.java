/*
 * Sets up Spring Security for one configured user: its password is encoded once when the lookup is
 * built, any other name throws UsernameNotFoundException, and the LoginUser gets the configured
 * permissions. The filter chain opens the anonymous paths ahead of anyRequest and asks HTTP Basic
 * elsewhere.
 */
package com.melrelia.stubs.security;

import com.melrelia.common.core.domain.model.LoginUser;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;

import java.util.Arrays;
import java.util.HashSet;

/**
 * STAND-IN for the sign-in service (users, tokens, roles) that the production system
 * runs beside this program. One user, set in application.yml under wcs.security, signs
 * in with HTTP Basic; its principal is the project's LoginUser, so SecurityUtils works.
 * The interfaces that the program calls on itself (wcs.security.anonymous-paths) need no sign-in.
 */
@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true)
public class SignInConfig {
    @Value("${wcs.security.username}")
    private String username;
    @Value("${wcs.security.password}")
    private String password;
    @Value("${wcs.security.nick-name}")
    private String nickName;
    @Value("${wcs.security.dept-id}")
    private Long deptId;
    @Value("${wcs.security.branch-id}")
    private Long branchId;
    @Value("${wcs.security.permissions}")
    private String[] permissions;
    @Value("${wcs.security.anonymous-paths:}")
    private String[] anonymousPaths;

    @Bean
    public PasswordEncoder passwordEncoder() {
        return PasswordEncoderFactories.createDelegatingPasswordEncoder();
    }

    @Bean
    public UserDetailsService userDetailsService(PasswordEncoder encoder) {
        String encoded = encoder.encode(password);
        return name -> {
            if (!username.equals(name)) {
                throw new UsernameNotFoundException(name);
            }
            LoginUser.User user = new LoginUser.User();
            user.setUserName(username);
            user.setNickName(nickName);
            LoginUser loginUser = new LoginUser();
            loginUser.setUser(user);
            loginUser.setPassword(encoded);
            loginUser.setDeptId(deptId);
            loginUser.setBranchId(branchId);
            loginUser.setPermissions(new HashSet<>(Arrays.asList(permissions)));
            return loginUser;
        };
    }

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
        http.csrf().disable()
                .authorizeRequests(auth -> {
                    if (anonymousPaths.length > 0) {
                        auth.antMatchers(anonymousPaths).permitAll();
                    }
                    auth.anyRequest().authenticated();
                })
                .httpBasic();
        return http.build();
    }
}
