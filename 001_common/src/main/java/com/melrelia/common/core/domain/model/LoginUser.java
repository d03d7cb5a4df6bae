/*
 * Spring Security principal that wraps a user along with its ids and permission strings. Lombok's
 * @Data supplies getPassword and the other accessors.
 */
package com.melrelia.common.core.domain.model;

import lombok.Data;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 登录用户身份权限: the principal of a signed-in request.
 */
@Data
public class LoginUser implements UserDetails {
    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long deptId;
    private Long branchId;
    private User user;
    private String password;
    private Set<String> permissions;

    @Override
    public String getUsername() {
        // Throws NullPointerException if user has not been set.
        return user.getUserName();
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        // Each permission string becomes one authority. permissions must be set before this is
        // called.
        return permissions.stream().map(SimpleGrantedAuthority::new).collect(Collectors.toList());
    }

    @Override
    public boolean isAccountNonExpired() {
        // This check and the three below always return true, so these account states never block
        // authentication.
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /** 用户 */
    @Data
    public static class User {
        private String userName;
        private String nickName;
    }
}
