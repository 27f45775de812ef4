/*
 * Immutable holder pairing a Status of SUCCESS, ERROR or LOADING with optional data and an
 * optional ApiFailure. The constructor enforces no link between status and the other two fields,
 * so any combination is accepted. equals, hashCode and toString cover all three fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generic class for API response
 */
public final class Resource<T> {

  /**
   * Companion has no members, and its constructor ignores the marker argument.
   */
  public static final Companion Companion = new Companion(null);

  public enum Status { SUCCESS, ERROR, LOADING }

  public final Status status;
  public final T data;

  public final ApiFailure errorResponse;

  public Resource(Status status, T data, ApiFailure errorResponse) {
    this.status = status;
    this.data = data;
    this.errorResponse = errorResponse;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Resource)) {
      return false;
    }
    Resource<?> other = (Resource<?>) o;
    if (status != other.status) {
      return false;
    }
    if (!Intrinsics.areEqual(data, other.data)) {
      return false;
    }
    if (!Intrinsics.areEqual(errorResponse, other.errorResponse)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // status is hashed without a null check, so hashCode needs a non-null status. data and
    // errorResponse count as 0 when null.
    int result = status.hashCode() * 31;
    T data = this.data;
    result = (result + (data == null ? 0 : data.hashCode())) * 31;
    ApiFailure errorResponse = this.errorResponse;
    return result + (errorResponse != null ? errorResponse.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Resource(status=" + status + ", data=" + data + ", errorResponse=" + errorResponse
        + ')';
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) { }
  }
}
