/*
 * Gson adapter for Joda LocalDate values written as plain ISO dates such as 2021-03-07; a JSON
 * null maps to a Java null in both directions.
 */
package com.belvetec.ekitap.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

/**
 * Reads and writes Joda LocalDate values as ISO-8601 dates (yyyy-MM-dd).
 */
public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {

    /**
     * The same formatter reads and writes, so parsing is strict: a value with a time part, such as
     * 2021-03-07T10:00, fails with IllegalArgumentException.
     */
    private final DateTimeFormatter formatter = ISODateTimeFormat.date();

    @Override
    public void write(JsonWriter out, LocalDate date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(formatter.print(date));
        }
    }

    @Override
    public LocalDate read(JsonReader in) throws IOException {
        // nextNull must consume the null token before returning, or the reader would stay on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return formatter.parseLocalDate(in.nextString());
    }
}
