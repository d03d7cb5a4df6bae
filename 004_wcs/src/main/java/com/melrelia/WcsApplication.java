package com.melrelia;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.http.converter.xml.MappingJackson2XmlHttpMessageConverter;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.web.client.RestTemplate;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 启动程序: all four parts in one context.
 */
@SpringBootApplication
@MapperScan("com.melrelia.**.mapper")
@EnableScheduling
public class WcsApplication {
    public static void main(String[] args) {
        SpringApplication.run(WcsApplication.class, args);
    }

    /** The pool EquipmentMonitor polls the PLCs with. */
    @Bean(destroyMethod = "shutdownNow")
    public ScheduledExecutorService scheduledExecutorService() {
        return Executors.newScheduledThreadPool(4);
    }

    /**
     * For the calls the program makes to its own interfaces (WebIpConfig.ipAndPort). Without the
     * XML converter, whose media types would come first in Accept, the answers come back as JSON
     * and keep their numeric codes (callers compare code with the Integer 200).
     */
    @Bean
    public RestTemplate restTemplate() {
        RestTemplate restTemplate = new RestTemplate();
        restTemplate.getMessageConverters().removeIf(c -> c instanceof MappingJackson2XmlHttpMessageConverter);
        return restTemplate;
    }
}
