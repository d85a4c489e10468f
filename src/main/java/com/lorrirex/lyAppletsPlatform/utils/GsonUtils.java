/*
 * Wraps one shared Gson instance so that parsing and serializing never throw: any Throwable
 * becomes a null result. The InputStream overloads take either a Class or a Type for generic
 * targets, and close the stream when done.
 */
package com.lorrirex.lyAppletsPlatform.utils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class GsonUtils {

    /**
     * Gson is thread-safe, so one static instance can serve all callers.
     */
    private static Gson gson = new Gson();

    public static <T> T fromJsonIgnoreException(String json, Class<T> classOfT ) {
        try{
            // A null json string also yields null, so a null result cannot tell absent input from
            // a parse failure.
            return gson.fromJson(json,classOfT);
        }catch ( Throwable e){
            return null;
        }
    }

    public static <T> T fromJsonIgnoreException(InputStream json, Class<T> classOfT) {
        InputStreamReader inputReader = null;
        BufferedReader bufferedReader = null;
        T result = null;

        try {
            inputReader = new InputStreamReader(json);
            bufferedReader = new BufferedReader(inputReader);
            result = gson.fromJson(bufferedReader, classOfT);

        } catch (Throwable e) {

        } finally {
            // Closing the reader also closes the caller's InputStream, so the stream cannot be
            // reused afterwards; close errors are ignored.
            if (null != inputReader) {
                try {
                    inputReader.close();
                } catch (IOException e) {

                }
            }

            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {

                }
            }
        }

        return result;

    }

    /**
     * For generic targets such as a TypeToken's getType(); T is inferred by the caller, so a
     * mismatched Type surfaces as a ClassCastException at the caller, outside this try.
     */
    public static <T> T fromJsonIgnoreException(InputStream json, Type typeOfT) {
        InputStreamReader inputReader = null;
        BufferedReader bufferedReader = null;
        T result = null;

        try {
            inputReader = new InputStreamReader(json);
            bufferedReader = new BufferedReader(inputReader);
            result = gson.fromJson(bufferedReader, typeOfT);

        } catch (Throwable e) {

        } finally {
            if (null != inputReader) {
                try {
                    inputReader.close();
                } catch (IOException e) {

                }
            }

            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {

                }
            }
        }

        return result;
    }

    public static String getJsonStringByEntity(Object object){
        try{
            // toJson(null) gives the text "null"; a null return means serialization threw.
            return gson.toJson(object);
        }catch (Throwable e){
            return null;
        }
    }

}
