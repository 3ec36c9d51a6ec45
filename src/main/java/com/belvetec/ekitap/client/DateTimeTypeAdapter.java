/*
 * Gson adapter that turns Joda DateTime values into ISO-8601 strings and back, and maps a JSON
 * null to a Java null in both directions.
 */
package com.belvetec.ekitap.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

/**
 * Reads and writes Joda DateTime values as ISO-8601 date-time strings.
 */
public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    /**
     * This formatter is used only for writing; it prints milliseconds and the zone offset, for
     * example 2020-01-02T03:04:05.000+03:00.
     */
    private final DateTimeFormatter formatter = ISODateTimeFormat.dateTime();

    @Override
    public void write(JsonWriter out, DateTime date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(formatter.print(date));
        }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Reading uses the more lenient ISO parser, so input without milliseconds still parses. A
        // malformed string makes Joda throw IllegalArgumentException.
        return ISODateTimeFormat.dateTimeParser().parseDateTime(in.nextString());
    }
}
