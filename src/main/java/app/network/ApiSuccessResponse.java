/*
 * ApiResponse subtype holding a response body together with its okhttp3 Headers, compared and
 * hashed on both.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {

  public final T body;
  public final Headers headers;

  public ApiSuccessResponse(T body, Headers headers) {
    super(null);
    this.body = body;
    this.headers = headers;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ApiSuccessResponse)) {
      return false;
    }
    ApiSuccessResponse<?> other = (ApiSuccessResponse<?>) o;
    // Bodies match when both are null or body.equals agrees.
    if (!Intrinsics.areEqual(body, other.body)) {
      return false;
    }
    if (!Intrinsics.areEqual(headers, other.headers)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    T body = this.body;
    int result = (body == null ? 0 : body.hashCode()) * 31;
    // headers is hashed without a null check, so hashCode needs non-null headers. The result is
    // the headers hash plus the body hash times 31.
    return headers.hashCode() + result;
  }

  @Override
  public String toString() {
    return "ApiSuccessResponse(body=" + body + ", headers=" + headers + ')';
  }
}
