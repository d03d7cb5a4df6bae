/*
 * Catches any Exception that escapes a controller, logs it, and answers with HTTP 500.
 */
package com.melrelia.tags.controller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class MyGlobalExceptionHandler {
    private static final Logger log = LoggerFactory.getLogger(MyGlobalExceptionHandler.class);

    @ExceptionHandler({Exception.class,RuntimeException.class})
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public void loginException(Exception e, RuntimeException r){
        // The message is logged twice: once at info and once at error with the stack trace. The
        // void return leaves the 500 reply without a body.
        log.info("==================================>"+e.getMessage());
        log.error(e.getMessage(), e);
    }
}
