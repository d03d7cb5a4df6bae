/*
 * Static readers of the current thread's Spring Security context, each going through getLoginUser.
 */
package com.melrelia.common.utils;

import com.melrelia.common.core.domain.model.LoginUser;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * 安全服务工具类: reads the signed-in LoginUser.
 */
public class SecurityUtils {
    public static Authentication getAuthentication() {
        return SecurityContextHolder.getContext().getAuthentication();
    }

    public static LoginUser getLoginUser() {
        // Throws NullPointerException when there is no authentication, and ClassCastException when
        // the principal is not a LoginUser, such as on an anonymous request.
        return (LoginUser) getAuthentication().getPrincipal();
    }

    public static String getUsername() {
        return getLoginUser().getUsername();
    }

    public static String getNickName() {
        // Throws NullPointerException if the login user carries no User.
        return getLoginUser().getUser().getNickName();
    }

    public static Long getDeptId() {
        return getLoginUser().getDeptId();
    }

    public static Long getCurrentBranchId() {
        return getLoginUser().getBranchId();
    }
}
