/*
 * Runtime-retained annotation that declares no elements; it only holds GET and POST string
 * constants.
 */
package com.velnodex.car.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 请求方式注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Method {
    String GET = "GET";
    String POST = "POST";
}
