/*
 * Builds the converter JsonConverterFactory gives for MaterialModels and feeds it three JSON
 * bodies. Two bodies must convert and return their data field. The third must throw
 * ResultException carrying the envelope's code and message text.
 */
package com.qualevia.teacher.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.qualevia.teacher.models.MaterialModels;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

/** The envelope rule every call rests on: success, or code "1", passes; anything else fails with the server's words. */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseConverterTest {

    @SuppressWarnings("unchecked")
    private static MaterialModels convert(String json) throws Exception {
        Converter<ResponseBody, ?> converter = JsonConverterFactory.create()
                .responseBodyConverter(MaterialModels.class, new Annotation[0], null);
        // responseBodyConverter returns a wildcard converter, so this cast to MaterialModels is
        // unchecked, which is why the method suppresses the warning.
        return ((Converter<ResponseBody, MaterialModels>) converter)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void successOrCodeOnePassAndOtherCodesFailWithTheServersMessage() throws Exception {
        assertEquals("7", convert("{\"success\":true,\"code\":\"200\",\"data\":\"7\"}").getData());
        assertEquals("3", convert("{\"success\":false,\"code\":\"1\",\"data\":\"3\"}").getData());
        try {
            convert("{\"success\":false,\"code\":\"401\",\"message\":\"登录已失效\"}");
            // Reached only if conversion returns instead of throwing.
            fail("a failed envelope must not convert");
        } catch (ResultException e) {
            assertEquals("401", e.getCode());
            assertEquals("登录已失效", e.getMessage());
        }
    }
}
