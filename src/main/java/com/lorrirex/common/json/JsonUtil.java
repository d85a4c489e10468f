/*
 * Hands out Jackson tooling: JSON generators writing to a Writer from one shared factory, and
 * object mappers. getJsonObjectMapper returns a single mapper built when the class loads, and
 * createJsonObjectMapper builds a new one on each call.
 */
package com.lorrirex.common.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.io.Writer;

/** Jackson helpers: one shared mapper, new mappers and generators. */
public class JsonUtil {
    private static final JsonFactory FACTORY = new JsonFactory();
    private static final ObjectMapper MAPPER = createJsonObjectMapper();

    public static JsonGenerator createJsonGenerator(Writer out) throws IOException {
        return FACTORY.createGenerator(out);
    }

    public static ObjectMapper getJsonObjectMapper() {
        return MAPPER;
    }

    public static ObjectMapper createJsonObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // With this feature off, JSON fields that the target class lacks are skipped instead of
        // making the read throw.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }
}
