/*
 * ApiResponse subtype that wraps a single ApiFailure, with value equality, hashing and a string
 * form all based on that failure alone.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse<T> extends ApiResponse<T> {

  public final ApiFailure error;

  public ApiErrorResponse(ApiFailure error) {
    super(null);
    this.error = error;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ApiErrorResponse)) {
      return false;
    }
    ApiErrorResponse<?> other = (ApiErrorResponse<?>) o;
    // Intrinsics.areEqual treats two null errors as equal and otherwise defers to error.equals.
    if (!Intrinsics.areEqual(error, other.error)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    ApiFailure error = this.error;
    return error == null ? 0 : error.hashCode();
  }

  @Override
  public String toString() {
    return "ApiErrorResponse(error=" + error + ')';
  }
}
