/*
 * Builds two Hikari pools from the spring.datasource.master and spring.datasource.slave
 * properties. It wraps both in the primary DynamicDataSource, keyed by the enum names that
 * DataSourceAspect places in the thread context.
 */
package com.melrelia.common.config;

import com.melrelia.common.datasource.DynamicDataSource;
import com.melrelia.common.enums.DataSourceType;
import com.zaxxer.hikari.HikariDataSource;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

import javax.sql.DataSource;
import java.util.HashMap;
import java.util.Map;

/**
 * The MASTER and SLAVE data sources behind one routing data source.
 */
@Configuration
public class DataSourceConfig {
    @Bean
    @ConfigurationProperties("spring.datasource.master")
    public DataSource masterDataSource() {
        // Only the pool type is set here. The URL, credentials and pool sizes are bound from the
        // prefix by ConfigurationProperties.
        return DataSourceBuilder.create().type(HikariDataSource.class).build();
    }

    @Bean
    @ConfigurationProperties("spring.datasource.slave")
    public DataSource slaveDataSource() {
        return DataSourceBuilder.create().type(HikariDataSource.class).build();
    }

    @Bean(name = "dynamicDataSource")
    @Primary
    public DynamicDataSource dataSource(DataSource masterDataSource, DataSource slaveDataSource) {
        // These keys must match the DataSourceType names exactly, because the aspect stores
        // value().name().
        Map<Object, Object> targetDataSources = new HashMap<>();
        targetDataSources.put(DataSourceType.MASTER.name(), masterDataSource);
        targetDataSources.put(DataSourceType.SLAVE.name(), slaveDataSource);
        // MASTER is also the default target, used whenever the thread holds no key.
        return new DynamicDataSource(masterDataSource, targetDataSources);
    }
}
