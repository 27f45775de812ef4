/*
 * ApiResponse subtype carrying no body, headers or error fields.
 */
package app.network;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {

  public ApiEmptyResponse() {
    super(null);
  }
}
