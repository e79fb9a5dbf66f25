/*
 * Boots the Spring application that serves the order, payment, equipment-return and hospital
 * endpoints, scanning MyBatis mappers under com.tormeria.nst.server.mapper and enabling scheduled
 * tasks, Feign clients and service-discovery registration.
 */
package com.tormeria;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@MapperScan("com.tormeria.nst.server.mapper")
@EnableScheduling
@EnableFeignClients
@EnableDiscoveryClient
public class RemoteNstApplication {

    public static void main(String[] args) {
        SpringApplication.run(RemoteNstApplication.class, args);
    }

}
