/*
 * Registers two paging interceptors as beans. MyBatis-Plus pagination rewrites queries that take
 * an IPage, and PageHelper rewrites the query that follows a startPage() call on the same thread.
 */
package com.melrelia.common.config;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.github.pagehelper.PageInterceptor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.util.Properties;

/**
 * Paging: MyBatis-Plus's for IPage queries, PageHelper's for startPage().
 * PageHelper's own auto-configuration needs the plain MyBatis starter, so its interceptor is made here.
 */
@Configuration
public class MybatisPlusConfig {
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Adds the LIMIT clause and the count query to IPage queries, using the MariaDB dialect.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }

    @Bean
    public PageInterceptor pageInterceptor() {
        PageInterceptor interceptor = new PageInterceptor();
        Properties properties = new Properties();
        properties.setProperty("helperDialect", "mysql");
        // Lets PageHelper also read the page number and size from mapper method arguments.
        properties.setProperty("supportMethodsArguments", "true");
        interceptor.setProperties(properties);
        return interceptor;
    }
}
