/*
 * Retrofit converter factory that passes request and response bodies through one Gson instance.
 * Responses are decoded by the Gson adapter for the declared return type. Requests are encoded
 * with the declared parameter type and sent as UTF-8 JSON.
 */
package com.belvetec.ekitap.client;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads response bodies into the client's models and writes request bodies as JSON, with the Gson
 * that ApiClient configures.
 */
public class GsonCustomConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private GsonCustomConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonCustomConverterFactory create(Gson gson) {
        return new GsonCustomConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit builds the converter for a method, and
        // reused for every response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                return adapter.fromJson(body.charStream());
            } finally {
                // Closing in finally releases the body even when parsing throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Passing the declared type keeps generic arguments, so a List<BookModel> is written with
        // its element type rather than its runtime class.
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
