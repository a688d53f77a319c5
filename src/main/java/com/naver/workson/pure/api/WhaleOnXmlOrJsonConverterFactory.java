/*
 * Supplies Gson converters only for Retrofit methods annotated WhaleOnResponseJson and declines
 * every other method, so Retrofit falls back to other registered converters for those.
 */
package com.naver.workson.pure.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import com.google.gson.GsonBuilder;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

/**
 * If the method has {@link WhaleOnResponseJson} annotation, it handles the body with Gson.
 * else it returns null.
 */
public final class WhaleOnXmlOrJsonConverterFactory extends Converter.Factory {
    /**
     * One Gson instance, built once per factory, serves both directions.
     */
    public final GsonConverterFactory gsonConverter;

    public WhaleOnXmlOrJsonConverterFactory(boolean isLenient) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (isLenient) {
            gsonBuilder.setLenient();
        }
        // serializeNulls writes null fields as JSON null instead of omitting them, and leniency,
        // when requested, lets Gson accept malformed JSON.
        gsonBuilder.serializeNulls();
        gsonConverter = GsonConverterFactory.create(gsonBuilder.create());
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For responses Retrofit passes the method's annotations, so the marker is found here.
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == WhaleOnResponseJson.class) {
                return gsonConverter.responseBodyConverter(type, annotations, retrofit);
            }
        }
        return null;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies are matched on the method's annotations, not the parameter's, so marking
        // the method also covers its @Body.
        for (Annotation methodAnnotation : methodAnnotations) {
            if (methodAnnotation.annotationType() == WhaleOnResponseJson.class) {
                return gsonConverter.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
            }
        }
        return null;
    }
}
