package com.naver.whale.api;

import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Converts with Gson the bodies of the API methods marked {@link ResponseJson}; for any other
 * method it returns null, leaving the body to the next converter the requestor registers.
 */
public final class XmlOrJsonConverterFactory extends Converter.Factory {
    private final GsonConverterFactory gsonConverter;

    public XmlOrJsonConverterFactory(boolean serializeNullsForJson) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (serializeNullsForJson) {
            gsonBuilder.serializeNulls();
        }
        gsonConverter = GsonConverterFactory.create(gsonBuilder.create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == ResponseJson.class) {
                return gsonConverter.responseBodyConverter(type, annotations, retrofit);
            }
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies are matched on the method's annotations.
        for (Annotation methodAnnotation : methodAnnotations) {
            if (methodAnnotation.annotationType() == ResponseJson.class) {
                return gsonConverter.requestBodyConverter(
                        type, parameterAnnotations, methodAnnotations, retrofit);
            }
        }
        return null;
    }
}
