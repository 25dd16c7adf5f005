/*
 * Wraps every backend answer. success() tests only for code 0, so any other code counts as
 * failure.
 */
package com.solneto.xbqsdk.net.base;

/**
 * The backend's answer: code 0 with data, or another code with a message.
 */
public class DataResponse<T> {
  private final int code;

  private final String message;

  private final T data;

  public DataResponse(int code, String message, T data) {
    this.code = code;
    this.message = message;
    this.data = data;
  }

  public static <T> DataResponse<T> success(T data) {
    return new DataResponse<>(0, "ok", data);
  }

  public static <T> DataResponse<T> fail(String message) {
    // Code 1 with null data, so callers must check success() before reading getData().
    return new DataResponse<>(1, message, null);
  }

  public boolean success() {
    return code == 0;
  }

  public String getMessage() {
    return message;
  }

  public T getData() {
    return data;
  }
}
