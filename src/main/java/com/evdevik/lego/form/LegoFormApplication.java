/*
 * Starts the form service as a Spring Boot application, so that component scanning picks up the
 * controllers, services and exception handler under this package.
 */
package com.evdevik.lego.form;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * @Description: 表单服务启动类
 */
@SpringBootApplication
public class LegoFormApplication {

    public static void main(final String[] args) {
        SpringApplication.run(LegoFormApplication.class, args);
    }
}
