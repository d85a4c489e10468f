/*
 * Answers an authentication challenge with a request to retry, or null to stop; NONE always
 * returns null.
 */
package com.eltario.nissan.common.httpUtils.okhttp3;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Authenticator 身份验证
 */
public interface Authenticator {

    Authenticator NONE = (route, response) -> null;

    @Nullable
    Request authenticate(@Nullable Route route, Response response) throws IOException;
}
