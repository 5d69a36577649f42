/*
 * Receives an asynchronous result: the data on success, or the failure.
 */
package com.syrivan.skitudelibrary.weather.data;

public interface Callback<T> {

    void onSuccess(T data);
    void onError(Throwable throwable);
}
