package com.melrelia.stubs.security;

import com.melrelia.common.core.domain.model.LoginUser;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

/**
 * STAND-IN for the sign-in service's permission check, the bean `ss` of the
 * `@PreAuthorize("@ss.hasPermi('…')")` expressions: answers from the signed-in
 * LoginUser's permissions, where "*:*:*" grants everything.
 */
@Service("ss")
public class PermissionService {
    private static final String ALL_PERMISSION = "*:*:*";

    public boolean hasPermi(String permission) {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null || !(authentication.getPrincipal() instanceof LoginUser)) {
            return false;
        }
        LoginUser user = (LoginUser) authentication.getPrincipal();
        return user.getPermissions().contains(ALL_PERMISSION) || user.getPermissions().contains(permission);
    }
}
